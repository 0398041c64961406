package com.cymelia.pdfmaker.pdfeditor.widgets

import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.transition.v_2

/**
 * The home-screen widget. Its state is kept in the "widget_active" preference, which HomeActivity
 * reads to stop offering the widget once one is placed.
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
}
