/*
 * Stamps a page number onto every page of one PDF and saves the result as a new file. onCreate
 * builds the toolbar, makes sure the output folder exists, reads the source path in initView and
 * wires every control in setOnClickListener. The click handlers only write the fields position,
 * format, size, style and color. The save button then runs addPageNumber on a worker thread, which
 * reads those fields together with inputPath and stamps each page with iText. The result comes
 * back on the UI thread, and a success opens the created-files screen. The companion functions
 * reach the same handlers by calling performClick on the matching widgets.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import app.files.FileUtils2
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import androidx.core.content.res.ResourcesCompat as FontHelper
import app.model.ViewUtils
import app.pdfutil.CustomTypefaceSpan
import base.BaseActivity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import androidx.activity.OnBackPressedCallback

import com.itextpdf.text.BaseColor
import com.itextpdf.text.DocumentException
import com.itextpdf.text.FontFactory
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityAddPageNumberBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

class AddPageNumberActivity : BaseActivity() {
    /**
     * Output folder under HomeActivity.rootFolderName. It is null until onCreate sets it, and the
     * save handler dereferences it, so it must be assigned before any save click.
     */
    private var destination: File? = null
    /**
     * ARGB colour wrapped in an iText BaseColor for the stamped text. Only the colour dialog's OK
     * button changes it.
     */
    private var color: Int = Color.BLACK
    /**
     * Font size in points, taken straight from the seek bar progress with no scaling.
     */
    private var size: Int = 10
    /**
     * One of six keys matched case-insensitively in addPageNumber. Any other value draws nothing.
     * The default matches the BottomCenter label that starts out with style 1.
     */
    private var position = "BottomCenter"
    /**
     * One of four keys ("1", "Page1", "Page1ofn", "1/n") that select the label text. An unknown
     * key leaves the text empty.
     */
    private var format = "1"
    /**
     * Source PDF path from the launching Intent. It becomes an empty string when the extra is
     * absent.
     */
    private var inputPath: String = ""
    /**
     * iText font style value passed to FontFactory.getFont. The radio handlers set it to 0 to 3.
     */
    private var style = 0

    private lateinit var binding: ActivityAddPageNumberBinding


    /**
     * The binding must be inflated before initToolBar, initView and setOnClickListener, because
     * all three read it. destination is set before the listeners that use it are wired.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        defaultSharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )
        binding = ActivityAddPageNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        // If the folder is missing and mkdirs fails, a toast is shown but the screen still opens.
        // The save handler calls mkdirs again before writing.
        destination = File(HomeActivity.rootFolderName + "/Add Page Number")
        if (!destination!!.exists() && !destination!!.mkdirs()) {
            ViewUtils.showToast(this, getString(2132017407))
        }
        initView()
        setOnClickListener()
        FileUtils2.logEvent("AddPageNumberActivity", "AddPageNumberActivityCreated")
    }

    /**
     * Registers the back handler and builds the styled toolbar title.
     */
    private fun initToolBar() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Each back press handled by this callback adds one to the shared counter before
                // the activity finishes.
                MyApplication.backPressCount++
                finish()
            }
        })
        val loadTypeface = FontHelper.getFont(this, R.font.poppins)
        val create: Typeface = Typeface.create(loadTypeface, 1)
        // The span is set on the five characters of "Page " before "Number" is appended, so its
        // range covers only that first word.
        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder("Page ")
        spannableStringBuilder.setSpan(CustomTypefaceSpan(create), 0, spannableStringBuilder.length, 0)
        binding.toolbarTitle.setText(spannableStringBuilder.append("Number"))
    }

    /**
     * Reads FILE_PATH from the Intent and fills in the file name, page count and modification
     * date.
     */
    fun initView() {
        var inputPath2 = getIntent().getStringExtra("FILE_PATH")
        if (inputPath2 == null) {
            inputPath2 = ""
        }
        inputPath = inputPath2
        // Takes the text between the last slash and the last dot. For example, "/docs/report.pdf"
        // yields "report". inputPath and inputPath2 hold the same value at this point.
        val substring =
            inputPath2.substring(inputPath2.lastIndexOf("/") + 1, inputPath.lastIndexOf("."))
        var numberOfPages = 0
        // The reader is opened only to count pages. If it throws an IOException, the count stays 0
        // and the label reads "0 pages".
        try {
            numberOfPages = PdfReader(inputPath).numberOfPages
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Only a count of exactly 1 uses the singular. 0 and every larger count get " pages".
        binding.tvTotalPages.setText(
            "This PDF has total " + numberOfPages +
                if (numberOfPages == 1) " page" else " pages"
        )
        binding.previewLayout.setLayerType(1, null)
        binding.fileInfo.tvFileName.setText(substring)
        val file = File(inputPath)
        // File.lastModified returns 0 for a file that does not exist, so a missing path shows the
        // 1970 epoch date.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(file.lastModified()))
        binding.fileInfo.tvFileDate.setText(format)
    }

    /**
     * Copies inputPath to filename with a label drawn over every page. It returns true after both
     * objects close, and false if an IOException or DocumentException is caught. Any other
     * exception propagates to the caller, which turns it into false.
     */
    private fun addPageNumber(filename: String): Boolean {
        try {
            val file = File(filename)
            // An empty output file is created first if absent. FileOutputStream then truncates and
            // overwrites it.
            if (!file.exists()) {
                file.createNewFile()
            }
            val pdfReader = PdfReader(inputPath)
            val pdfStamper = PdfStamper(pdfReader, FileOutputStream(filename))
            // Only page 1's rotated size is read, and it is used for every page. Pages of other
            // sizes get positions computed from page 1's box.
            val pageSizeWithRotation = pdfReader.getPageSizeWithRotation(1)
            val numberOfPages = pdfReader.numberOfPages
            // iText numbers pages from 1, so the inclusive range visits each page exactly once.
            for (i in 1..numberOfPages) {
                val overContent = pdfStamper.getOverContent(i)
                var value = ""
                // With i = 3 and 12 pages, the four keys give "3", "Page 3", "Page 3 of 12" and
                // "3/12". An unmatched key leaves "" and an empty phrase is still drawn.
                if (format.equals("1", true)) {
                    value = "" + i
                } else if (format.equals("Page1", true)) {
                    value = "Page $i"
                } else if (format.equals("Page1ofn", true)) {
                    val locale: Locale = Locale.getDefault()
                    // copyOf with length 2 returns the same two values, which are spread into the
                    // format varargs.
                    value = String.format(locale, "Page %d of %d", *Arrays.copyOf(arrayOf<Any>(i, numberOfPages), 2))
                } else if (format.equals("1/n", true)) {
                    val locale3 = Locale.getDefault()
                    value = String.format(locale3, "%d/%d", *Arrays.copyOf(arrayOf<Any>(i, numberOfPages), 2))
                }
                // Text width is measured at a fixed size of 10 to offset the aligned positions
                val paint = Paint()
                paint.textSize = 10.0f
                val rect = Rect()
                paint.getTextBounds(value, 0, value.length, rect)
                // A font is built per page from the current size, style and colour fields. The
                // family "Times" is requested by name.
                val otherFont = FontFactory.getFont("Times", size.toFloat(), style, BaseColor(color))
                // Coordinates are PDF points with the origin at the bottom-left. top - 25 puts the
                // baseline 25 points below the top edge, and left + 10 is 10 points in from the
                // left edge.
                if (position.equals("TopLeft", true)) {
                    ColumnText.showTextAligned(overContent, 6, Phrase(value, otherFont), pageSizeWithRotation.left + 10.0f, pageSizeWithRotation.top - 25.0f, 0.0f)
                } else if (position.equals("TopCenter", true)) {
                    // Centre x is the midpoint minus half the measured width. Integer division
                    // drops the remainder: for a page 0..612 wide and a width of 21, the half is
                    // 10 and x = 306 - 10 = 296.
                    ColumnText.showTextAligned(
                        overContent,
                        6, Phrase(value, otherFont), (pageSizeWithRotation.right / 2.0f + pageSizeWithRotation.left / 2.0f) - (rect.width() / 2), (pageSizeWithRotation.top - 20.0f), 0.0f
                    )
                } else if (position.equals("TopRight", true)) {
                    // Right positions subtract both the measured width and 100 points. For right =
                    // 612 and width 20, x = 492.
                    ColumnText.showTextAligned(
                        overContent, 6,
                        Phrase(value, otherFont), (pageSizeWithRotation.right - rect.width() - 100.0f), (pageSizeWithRotation.top - 25.0f), 0.0f
                    )
                } else if (position.equals("BottomLeft", true)) {
                    // The bottom positions use a fixed y of 10 rather than
                    // pageSizeWithRotation.bottom, so the baseline sits 10 points above the
                    // coordinate origin.
                    ColumnText.showTextAligned(
                        overContent, 6,
                        Phrase(value, otherFont), pageSizeWithRotation.left + 10.0f, 10.0f, 0.0f
                    )
                } else if (position.equals("BottomCenter", true)) {
                    ColumnText.showTextAligned(
                        overContent, 6, Phrase(value, otherFont),
                        (pageSizeWithRotation.right / 2.0f + pageSizeWithRotation.left / 2.0f) - (rect.width() / 2), 10.0f, 0.0f
                    )
                } else if (position.equals("BottomRight", true)) {
                    ColumnText.showTextAligned(
                        overContent, 6, Phrase(
                            value,
                            otherFont
                        ), (pageSizeWithRotation.right - rect.width() - 100.0f), 10.0f, 0.0f
                    )
                }
            }
            // Closing the stamper writes the finished output. The reader is closed after it.
            pdfStamper.close()
            pdfReader.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e2: DocumentException) {
            e2.printStackTrace()
        }
        return false
    }


    /**
     * Wires the toolbar, the save and colour buttons, the position, format and style radios, and
     * the font-size seek bar. All listeners share the typeface loaded here.
     */
    fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val loadTypeface = FontHelper.getFont(this, R.font.poppins_regular)
        binding.rbTopLeft.setTypeface(loadTypeface, 0)
        binding.rbTopRight.setTypeface(loadTypeface, 0)
        binding.rbTopCenter.setTypeface(loadTypeface, 0)
        binding.rbBottomLeft.setTypeface(loadTypeface, 0)
        binding.rbBottomRight.setTypeface(loadTypeface, 0)
        // BottomCenter starts with style 1 and the others with 0, matching the default position
        // field.
        binding.rbBottomCenter.setTypeface(loadTypeface, 1)
        binding.btnSave.setOnClickListener {
            try {
                // The name uses the current time to the second, formatted without colons or
                // slashes so it can appear in a file name.
                val date = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date())
                destination!!.mkdirs()
                val outputPath = "$destination/page_number_$date.pdf"
                ViewUtils.show(binding.progressBar)
                // Stamping runs on a worker thread, so the progress bar draws and the UI stays
                // responsive while large files are written.
                binding.btnSave.isEnabled = false
                // The button is disabled before the thread starts so a second save cannot begin
                // while this one runs. Both outcomes re-enable it on the UI thread.
                Thread {
                    // Exceptions that addPageNumber does not catch become false here, so the
                    // thread always finishes and reports back.
                    val saved = try {
                        addPageNumber(outputPath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // View updates must run on the main thread. On success the created-files
                    // screen is opened with its folder name and open flag, and this activity
                    // finishes. On failure only the progress bar and button are reset, with no
                    // message.
                    runOnUiThread {
                        if (saved) {
                            val intent = Intent(this, CreatedDataActivity::class.java)
                            intent.addFlags(131072)
                            intent.putExtra("Foldername", "Page Number Pdf")
                            intent.putExtra("isFileOpen", true)
                            startActivity(intent)
                            finish()
                        }
                        ViewUtils.hide(binding.progressBar)
                        binding.btnSave.isEnabled = true
                    }
                }.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each position handler sets the key, checks only its own radio, gives its label style 1
        // and resets the other five to 0. The order of the setChecked calls differs between
        // handlers, but the end state is the same.
        binding.rbTopLeft.setOnClickListener {
            position = "TopLeft"
            binding.rbTopLeft.setChecked(true)
            binding.rbTopRight.setChecked(false)
            binding.rbTopCenter.setChecked(false)
            binding.rbBottomLeft.setChecked(false)
            binding.rbBottomRight.setChecked(false)
            binding.rbBottomCenter.setChecked(false)
            binding.rbTopLeft.setTypeface(loadTypeface, 1)
            binding.rbTopRight.setTypeface(loadTypeface, 0)
            binding.rbTopCenter.setTypeface(loadTypeface, 0)
            binding.rbBottomLeft.setTypeface(loadTypeface, 0)
            binding.rbBottomRight.setTypeface(loadTypeface, 0)
            binding.rbBottomCenter.setTypeface(loadTypeface, 0)
        }
        binding.rbTopCenter.setOnClickListener {
            position = "TopCenter"
            binding.rbTopLeft.setChecked(false)
            binding.rbTopCenter.setChecked(true)
            binding.rbTopRight.setChecked(false)
            binding.rbBottomLeft.setChecked(false)
            binding.rbBottomRight.setChecked(false)
            binding.rbBottomCenter.setChecked(false)
            binding.rbTopLeft.setTypeface(loadTypeface, 0)
            binding.rbTopRight.setTypeface(loadTypeface, 0)
            binding.rbTopCenter.setTypeface(loadTypeface, 1)
            binding.rbBottomLeft.setTypeface(loadTypeface, 0)
            binding.rbBottomRight.setTypeface(loadTypeface, 0)
            binding.rbBottomCenter.setTypeface(loadTypeface, 0)
        }
        binding.rbTopRight.setOnClickListener {
            position = "TopRight"
            binding.rbTopLeft.setChecked(false)
            binding.rbTopCenter.setChecked(false)
            binding.rbTopRight.setChecked(true)
            binding.rbBottomLeft.setChecked(false)
            binding.rbBottomRight.setChecked(false)
            binding.rbBottomCenter.setChecked(false)
            binding.rbTopLeft.setTypeface(loadTypeface, 0)
            binding.rbTopRight.setTypeface(loadTypeface, 1)
            binding.rbTopCenter.setTypeface(loadTypeface, 0)
            binding.rbBottomLeft.setTypeface(loadTypeface, 0)
            binding.rbBottomRight.setTypeface(loadTypeface, 0)
            binding.rbBottomCenter.setTypeface(loadTypeface, 0)
        }
        binding.rbBottomLeft.setOnClickListener {
            position = "BottomLeft"
            binding.rbTopLeft.setChecked(false)
            binding.rbTopCenter.setChecked(false)
            binding.rbTopRight.setChecked(false)
            binding.rbBottomLeft.setChecked(true)
            binding.rbBottomRight.setChecked(false)
            binding.rbBottomCenter.setChecked(false)
            binding.rbTopLeft.setTypeface(loadTypeface, 0)
            binding.rbTopRight.setTypeface(loadTypeface, 0)
            binding.rbTopCenter.setTypeface(loadTypeface, 0)
            binding.rbBottomLeft.setTypeface(loadTypeface, 1)
            binding.rbBottomRight.setTypeface(loadTypeface, 0)
            binding.rbBottomCenter.setTypeface(loadTypeface, 0)
        }
        binding.rbBottomRight.setOnClickListener {
            position = "BottomRight"
            binding.rbTopLeft.setChecked(false)
            binding.rbTopCenter.setChecked(false)
            binding.rbTopRight.setChecked(false)
            binding.rbBottomLeft.setChecked(false)
            binding.rbBottomRight.setChecked(true)
            binding.rbBottomCenter.setChecked(false)
            binding.rbTopLeft.setTypeface(loadTypeface, 0)
            binding.rbTopRight.setTypeface(loadTypeface, 0)
            binding.rbTopCenter.setTypeface(loadTypeface, 0)
            binding.rbBottomLeft.setTypeface(loadTypeface, 0)
            binding.rbBottomRight.setTypeface(loadTypeface, 1)
            binding.rbBottomCenter.setTypeface(loadTypeface, 0)
        }
        binding.rbBottomCenter.setOnClickListener {
            position = "BottomCenter"
            binding.rbTopLeft.setChecked(false)
            binding.rbTopCenter.setChecked(false)
            binding.rbTopRight.setChecked(false)
            binding.rbBottomLeft.setChecked(false)
            binding.rbBottomRight.setChecked(false)
            binding.rbBottomCenter.setChecked(true)
            binding.rbTopLeft.setTypeface(loadTypeface, 0)
            binding.rbTopRight.setTypeface(loadTypeface, 0)
            binding.rbTopCenter.setTypeface(loadTypeface, 0)
            binding.rbBottomLeft.setTypeface(loadTypeface, 0)
            binding.rbBottomRight.setTypeface(loadTypeface, 0)
            binding.rbBottomCenter.setTypeface(loadTypeface, 1)
        }
        // The four format handlers follow the same pattern: set format, check one radio, and give
        // one label style 1.
        binding.rbNumber.setOnClickListener {
            format = "1"
            binding.rbNumber.setChecked(true)
            binding.rbPageNumber.setChecked(false)
            binding.rbPageOfTotal.setChecked(false)
            binding.rbNumberOfTotal.setChecked(false)
            binding.rbNumber.setTypeface(loadTypeface, 1)
            binding.rbPageNumber.setTypeface(loadTypeface, 0)
            binding.rbPageOfTotal.setTypeface(loadTypeface, 0)
            binding.rbNumberOfTotal.setTypeface(loadTypeface, 0)
        }
        binding.rbPageNumber.setOnClickListener {
            format = "Page1"
            binding.rbNumber.setChecked(false)
            binding.rbPageNumber.setChecked(true)
            binding.rbPageOfTotal.setChecked(false)
            binding.rbNumberOfTotal.setChecked(false)
            binding.rbNumber.setTypeface(loadTypeface, 0)
            binding.rbPageNumber.setTypeface(loadTypeface, 1)
            binding.rbPageOfTotal.setTypeface(loadTypeface, 0)
            binding.rbNumberOfTotal.setTypeface(loadTypeface, 0)
        }
        binding.rbPageOfTotal.setOnClickListener {
            format = "Page1ofn"
            binding.rbNumber.setChecked(false)
            binding.rbPageNumber.setChecked(false)
            binding.rbPageOfTotal.setChecked(true)
            binding.rbNumberOfTotal.setChecked(false)
            binding.rbNumber.setTypeface(loadTypeface, 0)
            binding.rbPageNumber.setTypeface(loadTypeface, 0)
            binding.rbPageOfTotal.setTypeface(loadTypeface, 1)
            binding.rbNumberOfTotal.setTypeface(loadTypeface, 0)
        }
        binding.rbNumberOfTotal.setOnClickListener {
            format = "1/n"
            binding.rbNumber.setChecked(false)
            binding.rbPageNumber.setChecked(false)
            binding.rbPageOfTotal.setChecked(false)
            binding.rbNumberOfTotal.setChecked(true)
            binding.rbNumber.setTypeface(loadTypeface, 0)
            binding.rbPageNumber.setTypeface(loadTypeface, 0)
            binding.rbPageOfTotal.setTypeface(loadTypeface, 0)
            binding.rbNumberOfTotal.setTypeface(loadTypeface, 1)
        }
        // The dialog starts at the current colour. The change and select listeners do nothing, so
        // colour only changes when OK is pressed, which also tints the preview image.
        binding.btnColor.setOnClickListener {
            val builder = ColorPickerDialogBuilder.with(this)
            builder.setTitle(getString(2132017747))
            builder.initialColor(color)
            builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            builder.density(12)
            builder.setOnColorChangedListener { }
            builder.setOnColorSelectedListener { }
            builder.setPositiveButton("ok") { dialog, selectedColor, allColors ->
                color = selectedColor
                (findViewById<View>(2131362369) as ImageView).setColorFilter(color)
            }
            builder.setNegativeButton("cancel") { _, _ -> }
            builder.build().show()
        }
        // size follows every progress change, including ones not made by the user, and the label
        // shows the same number.
        binding.seekfontsize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            public override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                size = progress
                binding.tvFontSize.setText(size.toString())
            }

            public override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            public override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Style values follow the PDF font styles: 0 normal, 1 bold, 2 italic, 3 bold italic
        binding.rbNormal.setOnClickListener {
            // Unlike the position and format radios, the style handlers change only the checked
            // state, not label typefaces.
            style = 0
            binding.rbNormal.setChecked(true)
            binding.rbBold.setChecked(false)
            binding.rbBoldItalic.setChecked(false)
            binding.rbItalic.setChecked(false)
        }
        binding.rbBold.setOnClickListener {
            style = 1
            binding.rbNormal.setChecked(false)
            binding.rbBold.setChecked(true)
            binding.rbBoldItalic.setChecked(false)
            binding.rbItalic.setChecked(false)
        }
        // The bold-italic control is looked up by view id rather than through the binding. It sets
        // style 3 and checks rbBoldItalic.
        findViewById<View>(2131362682).setOnClickListener {
            style = 3
            binding.rbNormal.setChecked(false)
            binding.rbBold.setChecked(false)
            binding.rbBoldItalic.setChecked(true)
            binding.rbItalic.setChecked(false)
        }
        // The italic control is also found by id. It sets style 2 and checks rbItalic.
        findViewById<View>(2131362692).setOnClickListener {
            style = 2
            binding.rbNormal.setChecked(false)
            binding.rbBold.setChecked(false)
            binding.rbBoldItalic.setChecked(false)
            binding.rbItalic.setChecked(true)
        }
    }


    // Entry points of the small Java listeners (AddPageNumberClickListener,
    // AddPageNumberTypefaceClickListener) for this screen's click lambdas, in source order:
    // the seven without the typeface, then the ten that use it.
    companion object {
        /**
         * Each function calls performClick on one widget, so it runs the listener registered in
         * setOnClickListener. Reading binding before onCreate inflates it throws, because the
         * property is lateinit.
         */
        @JvmStatic
        fun onFirstButtonClick(activity: AddPageNumberActivity, view: View?) = activity.onBackPressedDispatcher.onBackPressed()

        /**
         * Forwarding to the save button starts the same worker-thread save as a tap.
         */
        @JvmStatic
        fun onSecondButtonClick(activity: AddPageNumberActivity, view: View?) = activity.binding.btnSave.performClick()

        @JvmStatic
        fun onThirdButtonClick(activity: AddPageNumberActivity, view: View?) = activity.binding.btnColor.performClick()

        /**
         * The fourth to seventh button functions select styles 0, 1, 3 and 2, in that order.
         */
        @JvmStatic
        fun onFourthButtonClick(activity: AddPageNumberActivity, view: View?) = activity.binding.rbNormal.performClick()

        @JvmStatic
        fun onFifthButtonClick(activity: AddPageNumberActivity, view: View?) = activity.binding.rbBold.performClick()

        @JvmStatic
        fun onSixthButtonClick(activity: AddPageNumberActivity, view: View?) = activity.findViewById<View>(2131362682).performClick()

        @JvmStatic
        fun onSeventhButtonClick(activity: AddPageNumberActivity, view: View?) = activity.findViewById<View>(2131362692).performClick()

        /**
         * The first six option functions select positions in the order TopLeft, TopCenter,
         * TopRight, BottomLeft, BottomRight, BottomCenter.
         */
        @JvmStatic
        fun onFirstOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbTopLeft.performClick()

        @JvmStatic
        fun onSecondOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbTopCenter.performClick()

        @JvmStatic
        fun onThirdOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbTopRight.performClick()

        @JvmStatic
        fun onFourthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbBottomLeft.performClick()

        @JvmStatic
        fun onFifthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbBottomRight.performClick()

        @JvmStatic
        fun onSixthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbBottomCenter.performClick()

        /**
         * The seventh to tenth option functions select the formats "1", "Page1", "Page1ofn" and
         * "1/n".
         */
        @JvmStatic
        fun onSeventhOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbNumber.performClick()

        @JvmStatic
        fun onEighthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbPageNumber.performClick()

        @JvmStatic
        fun onNinthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbPageOfTotal.performClick()

        @JvmStatic
        fun onTenthOptionClick(activity: AddPageNumberActivity, typeface: Typeface?, view: View?) = activity.binding.rbNumberOfTotal.performClick()
    }
}
