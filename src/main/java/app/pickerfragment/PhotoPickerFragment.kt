/*
 * onViewCreated fills directories from the media store before building either adapter, because the
 * grid and the folder popup share that one list. Picking a row in the popup from createDialog sets
 * the grid adapter's currentIndex, the folder title and the arrow, then redraws the grid. Grid
 * selection changes go to a PhotoPickerDoneListener on the host, so the fragment must sit in a
 * PhotoPickerActivity.
 */
package app.pickerfragment

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionClickListener
import app.filelist.FilterClickListener
import app.photomodel.PhotoDirectory
import app.photopicker.PhotoPickerDoneListener
import app.photopicker2.PhotoGridAdapter
import app.photopicker2.PopupDirectoryListAdapter
import com.bumptech.glide.Glide
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import java.io.File

/**
 * The photo grid of the picker: photos of one folder at a time, with a drop-down list of the
 * folders above it. The first folder holds every photo.
 */
class PhotoPickerFragment : Fragment(2131558648) {
    var bottomSheet: ListPopupWindow? = null
    /**
     * Filled in place and never replaced, since both adapters hold it. After loadDirectories,
     * index 0 is the all-photos folder.
     */
    val directories = ArrayList<PhotoDirectory>()
    lateinit var photoGridAdapter: PhotoGridAdapter
    lateinit var directoryAdapter: PopupDirectoryListAdapter
    lateinit var folderBar: View
    lateinit var folderName: TextView
    lateinit var arrow: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glide = Glide.with(this)
        loadDirectories()
        photoGridAdapter = PhotoGridAdapter(requireActivity(), glide, directories, null, COLUMN_COUNT)
        photoGridAdapter.selectionListener = PhotoPickerDoneListener(requireActivity() as PhotoPickerActivity)
        directoryAdapter = PopupDirectoryListAdapter(glide, directories)

        val recyclerView = view.findViewById<RecyclerView>(2131362743)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), COLUMN_COUNT)
        recyclerView.adapter = photoGridAdapter

        folderName = view.findViewById(2131362280)
        arrow = view.findViewById(2131362178)
        folderBar = view.findViewById(2131363109)
        // After loadDirectories the list is never empty, so the title starts on the all-photos
        // folder.
        if (directories.isNotEmpty()) {
            folderName.text = directories[0].name
        }
        view.findViewById<View>(2131361988).setOnClickListener(ActionClickListener(this, 12))
        folderBar.setOnClickListener(FilterClickListener(23, this, arrow))
        createDialog()
    }

    /** Builds the folder list shown under the folder bar; picking a folder shows its photos. */
    fun createDialog() {
        val popup = ListPopupWindow(requireActivity())
        popup.anchorView = folderBar
        popup.setAdapter(directoryAdapter)
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            photoGridAdapter.currentIndex = position
            folderName.text = directories[position].name
            photoGridAdapter.notifyDataSetChanged()
            popup.dismiss()
            arrow.setImageResource(2131230901)
        }
        bottomSheet = popup
    }

    /** Groups the device's images by folder, newest first, behind an "All Photos" folder. */
    fun loadDirectories() {
        // Cleared first so a repeat call does not add the folders twice.
        directories.clear()
        val all = PhotoDirectory("ALL", "All Photos")
        // Keeps first-seen order, so folders follow their newest photo. For example, rows from
        // Camera, Screens, Camera give Camera then Screens.
        val byBucket = LinkedHashMap<String, PhotoDirectory>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        try {
            requireContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Columns are read by position, in projection order: id, path, bucket id,
                    // bucket name.
                    val id = cursor.getInt(0)
                    // Rows with no path, or whose file is gone, are left out of both the folder
                    // and the all-photos list.
                    val path = cursor.getString(1) ?: continue
                    if (!File(path).exists()) continue
                    // A missing bucket id or name falls back to the file's parent path or folder
                    // name, so such photos still group by folder.
                    val bucketId = cursor.getString(2) ?: File(path).parent ?: ""
                    val bucketName = cursor.getString(3) ?: File(path).parentFile?.name ?: ""
                    byBucket.getOrPut(bucketId) { PhotoDirectory(bucketId, bucketName) }.addPhoto(id, path)
                    all.addPhoto(id, path)
                }
            }
        } catch (e: Exception) {
            // On a query failure the folders read so far are kept, and the all-photos folder is
            // still added below.
            e.printStackTrace()
        }
        directories.add(all)
        directories.addAll(byBucket.values)
    }

    companion object {
        const val COLUMN_COUNT = 3
    }
}
