/*
 * Shows a three-page onboarding pager of full-screen images and then opens LanguageActivity.
 * onCreate fills drawableList before it creates IntroAdapter, which reads that list for both its
 * page count and each page's image. The next button moves forward one page until the third page;
 * there, both that button and the back gesture mark the intro finished and open LanguageActivity.
 * Only the button path adds the "isFrom" extra.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import app.files.FileUtils2
import app.pdfutil.AppUtils
import androidx.core.content.ContextCompat as ContextDrawableHelper
import base.BaseActivity
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityIntroBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemIntroBinding
import java.util.Locale

class IntroActivity : BaseActivity() {

    private lateinit var binding: ActivityIntroBinding

    fun onClick(view: View) {
        when (view.id) {
            R.id.buttonImage -> {
                // Index 2 is the third and last image. For example, tapping on page 1 moves to
                // page 2, and tapping on page 2 ends the intro.
                if (binding.viewPager.getCurrentItem() >= 2) {
                    AppUtils.onIntroFinished()
                    startActivity(
                        Intent(this@IntroActivity, LanguageActivity::class.java)
                            .putExtra("isFrom", true)
                    )
                    // Finishing removes the intro from the back stack, so pressing back in
                    // LanguageActivity does not return here.
                    finish()
                } else {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                }
            }
        }
    }

    /**
     * Filled in onCreate before the adapter is attached. The order of adds sets the page order.
     */
    private val drawableList = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val language =
            preferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().language)!!
                .lowercase(Locale.getDefault())

        // This must run before setContentView, because a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityIntroBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        drawableList.add(R.drawable.img_splash_1)
        drawableList.add(R.drawable.img_splash_2)
        drawableList.add(R.drawable.img_splash_3)
        val introAdapter = IntroAdapter()

        binding.viewPager.setAdapter(introAdapter)
        binding.indicator.setViewPager2(binding.viewPager)

        // Swaps the next-button icon once the last page is reached
        binding.viewPager.setPageTransformer { page, position ->
            if (binding.viewPager.getCurrentItem() >= 2) {
                binding.buttonImage.setImageResource(R.drawable.ic_arrow_right_green)
            } else {
                binding.buttonImage.setImageResource(R.drawable.icon_onboarding)
            }
        }
        FileUtils2.logEvent("IntroActivity", "IntroActivityCreated")
        // Back skips any remaining pages and ends the intro the same way the last-page button
        // does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppUtils.onIntroFinished()
                startActivity(Intent(this@IntroActivity, LanguageActivity::class.java))
                finish()
            }
        })
    }

    inner class IntroAdapter : RecyclerView.Adapter<IntroAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemIntroBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The drawable is looked up by the holder's adapter position, so page 0 shows
            // img_splash_1.
            holder.binding.imageView.setImageDrawable(
                ContextDrawableHelper.getDrawable(
                    this@IntroActivity, drawableList[holder.adapterPosition]
                )
            )
        }

        override fun getItemCount(): Int {
            // This is three after onCreate. onClick and the page transformer assume that count
            // through their fixed index 2.
            return drawableList.size
        }

        inner class Holder(val binding: ItemIntroBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
