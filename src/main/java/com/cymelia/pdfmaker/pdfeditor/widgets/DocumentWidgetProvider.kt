/*
 * onEnabled and onDisabled run when the first widget instance is placed and when the last is
 * removed, and report that through v_2. onUpdate gives every instance the same two click targets,
 * each a PendingIntent to HomeActivity with one boolean extra set.
 */
package com.cymelia.pdfmaker.pdfeditor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.transition.v_2
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity

/**
 * The home-screen widget. Its state is kept in the "widget_active" preference, which HomeActivity
 * reads to stop offering the widget once one is placed. Its two actions open HomeActivity with the
 * extras it reads: "isFromWidgetConvert" (the convert sheet) and "isFromWidgetAction" (the tools).
 */
class DocumentWidgetProvider : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        v_2.setWidgetActive(true)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        v_2.setWidgetActive(false)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.home_screen_widget)
        // Distinct request codes keep the two PendingIntents apart. With one code and the same
        // component they would be a single PendingIntent, since extras do not tell them apart, and
        // FLAG_UPDATE_CURRENT would leave both carrying the later extra.
        views.setOnClickPendingIntent(R.id.linearLayout_0da, openHome(context, 0, "isFromWidgetConvert"))
        views.setOnClickPendingIntent(R.id.linearLayout_0e7, openHome(context, 1, "isFromWidgetAction"))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    private fun openHome(context: Context, requestCode: Int, extra: String): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java).putExtra(extra, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
