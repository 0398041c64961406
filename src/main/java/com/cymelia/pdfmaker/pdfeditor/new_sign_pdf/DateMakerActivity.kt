/*
 * Builds a date sticker: the chosen date, formatted with the chosen pattern, is drawn by a
 * StickerTextView in the sticker container. Done saves that container as a PNG in the cache
 * directory and returns its file uri as the result. Format options and tvDate both redraw the
 * sticker and move the highlight, which selectedView tracks. The date picker's confirm button is
 * handed to DatePickerCallback along with this activity.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.callback.ActionClickListener
import app.callback.BackPressCallback
import com.google.android.material.datepicker.MaterialDatePicker
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDateMakerBinding
import datepicker.DatePickerCallback
import datepicker.NegativeClickListener
import datepicker.PositiveClickListener
import app.files.FileUtils2
import sticker.StickerTextInfo
import sticker.StickerTextView
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateMakerActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Defaults to the moment the activity is created, and it is the value renderDateSticker
     * formats.
     */
    var date: Date = Date()
    private var dateFormat = "d/M/yyyy"
    /**
     * The option currently highlighted; its background is cleared when another option is chosen.
     */
    private var selectedView: View? = null

    private lateinit var binding: ActivityDateMakerBinding

    /**
     * Sizes are in dp scaled by density, so a density of 2.0 gives a 400 by 120 px sticker. When
     * the container holds exactly one child, that child is reused and only its text info is
     * replaced; otherwise a new borderless StickerTextView is added. Exceptions are swallowed,
     * leaving the sticker as it was.
     */
    fun renderDateSticker() {
        try {
            val textViewInfo = StickerTextInfo()
            textViewInfo.text =  SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)
            textViewInfo.fontName = "37.ttf"
            textViewInfo.textColor = Color.parseColor("#000000")
            textViewInfo.textAlpha = 100
            textViewInfo.bgDrawable = "0"
            textViewInfo.bgAlpha = 255
            textViewInfo.width = (200.0f * resources.displayMetrics.density).toInt()
            textViewInfo.height = (resources.displayMetrics.density * 60.0f).toInt()
            textViewInfo.offset = resources.getDimensionPixelSize(2131165256)
            val llSticker = binding.stickerContainer
            if (llSticker.childCount == 1) {
                val childAt = llSticker.getChildAt(llSticker.childCount - 1)
                (childAt as StickerTextView).setTextInfo(textViewInfo)
            } else {
                val stickerTextView = StickerTextView(this@DateMakerActivity)
                llSticker.addView(stickerTextView)
                stickerTextView.setTextInfo(textViewInfo)
                stickerTextView.setBorderVisibility(false)
            }

        } catch (e: Exception) {
        }
    }

    fun onClick(view: View) {
        // Tapping the already selected format option does nothing, so the highlight and sticker
        // are not redrawn.
        if (selectedView != null && selectedView!!.id == view.id && view.id != R.id.tvDate) {
            return
        }
        val id = view.id
        when (id) {
            R.id.tvDone -> {
                val frameLayout = binding.stickerContainer
                // Done does nothing until a sticker exists. The drawing cache snapshot overwrites
                // signature.png in the cache directory, and its file uri is returned with result
                // -1, which is RESULT_OK.
                if (frameLayout.childCount > 0) {
                    frameLayout.buildDrawingCache(true)
                    val drawingCache = frameLayout.getDrawingCache(true)
                    val fileDate = File(this.cacheDir.absolutePath + "/signature.png")
                    if (fileDate.exists()) fileDate.delete()
                    drawingCache.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        FileOutputStream(fileDate)
                    )
                    val intent = Intent()
                    intent.data = Uri.fromFile(fileDate)
                    setResult(-1, intent)
                    finish()
                }
            }

            R.id.tvDate -> {
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTheme(2132083515)
                builder.setTitleText("Select date")
                // The picker opens on today's date in UTC milliseconds, not on the current value
                // of date.
                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                val materialDatePicker = builder.build()
                val materialDatePickerBinding = DatePickerCallback(
                    0,
                    this@DateMakerActivity,
                    materialDatePicker
                )
                materialDatePicker.addOnPositiveButtonClickListener(
                    PositiveClickListener(materialDatePickerBinding)
                )
                materialDatePicker.addOnNegativeButtonClickListener(
                    NegativeClickListener(
                        materialDatePicker,
                        0
                    )
                )
                materialDatePicker.show(supportFragmentManager, "MaterialDatePicker")
            }

            // These are SimpleDateFormat letters: d and M print without leading zeros, MMM and
            // MMMM give the short and full month names, EEEE gives the full weekday name, and yy
            // gives a two-digit year.
            R.id.dfa -> dateFormat = "d/M/yyyy"
            R.id.dfb -> dateFormat = "MMM d, yyyy"
            R.id.dfc -> dateFormat = "MMMM d, yyyy"
            R.id.dfd -> dateFormat = "EEEE, MMMM d, yyyy"
            R.id.dfe -> dateFormat = "d/M/yy"
            R.id.dff -> dateFormat = "d-M-yyyy"
        }
        // Runs for the format options and for tvDate. For tvDate the sticker is redrawn right
        // after the picker is shown, before any date is confirmed.
        if (view.id != R.id.tvDone) {
            renderDateSticker()
            if (selectedView != null) {
                selectedView!!.background = null
            }
            view.background =
                ContextCompat.getDrawable(this@DateMakerActivity, 2131231060)
            selectedView = view
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().language.lowercase(Locale.getDefault()))

        binding = ActivityDateMakerBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Starting at the default format option means the first other choice clears that option's
        // highlight.
        selectedView = binding.defaultFormatView

        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 3))
        // Draws the first sticker with the creation-time date and the d/M/yyyy pattern.
        renderDateSticker()
        FileUtils2.logEvent("DateMakerActivity", "DateMakerActivityCreated")


        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))

    }
}
