/*
 * Inserts blank pages into an existing PDF, given by the intent extra "PATH", and saves the result
 * as a new file in an "Add Blankpage" folder under HomeActivity.rootFolderName. onCreate applies
 * the saved language, creates that folder and shows the file's name, page count and modified date.
 * The Add button reaches onAddClick, which checks the typed positions; it then calls addPage,
 * which runs addBlankPage with iText's PdfStamper and opens CreatedDataActivity on the same folder
 * name.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import app.files.FileUtils2
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import androidx.core.content.res.ResourcesCompat as FontHelper
import app.pdfutil.CustomTypefaceSpan
import app.model.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddBlankPageActivity : BaseActivity() {
    private lateinit var addFile: File
    private var filename = ""
    private var inputPath = ""
    /**
     * Stays 0 if the PDF cannot be read, so onAddClick then accepts only page 1 as a single
     * position.
     */
    private var numberOfPages = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is read from default shared preferences, falls back to the device language
        // and is lowercased. It becomes the JVM default locale, which the date shown in initView
        // is formatted with.
        val language =
            PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", Locale.getDefault().language)!!
                .lowercase(
                    Locale.getDefault()
                )
        val locale = Locale(language)
        Locale.setDefault(locale)
        setContentView(R.layout.activity_add_blank_page)
        initToolbar()
        val folder = HomeActivity.rootFolderName + "/" + "Add Blankpage"
        addFile = File(folder)
        if (!addFile.exists()) {
            // A failed mkdirs only shows a toast; a later write into the missing folder fails
            // inside addBlankPage.
            if (!addFile.mkdirs()) {
                Toast.makeText(this, "folder not created", Toast.LENGTH_SHORT).show()
            }
        }
        initView()
        setOnClickListener()
        FileUtils2.logEvent("AddBlankPageActivity", "AddBlankPageActivityCreated")
    }

    private fun initToolbar() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyApplication.backPressCount++
                finish()
            }
        })

        val typeface = Typeface.create(FontHelper.getFont(this, R.font.medium), Typeface.BOLD)
        val spannableTitleBuilder = SpannableStringBuilder()
        spannableTitleBuilder.append("Add ")
        // The spans cover only the first 4 characters ("Add "), because "blank page" is appended
        // after they are set.
        spannableTitleBuilder.setSpan(CustomTypefaceSpan(typeface), 0, spannableTitleBuilder.length, 0)
        spannableTitleBuilder.setSpan(RelativeSizeSpan(1.0f), 0, spannableTitleBuilder.length, 0)
        findViewById<TextView>(R.id.titleToolbar).let {
            it.text = spannableTitleBuilder.append("blank page")
        }
    }

    private fun initView() {
        val bundle = intent.extras
        inputPath = ""
        if (bundle != null) {
            inputPath = bundle.getString("PATH") ?: ""
        }

        // The name runs from after the last "/" to before the last ".", so "/docs/report.pdf"
        // gives "report". A path with no dot makes the end index -1, and substring then throws.
        filename = inputPath.substring(inputPath.lastIndexOf("/") + 1, inputPath.lastIndexOf("."))
        try {
            val pdfReader = PdfReader(inputPath)
            numberOfPages = pdfReader.numberOfPages
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val pageCount = StringBuilder()
        pageCount.append("This PDF has total ")
        pageCount.append(numberOfPages)
        if (numberOfPages == 1) pageCount.append(" page") else pageCount.append(" pages")
        findViewById<TextView>(R.id.page_count).text=pageCount
        val txtDate = findViewById<TextView>(R.id.date)
        val pdfFile = File(inputPath)
        val ft = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // File.lastModified returns 0 for a missing file, which formats as 01/01/1970.
        val date = ft.format(Date(pdfFile.lastModified()))
        txtDate.text = date
        val txtPdfName = findViewById<TextView>(R.id.pdf_name)
        txtPdfName.text = filename
    }

    /**
     * Entries are comma-separated and each is a single page or an inclusive range "a-b". They are
     * applied left to right, and each insertPage shifts the later pages. For example, "2,5-6"
     * inserts at 2, then at 5 of the new document, then at 6.
     */
    fun addBlankPage(inputFileName: String?) {
        try {
            val mReader = PdfReader(inputFileName)
            // Uses Locale.US and hyphens in the time, so the file name has ASCII digits and no
            // colons.
            val ft = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US)
            val date = ft.format(Date())
            val outputPath = "$addFile/add_blank_page_$date.pdf"
            val pdfStamper = PdfStamper(mReader, FileOutputStream(outputPath))
            val s_page_number = findViewById<EditText>(R.id.enter_page).text.toString()
            // dropLastWhile drops empty strings left by a trailing comma, so "3," becomes ["3"].
            val pageEntries = s_page_number.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s_i in pageEntries) {
                if (s_i.contains("-")) {
                    val range =
                        s_i.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // An entry like "4-" has no second part, and the index error here is wrapped
                    // into an IOException below.
                    val i_to = range[1].trim().toInt()
                    var i = range[0].trim().toInt()
                    while (i <= i_to) {
                        pdfStamper.insertPage(
                            i,
                            mReader.getPageSizeWithRotation(1)
                        )
                        i++
                    }
                } else {
                    pdfStamper.insertPage(
                        s_i.trim().toInt(),
                        mReader.getPageSizeWithRotation(1)
                    )
                }
            }

            // Closing the stamper writes the output file; the reader is closed after it.
            pdfStamper.close()
            mReader.close()
        } catch (e: Exception) {
            // Every failure, including NumberFormatException from a bad entry, reaches addPage as
            // an IOException.
            throw IOException(e)
        }
    }

    fun setOnClickListener() {
        val topToolbar = findViewById<Toolbar>(R.id.topToolbar)
        topToolbar.setNavigationOnClickListener(AddBlankPageClickListener(this, 0))
        val btnAdd = findViewById<View>(R.id.btnAdd)
        btnAdd.setOnClickListener(AddBlankPageClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onAddClick(addBlankPageActivity: AddBlankPageActivity, v: View) {
            try {
                var s_array_list = addBlankPageActivity.findViewById<EditText>(R.id.enter_page).text.toString()
                if (TextUtils.isEmpty(s_array_list)) {
                    ViewUtils.showMessage(addBlankPageActivity,addBlankPageActivity.getString(R.string.Pageplacement_valid_er_blank))
                } else if (s_array_list.equals("0", true) || s_array_list.contains(",0",false) || s_array_list.startsWith("0") || s_array_list.contains("-0",false)) {
                    ViewUtils.showMessage(addBlankPageActivity,addBlankPageActivity.getString(R.string.Pageplacement_valid_er_exactly))
                } else if (s_array_list.contains("-",false)) {
                    // page ranges are not checked against the page count here
                    addBlankPageActivity.addPage()
                } else{
                    // Only one leading space is removed; each entry is trimmed again before toInt.
                    if (s_array_list.startsWith(" ")) {
                        s_array_list = s_array_list.substring(1)
                    }
                    val pageEntries = s_array_list.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (s_i in pageEntries) {
                        if (s_i.trim().toInt() > addBlankPageActivity.numberOfPages + 1) {
                            ViewUtils.showMessage(addBlankPageActivity,addBlankPageActivity.getString(R.string.Pageplacement_valid_er))
                            return
                        }
                    }
                    addBlankPageActivity.addPage()
                }
            } catch (e: Exception) {
                // A non-numeric single entry throws in toInt and is only logged, with no message
                // shown.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onBackClick(addBlankPageActivity: AddBlankPageActivity, v: View) {
            // Goes through the dispatcher, so the callback from initToolbar increments
            // backPressCount and finishes.
            addBlankPageActivity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * On success it opens CreatedDataActivity brought to the front, with the same folder name used
     * in onCreate, then finishes this screen. On failure it shows a generic error and stays.
     */
    private fun addPage() {
        try {
            addBlankPage(inputPath)
            val i = Intent(this, CreatedDataActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            i.putExtra("Foldername", "Add Blankpage")
            i.putExtra("isFileOpen", true)
            startActivity(i)
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
            ViewUtils.showMessage(this,getString(R.string.smthWentWrong))
        } catch (e: DocumentException) {
            e.printStackTrace()
            ViewUtils.showMessage(this,getString(R.string.smthWentWrong))
        }
    }
}
