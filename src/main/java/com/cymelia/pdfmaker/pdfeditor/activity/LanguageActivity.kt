/*
 * Shows a picker of nine languages, remembers the chosen one and applies its locale, then opens
 * the home screen or the permission screen. onCreate inflates the layout, starts a native ad whose
 * frequency count lives in MyApplication's preferences, reads the isFrom extra and wires the
 * listeners through initClicks. onResume then restores the saved choice by clicking the matching
 * row. The row listeners share selectedName and selectedCode, which the continue icon saves: the
 * name in MyApplication's preferences and the code in the default preferences. The back callback
 * and the continue icon choose HomeActivity or PermissionActivity from the permissions list and,
 * on Android 11 and above, all-files access.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.files.FileUtils2
import app.pdfutil.AppUtils
import ads.NativeAdManager
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityLanguageBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import frequency.AdFrequencyCounter
import java.util.Locale

class LanguageActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or onResume reads it; the companion helpers reach
     * into it, so they must only be called after onCreate.
     */
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Holds the locale code of the row clicked last, such as "hi" for the Hindi row; only the
     * continue icon reads it, to save the code and set the configuration locale.
     */
    private var selectedCode: String = "en"
    /**
     * Holds the display name that is saved under "language_name"; onResume matches that stored
     * name, not the code, to decide which row to click again.
     */
    private var selectedName: String = "English"
    /**
     * Taken from the "isFrom" intent extra; when true the continue icon goes through the
     * permission check, when false it opens HomeActivity in a cleared task.
     */
    private var isFrom = false
    /**
     * Passed to FileUtils2.hasAllPermissions on every navigation out of this screen. From Android
     * 13 (TIRAMISU) the list is notifications and camera; below that it is external storage read
     * and write plus camera.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
    } else {
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the persisted locale; the value is not used here
        PreferenceManager.getDefaultSharedPreferences(this).getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )

        // The binding must be set before initClicks and onResume use it, and before the companion
        // helpers are called.
        binding = ActivityLanguageBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // The ad container sits inside dividerView, so it is looked up there by id rather than
        // read as a direct binding field.
        binding.dividerView.findViewById<FrameLayout>(R.id.flNativeAd)
            .setBackgroundResource(2131231271)
        // The ad container, the shimmer placeholder and the "language_activity" key go to
        // NativeAdManager together with a counter object backed by MyApplication's preferences.
        NativeAdManager.settings.loadNativeAd(this, binding.dividerView.findViewById<FrameLayout>(R.id.flNativeAd), binding.dividerView.findViewById<ShimmerFrameLayout>(R.id.fl_adplaceholder), "language_activity",
            object : AdFrequencyCounter {
                // Returns 0 when MyApplication.sharedPreferences is null or the key has never been
                // written.
                override fun getFrequency(): Int {
                    return MyApplication.sharedPreferences?.getInt("language_activity_frequency", 0)?: 0
                }

                // Reads the current count and writes count + 1, so 3 becomes 4. If
                // MyApplication.editor is null, the safe calls skip the write and the count stays
                // unchanged.
                override fun incrementFrequency() {
                    val current = MyApplication.sharedPreferences?.getInt("language_activity_frequency", 0)?: 0
                    MyApplication.editor?.putInt("language_activity_frequency", current + 1)?.apply()
                }
            })
        // These defaults hold only until onResume clicks the saved row, which overwrites both
        // fields through that row's listener.
        selectedCode = "en"// Default language
        selectedName = "English"
        // A missing extra counts as false, the same as an extra set to false.
        isFrom =
            if (intent.hasExtra("isFrom")) intent.getBooleanExtra("isFrom", false) else false
        // When isFrom is true the selectedIcon row is hidden. Its click handler only forwards to
        // the back dispatcher, so the system back gesture still runs the callback registered
        // below.
        if (isFrom) {
            binding.selectedIcon.visibility = View.GONE
        } else {
            binding.selectedIcon.visibility = View.VISIBLE
        }
        // Must run before onResume, because onResume uses performClick and that does nothing
        // useful until these listeners exist.
        initClicks()
        FileUtils2.logEvent("LanguageActivity", "LanguageActivityCreated")
        // Replaces the default back behaviour: back never just pops this screen; it always starts
        // another activity and finishes this one.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppUtils.onIntroFinished()
                    // From Android 11 (R), HomeActivity also requires
                    // Environment.isExternalStorageManager(), meaning the app holds all-files
                    // access; below R the permission list alone decides.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11 and above
                        if (FileUtils2.hasAllPermissions(
                                this@LanguageActivity,
                                permissions
                            ) && Environment.isExternalStorageManager()
                        ) {
                            startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
                        } else {
                            startActivity(
                                Intent(
                                    this@LanguageActivity,
                                    PermissionActivity::class.java
                                )
                            )
                        }
                        // Finishing here keeps this screen off the back stack, so back on the next
                        // screen does not return to the language list.
                        finish()
                    } else {
                        // Below Android 11
                        if (FileUtils2.hasAllPermissions(this@LanguageActivity, permissions)) {
                            startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
                        } else {
                            startActivity(
                                Intent(
                                    this@LanguageActivity,
                                    PermissionActivity::class.java
                                )
                            )
                        }
                        finish()
                    }
                }
            })
    }

    override fun onDestroy() {
        // nativeAd lives on the shared NativeAdManager, so the ad held there is destroyed when
        // this activity goes away, before the framework teardown in super.onDestroy.
        NativeAdManager.nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Registers one listener per language row plus the back and continue icons. Each row listener
     * sets selectedName and selectedCode, then restyles all nine rows: the clicked row gets one
     * background and text colour pair, and the other eight get a second pair. A new row must be
     * added to every listener's styling block and to onResume, or an old highlight can stay
     * visible.
     */
    private fun initClicks() {
        // English row; onResume also clicks it for a stored name "English" and for any name that
        // matches no row.
        binding.optionLayout2.setOnClickListener {
            selectedName = "English"
            selectedCode = "en"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231306)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout5.setOnClickListener {
            selectedName = "Hindi"
            selectedCode = "hi"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231306)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout4.setOnClickListener {
            selectedName = "Gujarati"
            selectedCode = "gu"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231306)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout7.setOnClickListener {
            selectedName = "Marathi"
            selectedCode = "mr"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231306)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout9.setOnClickListener {
            selectedName = "Urdu"
            selectedCode = "ur"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231306)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout3.setOnClickListener {
            selectedName = "German"
            selectedCode = "de"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231306)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout1.setOnClickListener {
            // This row saves the name "Brazil" with the code "pt"; onResume compares against
            // "Brazil", so the two strings must stay in step.
            selectedName = "Brazil"
            selectedCode = "pt"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231306)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout8.setOnClickListener {
            selectedName = "Spanish"
            selectedCode = "es"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231306)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100543))
                optionLayout6.setBackgroundResource(2131231339)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100503))
            }
        }
        binding.optionLayout6.setOnClickListener {
            selectedName = "Japanese"
            selectedCode = "ja"
            binding.apply {
                optionLayout2.setBackgroundResource(2131231339)
                labelText2.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout5.setBackgroundResource(2131231339)
                labelText5.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout4.setBackgroundResource(2131231339)
                labelText4.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout7.setBackgroundResource(2131231339)
                labelText7.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout9.setBackgroundResource(2131231339)
                labelText9.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout3.setBackgroundResource(2131231339)
                labelText3.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout1.setBackgroundResource(2131231339)
                labelText1.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout8.setBackgroundResource(2131231339)
                labelText8.setTextColor(this@LanguageActivity.getColor(2131100503))
                optionLayout6.setBackgroundResource(2131231306)
                labelText6.setTextColor(this@LanguageActivity.getColor(2131100543))
            }
        }
        // Routes through the dispatcher so this icon and the system back gesture share the one
        // callback registered in onCreate.
        binding.selectedIcon.setOnClickListener { v ->
            onBackPressedDispatcher.onBackPressed()
        }
        // The continue action: it saves the choice, applies the locale to this activity's
        // resources and then navigates; it always finishes this activity.
        binding.arrowIcon.setOnClickListener { v ->
            AppUtils.onIntroFinished()
            // The name is stored in MyApplication's preferences, not the default ones, and that is
            // the store onResume reads from. If the editor is null nothing is saved, and the next
            // onResume falls back to the English row.
            MyApplication.editor?.putString("language_name", selectedName)?.apply()
            val code = selectedCode
            // Compares the stored code with the selection, ignoring case; with nothing stored, the
            // device language lowercased stands in. Example: a German device with no stored value
            // and German selected gives "de" equals "de", so nothing is written; picking Hindi
            // gives "de" against "hi" and stores "hi".
            val isFixLanguage: Boolean =
                PreferenceManager.getDefaultSharedPreferences(this)
                    .getString(
                        "Locale.Helper.Selected.Language", Locale.getDefault().language
                            .lowercase(Locale.getDefault())
                    ).equals(code, true)
            // Writes the code only when it differs from the stored one, so the same choice made
            // twice does not write again.
            if (!isFixLanguage) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("Locale.Helper.Selected.Language", code).apply()
            }
            // Update the locale in the Activity
            val res = this.resources
            val dm = res.displayMetrics
            val conf = res.configuration
            // The code is lowercased with the default locale before it builds the Locale, so "hi"
            // becomes the Hindi locale set on this activity's configuration.
            conf.setLocale(Locale(code.lowercase(Locale.getDefault())))
            res.updateConfiguration(conf, dm)
            this.createConfigurationContext(conf)
            // With isFrom true the flow matches the back callback: the permission list, plus
            // all-files access on Android 11 and above, decides between HomeActivity and
            // PermissionActivity.
            if (isFrom) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and above
                    if (FileUtils2.hasAllPermissions(this@LanguageActivity, permissions) && Environment.isExternalStorageManager()) {
                        startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
                    } else {
                        startActivity(
                            Intent(
                                this@LanguageActivity,
                                PermissionActivity::class.java
                            )
                        )
                    }
                    finish()
                } else {
                    // Below Android 11
                    if (FileUtils2.hasAllPermissions(this@LanguageActivity, permissions)) {
                        startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
                    } else {
                        startActivity(
                            Intent(
                                this@LanguageActivity,
                                PermissionActivity::class.java
                            )
                        )
                    }
                    finish()
                }
            } else {
                // With isFrom false the permission check is skipped. CLEAR_TASK with NEW_TASK
                // removes every activity in the current task, so HomeActivity becomes its root and
                // back from there does not lead to earlier screens.
                startActivity(
                    Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                )
                this@LanguageActivity.finish()
            }
        }
    }

    /**
     * Restores the highlight and the selected fields from the stored "language_name" each time the
     * screen resumes, by clicking the matching row so its listener does the work. A missing key
     * gives the default "English". A null MyApplication.sharedPreferences yields null, which
     * equals none of the names, so the final branch picks English.
     */
    override fun onResume() {
        // Each branch reads the preference again. Because selection runs only through these string
        // matches, a name saved by a row listener must match its string here exactly.
        if (MyApplication.sharedPreferences?.getString("language_name", "English") == "English") {
            binding.optionLayout2.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Hindi") {
            binding.optionLayout5.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Gujarati") {
            binding.optionLayout4.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Marathi") {
            binding.optionLayout7.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Urdu") {
            binding.optionLayout9.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "German") {
            binding.optionLayout3.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Brazil") {
            binding.optionLayout1.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Spanish") {
            binding.optionLayout8.performClick()
        } else if (MyApplication.sharedPreferences?.getString("language_name", "English") == "Japanese") {
            binding.optionLayout6.performClick()
        } else {
            // Any stored name outside the nine known values also lands on the English row, which
            // resets selectedCode to "en".
            binding.optionLayout2.performClick()
        }
        // The row click above runs before super.onResume, so the fields and styling are already in
        // place when the resume completes.
        super.onResume()
    }


    // Entry points of the small Java listener LanguageClickHandler: each clicks the view whose
    // listener in initClicks holds that handler.
    companion object {
        /**
         * Clicking optionLayout2 runs the English listener, so selectedCode becomes "en" and the
         * rows are restyled as if the user had tapped the row.
         */
        @JvmStatic
        fun onEnglishClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout2.performClick()

        /**
         * Clicks selectedIcon, which sends back to the dispatcher and so ends in the onCreate
         * callback's navigation and finish.
         */
        @JvmStatic
        fun onBackClick(activity: LanguageActivity, view: View?) = activity.binding.selectedIcon.performClick()

        /**
         * Clicks arrowIcon, which saves the selection and leaves the screen; it reads the fields
         * as they stand, so a language helper should be called first to change them.
         */
        @JvmStatic
        fun onContinueClick(activity: LanguageActivity, view: View?) = activity.binding.arrowIcon.performClick()

        @JvmStatic
        fun onHindiClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout5.performClick()

        @JvmStatic
        fun onGujaratiClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout4.performClick()

        @JvmStatic
        fun onMarathiClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout7.performClick()

        @JvmStatic
        fun onUrduClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout9.performClick()

        @JvmStatic
        fun onGermanClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout3.performClick()

        /**
         * Clicks the optionLayout1 row, whose listener saves the name "Brazil" with the code "pt".
         */
        @JvmStatic
        fun onBrazilClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout1.performClick()

        @JvmStatic
        fun onSpanishClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout8.performClick()

        @JvmStatic
        fun onJapaneseClick(activity: LanguageActivity, view: View?) = activity.binding.optionLayout6.performClick()
    }
}
