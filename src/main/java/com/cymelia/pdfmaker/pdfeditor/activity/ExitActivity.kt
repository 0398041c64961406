/*
 * Exit screen that applies the saved language, offers a rating bar and finishes the whole task on
 * confirmation. A rating of 4 or more opens the app's Play Store page, while a lower rating opens
 * a feedback dialog. The rating row is hidden on resume once the "pdf_maker_is_ratted" preference
 * is true.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.activity.OnBackPressedCallback
import base.BaseActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityExitBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.FeedbackDialogFragment
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import app.pdfutil.AppUtils
import app.model.ViewUtils
import java.util.Locale

class ExitActivity : BaseActivity(){

    private lateinit var binding: ActivityExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same language lookup as the other activities, which sets the default locale before the
        // layout is inflated.
        val language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)!!
            .lowercase(
                Locale.getDefault()
            )
        val locale = Locale(language)
        Locale.setDefault(locale)
        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        btnClickListener()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

    }



    override fun onResume() {
        super.onResume()
        // Checked in onResume, so the star row also hides when the user returns from the store
        // after the flag is set.
        if (MyApplication.sharedPreferences.getBoolean("pdf_maker_is_ratted",false)){
            ViewUtils.hideView(binding.llStar)
        }
    }

    private fun btnClickListener() {
        binding.messageView.setOnClickListener(ExitClickListener(this , 0))
        binding.titleView.setOnClickListener(ExitClickListener(this, 1))
        // Every rating change triggers this, since fromUser is not checked. A rating of exactly
        // 4.0 goes to the store.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating >= 4.0f) {
                AppUtils.onRateApp()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                FeedbackDialogFragment().show(supportFragmentManager, "TAG")
            }
        }
    }

    companion object{

        @JvmStatic
        fun onExitClick(exitActivity: ExitActivity, view: View) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            exitActivity.finishAffinity()
        }

        @JvmStatic
        fun onBackClick(exitActivity: ExitActivity, view: View){
            // Routes through the back dispatcher, where the callback registered in onCreate calls
            // finish().
            exitActivity.onBackPressed()
        }
    }

}
