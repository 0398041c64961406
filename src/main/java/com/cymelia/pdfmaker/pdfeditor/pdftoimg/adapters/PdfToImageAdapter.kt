/*
 * Shows the list shared with ImagesActivity as a grid of thumbnails with names. A tap reaches
 * onItemClick with this adapter and the holder. It sends ViewImageActivity every image path in
 * list order together with the tapped index, so the full-screen pager can move across the whole
 * folder.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FilterClickListener
import com.bumptech.glide.Glide
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ViewImageActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.AllImage
import java.io.File

/**
 * Grid of the images of one PDF-to-image folder; a tap opens the image full screen, starting at
 * the tapped one.
 */
class PdfToImageAdapter(val images: ArrayList<AllImage>) : RecyclerView.Adapter<PdfToImageAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutImage: View = itemView.findViewById(2131362089)
        val selector: ImageView = itemView.findViewById(2131362390)
        val thumb: ImageView = itemView.findViewById(2131362429)
        val title: TextView = itemView.findViewById(2131363016)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558656, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        holder.title.text = image.name
        // Hidden on every bind, so no cell shows a selection mark.
        holder.selector.visibility = View.GONE
        Glide.with(holder.thumb).load(File(image.path)).into(holder.thumb)
        holder.layoutImage.setOnClickListener(FilterClickListener(22, this, holder))
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: PdfToImageAdapter, holder: ViewHolder, view: View?) {
            // Uses the holder's current position: with paths [a, b, c], a tap on the cell now at
            // index 1 opens b. NO_POSITION ends the tap.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val context = holder.itemView.context
            val intent = Intent(context, ViewImageActivity::class.java)
            // Copies the paths into a fresh ArrayList, the type putStringArrayListExtra takes.
            intent.putStringArrayListExtra("images", ArrayList(adapter.images.map { it.path }))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
