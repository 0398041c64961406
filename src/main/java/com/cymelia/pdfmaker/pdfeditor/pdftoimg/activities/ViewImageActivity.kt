/*
 * Pages full screen through the image paths from the intent, starting at the given index, and acts
 * on the page shown. Delete asks first in a dialog whose buttons call back into
 * onDeleteDialogClick and onCancelDialogClick. Edit opens ImageEditActivity for a result, and
 * share sends a content URI through the app's FileProvider. The images list is the pager's only
 * data, and each removal or replaced file is followed by notifyDataSetChanged.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.filelist.DialogButtonListener
import app.filelist.FilterClickListener
import app.files.FileUtils2
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPtoiViewImageBinding
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.AppConstants
import java.io.File

/**
 * Shows the images of a PDF-to-image folder full screen, one page each ("images", starting at
 * "position"), with back, delete, edit and share.
 */
class ViewImageActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds absolute paths in the order the grid showed them, so each index equals its pager
     * position.
     */
    val images = ArrayList<String>()
    lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPtoiViewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        images.addAll(intent.getStringArrayListExtra("images").orEmpty())
        pager = findViewById(2131363098)
        pager.adapter = ImagePagerAdapter()
        pager.currentItem = intent.getIntExtra("position", 0)
        for (id in intArrayOf(ID_BACK, ID_DELETE, ID_EDIT, ID_SHARE)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        FileUtils2.logEvent("ViewImageActivity", "ViewImageActivityCreated")
    }

    override fun onClick(view: View) {
        // With no images, pager.currentItem has no entry to read, so the click is ignored.
        if (images.isEmpty()) return
        val current = File(images[pager.currentItem])
        when (view.id) {
            ID_BACK -> onBackPressedDispatcher.onBackPressed()
            ID_DELETE -> {
                val dialog = AlertDialog.Builder(this)
                    .setTitle("Delete image")
                    .setMessage("Do you want to delete this image?")
                    .setPositiveButton("Delete", null)
                    .setNegativeButton("Cancel", null)
                    .create()
                dialog.show()
                // The buttons are fetched after show(), since getButton returns them only once the
                // dialog is shown. Setting their listeners replaces the default close-on-click, so
                // the dialog closes only through these listeners.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(FilterClickListener(20, dialog, this))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(DialogButtonListener(dialog, 9))
            }
            ID_EDIT -> {
                val intent = Intent(this, ImageEditActivity::class.java)
                intent.data = Uri.fromFile(current)
                // The position is sent along and expected back, so the result can name which file
                // to overwrite.
                intent.putExtra("position", pager.currentItem)
                startActivityForResult(intent, 1005)
            }
            ID_SHARE -> {
                // The authority must match the provider declared for this package, and the read
                // grant lets the receiving app open the URI.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", current)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "Share image"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edited image replaces the folder's file.
        if (requestCode == 1005 && resultCode == RESULT_OK && data != null) {
            val position = data.getIntExtra("position", -1)
            val path = data.getStringExtra("path")
            // A missing or out-of-range position, or a missing path, leaves every file as it was;
            // for example, position 3 with two images is ignored.
            if (position in images.indices && path != null) {
                val target = File(images[position])
                // Overwriting keeps the folder's file name, so page order stays the same. The new
                // modification time changes the Glide signature, so the page loads the new pixels.
                File(path).copyTo(target, overwrite = true)
                AppConstants.refreshFiles(this, target)
                pager.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** One full-screen page per image. */
    inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Makes every notifyDataSetChanged drop and rebuild all pages, so deleted and edited
         * images show at once instead of stale pages.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(2131558655, container, false)
            val imageView = view.findViewById<ImageView>(2131362405)
            val file = File(images[position])
            // Keying the cache on the file's modification time makes an overwritten image load
            // again rather than coming from its old cached copy.
            Glide.with(imageView).load(file).signature(ObjectKey(file.lastModified())).into(imageView)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        const val ID_BACK = 2131362016
        const val ID_DELETE = 2131362024
        const val ID_EDIT = 2131362034
        const val ID_SHARE = 2131362064

        /** Deletes the shown image; the screen closes when none is left. */
        @JvmStatic
        fun onDeleteDialogClick(dialog: Dialog, activity: ViewImageActivity, view: View?) {
            dialog.dismiss()
            if (activity.images.isEmpty()) return
            // The image deleted is the page shown when Delete was pressed, read after the dialog
            // has closed.
            val position = activity.pager.currentItem
            val file = File(activity.images[position])
            // If the file cannot be deleted, the list and the pager stay unchanged and only the
            // failure message shows.
            if (file.delete()) {
                AppConstants.refreshFiles(activity, file)
                // The list entry is removed only after the file is gone, and then the pages are
                // rebuilt, so list and pages stay in step. Deleting the last image closes the
                // screen instead, since the pager would have nothing to show.
                activity.images.removeAt(position)
                Toast.makeText(activity, "Image deleted", Toast.LENGTH_SHORT).show()
                if (activity.images.isEmpty()) {
                    activity.finish()
                } else {
                    activity.pager.adapter?.notifyDataSetChanged()
                }
            } else {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onCancelDialogClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDeleteDismissClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }
}
