/*
 * Keeps one folder list shared with the adapter and refills it from the PDF-to-image directory on
 * every onResume, so folders added or removed elsewhere appear on return. The companion's static
 * functions handle the toolbar and a rating dialog, receiving the dialog and the activity as
 * parameters.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionClickListener
import app.files.FileUtils2
import app.pdfutil.AppUtils
import base.BaseActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPtoiGeneratedImagesBinding
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.adapters.FolderAdapter
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation
import java.io.File

/**
 * Lists the folders PDF-to-image has written, newest first; a folder opens its images.
 */
class GeneratedImagesActivity : BaseActivity() {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    val folders = ArrayList<File>()
    lateinit var adapter: FolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPtoiGeneratedImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<Toolbar>(2131362921).setNavigationOnClickListener(ActionClickListener(this, 10))
        adapter = FolderAdapter(folders)
        val recyclerView = findViewById<RecyclerView>(2131362734)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        FileUtils2.logEvent("GeneratedImagesActivity", "GeneratedImagesActivityCreated")
    }

    override fun onResume() {
        super.onResume()
        loadFolders()
    }

    fun loadFolders() {
        // The directory is created first; if it still cannot be listed, listFiles returns null and
        // the ?. chain leaves the list empty.
        FolderCreation.createDirectory()
        folders.clear()
        // Only subdirectories are kept, newest modification time first; plain files are ignored.
        File(FolderCreation.PATH_PDF_TO_IMAGE).listFiles { file -> file.isDirectory }
            ?.sortedByDescending { it.lastModified() }
            ?.let { folders.addAll(it) }
        adapter.notifyDataSetChanged()
        // The empty view appears only when no folder was found.
        findViewById<TextView>(2131362483).visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: GeneratedImagesActivity?, view: View?) {
            // Goes through the back dispatcher, so registered back callbacks run; a null activity
            // does nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /** Four stars or more opens the store page; fewer only thanks the user. */
        @JvmStatic
        fun onRatingChanged(dialog: Dialog, activity: GeneratedImagesActivity, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
            // Ratings set in code are ignored; a user's rating closes the dialog and marks the app
            // as rated, whatever its value.
            if (!fromUser) return
            dialog.dismiss()
            AppUtils.markAsRated()
            if (rating >= 4.0f) {
                try {
                    // The market: scheme needs an app that handles it; without one, startActivity
                    // throws and the error is only logged.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onRateDismissClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Cancel, like dismiss, only closes the dialog and does not mark the app as rated.
         */
        @JvmStatic
        fun onRateCancelClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }
}
