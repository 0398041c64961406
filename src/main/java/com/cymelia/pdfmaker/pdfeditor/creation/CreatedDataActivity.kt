/*
 * Shows the files saved in one output folder, picked by the tool name in the "Foldername" extra.
 * onCreate applies the saved language as the default locale and builds the two-part heading. It
 * then maps the tool name to a folder name and calls loadFiles, which lists that folder into a
 * CreatedFilesAdapter on the RecyclerView. onClick opens the filter dialog or the premium screen.
 * onResume either hides the banner and premium views or may show an ad, based on two saved
 * preference values.
 */
package com.cymelia.pdfmaker.pdfeditor.creation

import app.filelist.CreatedFilesAdapter
import app.filelist.FileComparator
import app.filelist.FilterClickListener

import app.callback.ActionClickListener
import app.callback.ActionDispatcher
import app.callback.BackPressCallback

import app.files.FileUtils2

import app.model.ViewUtils

import app.pdfutil.AppUtils
import app.pdfutil.CustomTypefaceSpan

import app.data.FileItem

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.V_2

import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class CreatedDataActivity : AppCompatActivity() {
    /**
     * Replaced by each loadFiles call that finds a directory; stays null when no folder name
     * matched or the folder does not exist.
     */
    var adapter: CreatedFilesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val x: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The saved language code falls back to the device language in lower case, for example
        // "en" when nothing has been saved.
        val codes = x.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )
        val usl = Locale(codes)
        // Setting the default before the layout is inflated changes what Locale.getDefault returns
        // for the rest of the process, and loadFiles then uses that locale for its date and size
        // formats.
        Locale.setDefault(usl)
        setContentView(R.layout.activity_createdata)

        // Find the intent that started this activity and extract the string
        val message = intent.extras?.getString("Foldername")

        var txt_head = findViewById<TextView>(R.id.txt_head)
        // Bold variant of the bundled medium font, applied as a span to the first word of the
        // heading only.
        val tf = Typeface.create(
            ResourcesCompat.getFont(this, R.font.google_sans_medium),
            Typeface.BOLD
        )

        // Heading: first word in the bold font, then the rest
        if (intent.extras?.getString("Foldername").equals("Page Number Pdf", true)) {
            val ls = SpannableStringBuilder("Page ")
            ls.setSpan(CustomTypefaceSpan(tf), 0, ls.length, 0)
            // A relative size of 1.0 keeps the text at its normal size; both spans end at the
            // first word's length because they are set before "Number" is appended.
            ls.setSpan(RelativeSizeSpan(1.0f), 0, ls.length, 0)
            val rs = SpannableStringBuilder("Number")
            ls.append(rs)
            txt_head.setText(ls)
        } else if (intent.extras?.getString("Foldername").equals("Lock Pdf", true)) {
            val ls = SpannableStringBuilder("Locked ")
            ls.setSpan(CustomTypefaceSpan(tf),0, ls.length, 0)
            ls.setSpan(RelativeSizeSpan(1.0f), 0, ls.length, 0)
            val rs = SpannableStringBuilder("PDF")
            ls.append(rs)
            txt_head.setText(ls)
        } else if (intent.extras?.getString("Foldername").equals("Unlock Pdf", true)) {
            val ls = SpannableStringBuilder("Unlocked ")
            ls.setSpan(CustomTypefaceSpan(tf),0, ls.length, 0)
            ls.setSpan(RelativeSizeSpan(1.0f), 0, ls.length, 0)
            val rs = SpannableStringBuilder("PDF")
            ls.append(rs)
            txt_head.setText(ls)
        } else {
            // Reached for any other name and also when the extra is missing, since a null string
            // equals none of the literals; the heading match above ignores case, but the when
            // below needs the exact string.
            val ls = SpannableStringBuilder("All ")
            ls.setSpan(CustomTypefaceSpan(tf),0, ls.length, 0)
            ls.setSpan(RelativeSizeSpan(1.0f), 0, ls.length, 0)
            val rs = SpannableStringBuilder("PDF")
            ls.append(rs)
            txt_head.setText(ls)
        }


        // The navigation icon goes to ActionClickListener with this activity and code 0, the same
        // code later given to BackPressCallback and ActionDispatcher.
        findViewById<Toolbar>(R.id.topAppBar).setNavigationOnClickListener(ActionClickListener(this, 0))
        // When the extra is missing or matches none of these exact strings, loadFiles is never
        // called and the RecyclerView gets no adapter.
        if (message != null) {
            when (message) {
                "Merge Pdf" -> {
                    loadFiles("MergePdfs")
                }

                "Image Watermark Pdf" -> {
                    loadFiles("imagewatermark")
                }

                "Split Pdf" -> {
                    loadFiles("SplitPdfs")
                }

                "Lock Pdf" -> {
                    loadFiles("LockPDFs")
                }

                "Unlock Pdf" -> {
                    loadFiles("UnLockPDFs")
                }

                "Compress Pdf" -> {
                    loadFiles("CompressedPdf")
                }

                "Image to Pdf" -> {
                    loadFiles("Image to PDF")
                }

                "Sign Pdf" -> {
                    loadFiles("Sign PDF")
                }

                "Rotate Pdf" -> {
                    loadFiles("RotatePDFs")
                }

                "Edited Pdf" -> {
                    loadFiles("Edited PDF")
                }

                "Word Files" -> {
                    loadFiles("Word File")
                }

                "PowerPoint Files" -> {
                    loadFiles("Power Point")
                }

                "Excel Files" -> {
                    loadFiles("Excel File")
                }

                "Outher Files" -> {
                    loadFiles("Outher File")
                }

                "Watermark Pdf" -> {
                    loadFiles("WaterMark PDFs")
                }

                "Page Number Pdf" -> {
                    // "Page Number Pdf" and "Add Page Number" both read the same "Add Page Number"
                    // folder.
                    loadFiles("Add Page Number")
                }

                "Text To PDF" -> {
                    loadFiles("Text To PDF")
                }

                "Add Blankpage" -> {
                    loadFiles("Add Blankpage")
                }

                "Organize Pdf" -> {
                    loadFiles("OrganizePDFs")
                }

                "Add Page Number" -> {
                    loadFiles("Add Page Number")
                }
            }
        }

        // An enabled callback on the dispatcher takes system back presses, so BackPressCallback
        // decides what back does here.
        onBackPressedDispatcher.addCallback(BackPressCallback(this, 0))
        FileUtils2.logEvent("CreatedDataActivity", "CreatedDataActivityCreated")
    }

    /**
     * Builds one FileItem per entry in the folder, sorts the items and binds them to the
     * RecyclerView; any exception is printed and swallowed, leaving the screen as it was.
     */
    fun loadFiles(folderName: String) {
        val fileList: ArrayList<FileItem> = ArrayList<FileItem>()
        try {
            // For folderName "SplitPdfs" the path is HomeActivity.rootFolderName followed by
            // "/SplitPdfs/".
            val path = HomeActivity.rootFolderName + "/" + folderName + "/"
            val directory = File(path)
            if (directory.isDirectory) {
                val files = directory.listFiles()
                // Month/day/year with 24-hour time, using the default locale set in onCreate.
                val date: Format = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault())
                // listFiles can return null on an I/O error; the list then stays empty but an
                // adapter is still attached, so the screen shows no rows.
                if (files != null) {
                    for (file in files) {
                        // Example: 1,572,864 bytes divide down to 1.5, which the format below
                        // renders as "1.50  MB" with two spaces before the unit.
                        val lengthMb = file.length() / 1024.0 / 1024.0 // Convert bytes to MB
                        val fileNameDataModel = FileItem(
                            file.name,
                            date.format(file.lastModified()),
                            java.lang.String.format(Locale.getDefault(), "%.2f  MB", lengthMb),
                            file.absolutePath
                        )
                        fileList.add(fileNameDataModel)
                    }
                }

                //Sort The List
                if (fileList.size > 1) {
                    fileList.sortWith(FileComparator(6))
                }
                // Read from the starting intent, with false as the default, and handed to the
                // adapter along with the list.
                val isFileOpen = intent.getBooleanExtra("isFileOpen", false)

                //RecyclerView
                adapter = CreatedFilesAdapter(
                    fileList,
                    this,
                    isFileOpen
                )
                val recyclerView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fileListRecyclerView)
                recyclerView.adapter = adapter
                // Set after the adapter is attached, so item actions go to ActionDispatcher with
                // code 0.
                adapter?.listener = ActionDispatcher(this,0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Handles the filter button and the premium button; any other view id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btnCreatedDataFilter -> {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.filter_options_dialog)
                val window = dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.rounded_bg
                        )
                    )
                }
                val displayMetrics = resources.displayMetrics
                // On a 1080-pixel-wide screen the dialog is 1026 pixels wide, and the padding
                // below is 1026 × 0.02, truncated to 20 pixels on every side.
                val width = displayMetrics.widthPixels * 0.95
                val dialogWindow = dialog.window
                if (dialogWindow != null) {
                    dialogWindow.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
                val dialogWindow2 = dialog.window
                if (dialogWindow2 != null) {
                    val decorView = dialogWindow2.decorView
                    if (decorView != null) {
                        val padding = (width * 0.02).toInt()
                        decorView.setPadding(padding, padding, padding, padding)
                    }
                }
                // The apply button hands the dialog and this activity to FilterClickListener with
                // code 4.
                dialog.findViewById<View>(R.id.txt_apply).setOnClickListener(
                    FilterClickListener(
                        4,
                        dialog,
                        this
                    )
                )
                // Incremented each time the filter dialog opens, before it is shown.
                MyApplication.clickCount++
                dialog.show()
            }

            // AppUtils.canOpenPremium decides; when it returns false, a toast says the user is
            // already subscribed and nothing opens.
            R.id.imgPremiumJetpackNew -> if (AppUtils.canOpenPremium(this)) {
                startActivity(Intent(this, PremiumNewActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.already_subscribed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val vp = MyApplication.sharedPreferences
        // When this check is true, both the banner and the premium button are hidden and no ad is
        // considered; the check runs again on every resume.
        if (V_2.y()) {
            ViewUtils.hide(findViewById(R.id.btnBanner))
            ViewUtils.hide(findViewById(R.id.imgPremiumJetpackNew))
        } else {
            // An ad is shown only when the rated flag is true and the counter is at least 4; a
            // counter of 3, or an unset flag (the defaults are false and 0), shows nothing.
            if (MyApplication.sharedPreferences.getBoolean("pdf_maker_is_ratted", false) && MyApplication.sharedPreferences.getInt(
                    "pdf_maker_ad_annoying_counter",
                    0
                ) >= 4
            ) {
                AppUtils.showAd(this)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
