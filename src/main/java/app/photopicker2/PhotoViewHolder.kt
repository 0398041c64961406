/*
 * Looks up a grid cell's two child views once, when the cell is created, so rebinding a recycled
 * cell reuses them without searching the view tree.
 */
package app.photopicker2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One cell of the photo grid: the thumbnail and the selection mark drawn over it.
 */
class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(2131362437)
    val checkBox: View = itemView.findViewById(2131363065)
}
