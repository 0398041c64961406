/*
 * Caches one folder-list row's cover, name and count views, looked up once per row, and keeps the
 * adapter that made the row.
 */
package app.photopicker2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Views of one row of the folder list: cover, folder name and photo count.
 */
class ViewHolder(val adapter: PopupDirectoryListAdapter, view: View) {
    val cover: ImageView = view.findViewById(2131362434)
    val name: TextView = view.findViewById(2131363027)
    val count: TextView = view.findViewById(2131363028)
}
