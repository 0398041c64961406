/*
 * Passes ImageScanTask's result on to ImagesActivity. completeFileScan copies the scanned list and
 * posts a runnable built from the copy and the activity, the same pair that showImages takes.
 * showImages runs on the main thread, hides the progress view, and then either shows the empty
 * message or fills a three-column grid. The first non-empty result creates the adapter, and later
 * rescans reuse it and only notify a data change.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchRunnable
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.adapters.PdfToImageAdapter
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.AllImage

/**
 * Receives the folder scan of [ImagesActivity] (from any thread) and shows the images on the main
 * thread.
 */
class ImagesActivityInitView3(val activity: ImagesActivity) {

    fun completeFileScan(images: ArrayList<AllImage>) {
        // The copy keeps later changes to the scanner's list from reaching the list shown on
        // screen.
        val copy = ArrayList(images)
        activity.runOnUiThread(DispatchRunnable(20, copy, activity))
    }

    companion object {
        /** Fills the grid, or shows the empty message when the folder has no images. */
        @JvmStatic
        fun showImages(images: ArrayList<*>, activity: ImagesActivity) {
            // A scan that finishes after the screen has started closing touches no views and no
            // list.
            if (activity.isFinishing) return
            activity.findViewById<ProgressBar>(2131362661).visibility = View.GONE
            val message = activity.findViewById<TextView>(2131362985)
            val recyclerView = activity.findViewById<RecyclerView>(2131362734)
            activity.images.clear()
            @Suppress("UNCHECKED_CAST")
            activity.images.addAll(images as ArrayList<AllImage>)
            if (activity.images.isEmpty()) {
                message.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                message.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = GridLayoutManager(activity, 3)
                    recyclerView.adapter = PdfToImageAdapter(activity.images)
                } else {
                    recyclerView.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
