/*
 * Feeds a popup list of photo folders, where each row shows the folder's cover image, name and
 * photo count. Rows are recycled: a ViewHolder is created once per inflated view and kept in its
 * tag.
 */
package app.photopicker2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.photomodel.PhotoDirectory
import com.bumptech.glide.RequestManager
import com.cymelia.pdfmaker.pdfeditor.R
import com.bumptech.glide.request.RequestOptions

class PopupDirectoryListAdapter(val glide: RequestManager, val directories: ArrayList<PhotoDirectory>) : BaseAdapter() {

    override fun getCount(): Int = directories.size

    override fun getItem(position: Int): Any = directories[position]

    /**
     * Ids come from each folder's hashCode, not from its position.
     */
    override fun getItemId(position: Int): Long = directories[position].hashCode().toLong()

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // Only new rows are inflated; reused rows read their holder back from the tag.
        if (convertView == null) {
            view = LayoutInflater.from(viewGroup.context).inflate(R.layout.picker_item_directory, viewGroup, false)
            viewHolder = ViewHolder(this, view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        val directory = directories[position]
        // The cover is capped at 800 by 800 pixels and is not transformed; a 10% thumbnail shows
        // first.
        val requestOptions = RequestOptions().dontAnimate().dontTransform().override(800, 800)
        viewHolder.adapter.glide.setDefaultRequestOptions(requestOptions)
            .load(directory.coverPath)
            .thumbnail(0.1f)
            .into(viewHolder.cover)
        viewHolder.name.text = directory.name
        viewHolder.count.text = "" + directory.photos.size
        return view
    }
}
