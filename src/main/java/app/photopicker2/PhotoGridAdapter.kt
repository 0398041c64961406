/*
 * Shows the photos of one folder, picked from a list of folders, as a grid of square thumbnails
 * loaded with Glide, and tracks which file paths the user has selected. currentIndex chooses the
 * folder, and currentPhotos serves both the item count and each bind. selectedPaths starts as a
 * copy of the initial selection and changes with each tap; each tap redraws its cell and then
 * passes the photo to BindingActionListener. Thumbnails are sized from the screen width, and
 * recycled cells drop their pending Glide request.
 */
package app.photopicker2

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.photomodel.Photo
import app.photomodel.PhotoDirectory
import app.filelist.BindingActionListener
import app.photopicker.PhotoPickerDoneListener
import com.bumptech.glide.RequestManager
import com.cymelia.pdfmaker.pdfeditor.R
import com.bumptech.glide.request.RequestOptions
import java.io.File

class PhotoGridAdapter(context: FragmentActivity, val requestManager: RequestManager, var list: ArrayList<PhotoDirectory>, initialSelection: ArrayList<String>?, columnCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectionListener: PhotoPickerDoneListener? = null
    /**
     * Index into list of the folder being shown; currentPhotos pulls it back to the last folder if
     * the list has shrunk.
     */
    var currentIndex: Int = 0

    // Clamps the current index to the last folder before reading its photos
    val currentPhotos: List<Photo>
        get() {
            // An empty list would set -1 here and make the read below throw, which is why
            // getItemCount checks isEmpty before calling this.
            if (list.size <= currentIndex) {
                currentIndex = list.size - 1
            }
            return list[currentIndex].photos
        }

    /**
     * Stores paths, not positions, so a photo stays selected when the user switches folders and
     * comes back.
     */
    val selectedPaths = ArrayList<String>()
    var thumbnailSize: Int = 0

    init {
        updateThumbnailSize(context, 3)
        // The final size comes from columnCount; for example, a 1080-pixel-wide screen with 4
        // columns gives 270-pixel cells.
        updateThumbnailSize(context, columnCount)
        selectedPaths.clear()
        if (initialSelection != null) {
            selectedPaths.addAll(initialSelection)
        }
    }

    fun updateThumbnailSize(activity: FragmentActivity, columnCount: Int) {
        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // Integer division, so columnCount must be positive; zero throws ArithmeticException.
        thumbnailSize = displayMetrics.widthPixels / columnCount
    }

    override fun getItemCount(): Int = if (list.isEmpty()) 0 else currentPhotos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoHolder = holder as PhotoViewHolder
        val photo = currentPhotos[position]
        val imageView = photoHolder.imageView
        val context = imageView.context

        // Skips loading when the view's activity is already finishing or destroyed.
        val shouldKeepLoading = context !is Activity || !context.isDestroyed && !context.isFinishing

        if (shouldKeepLoading) {
            val requestOptions = RequestOptions().centerCrop().dontAnimate().override(thumbnailSize, thumbnailSize).placeholder(R.drawable.__picker_ic_photo_black_48dp)
            requestManager.setDefaultRequestOptions(requestOptions).load(File(photo.path)).thumbnail(0.5f).into(imageView)
        }
        // Selection state is set again on every bind, so a reused cell never keeps another photo's
        // check mark.
        val isSelected = selectedPaths.contains(photo.path)
        photoHolder.checkBox.isSelected = isSelected
        imageView.isSelected = isSelected
        imageView.setOnClickListener {
            // Toggles the photo's selection and redraws its cell
            if (selectedPaths.contains(photo.path)) {
                selectedPaths.remove(photo.path)
            } else {
                selectedPaths.add(photo.path)
            }
            // Uses the holder's current position rather than the bound one, since items may have
            // moved since binding.
            notifyItemChanged(photoHolder.adapterPosition)
            // The picked path also goes to the picker's strip of selected photos.
            BindingActionListener(16, this, photoHolder, photo).onClick(it)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.picker_item_photo, viewGroup, false)
        return PhotoViewHolder(view)
    }

    /**
     * Clearing the Glide request stops an old image from landing in the reused cell.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val photoHolder = holder as PhotoViewHolder
        requestManager.clear(photoHolder.imageView)
        super.onViewRecycled(photoHolder)
    }
}
