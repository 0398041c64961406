/*
 * Binds each output folder to a card by listing its image files at bind time, sorted by name, to
 * get the count and the first image as the cover. No image list is kept between binds. The tap
 * listener receives this adapter and the holder, which onFolderClick uses to find the folder at
 * the holder's current position and open ImagesActivity with its path and name.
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
import app.imagescan.ImageScanTask
import com.bumptech.glide.Glide
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity
import java.io.File

/**
 * The PDF-to-image output folders: first image as cover, name, image count and path. A tap opens
 * the folder's images.
 */
class FolderAdapter(val folders: ArrayList<File>) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(2131362429)
        val layoutFolder: View = itemView.findViewById(2131362472)
        val txtFolderName: TextView = itemView.findViewById(2131363016)
        val txtImageCount: TextView = itemView.findViewById(2131363040)
        val txtPath: TextView = itemView.findViewById(2131363048)

        companion object {
            @JvmStatic
            fun onFolderClick(adapter: FolderAdapter, holder: ViewHolder, view: View?) {
                // Uses the holder's current position, not the one it was bound at, so a tap still
                // opens the right folder after the list shifts. NO_POSITION, which occurs during a
                // removal, ends the tap.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val folder = adapter.folders[position]
                val context = holder.itemView.context
                val intent = Intent(context, ImagesActivity::class.java)
                intent.putExtra("Folder_Path", folder.absolutePath)
                intent.putExtra("Folder_Name", folder.name)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558654, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val folder = folders[position]
        // listFiles returns null when the folder is gone or unreadable, which becomes an empty
        // list and a count of 0. Names sort as text, so "10.jpg" comes before "2.jpg" and can
        // become the cover.
        val images = folder.listFiles { file -> ImageScanTask.isImageFile(file.absolutePath) }?.sortedBy { it.name }.orEmpty()
        holder.txtFolderName.text = folder.name
        holder.txtImageCount.text = "${images.size} Images"
        holder.txtPath.text = folder.absolutePath
        if (images.isNotEmpty()) {
            Glide.with(holder.img).load(images[0]).into(holder.img)
        }
        holder.layoutFolder.setOnClickListener(FilterClickListener(21, this, holder))
    }
}
