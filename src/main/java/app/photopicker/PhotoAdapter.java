/*
 * RecyclerView adapter that shows the static list of selected image paths as thumbnails.
 * onCreateViewHolder inflates a row into a PhotoViewHolder, and onBindViewHolder loads that row's
 * path with Glide, using a placeholder, and attaches a ClickHandler.
 */
package app.photopicker;

import app.filelist.ClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public final PhotoPickerActivity activity;

    public PhotoAdapter(PhotoPickerActivity photoPickerActivity) {
        this.activity = photoPickerActivity;
    }

    @Override
    public final int getItemCount() {
        // The count is read live from the static list, so changes to that list need the adapter to
        // be notified before the display matches.
        return PhotoPickerActivity.selectedImages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PhotoViewHolder holder2 = (PhotoViewHolder) holder;
        // The adapter position read at bind time picks both the image and the position given to
        // the click handler. The handler keeps that value until the row is bound again.
        int position = holder2.getAdapterPosition();
        ((RequestBuilder) Glide.with(this.activity).load((String) PhotoPickerActivity.selectedImages.get(position)).placeholder(2131231292)).into(holder2.imageView);
        holder2.container.setOnClickListener(new ClickHandler(this, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        View inflate = from.inflate(2131558646, parent, false);
        return new PhotoViewHolder(inflate);
    }
}
