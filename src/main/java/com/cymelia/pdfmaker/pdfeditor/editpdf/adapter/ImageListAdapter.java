/*
 * Grid adapter over signature image paths. Each row shows "Signature : n", numbered from 1, and
 * the image at that path, which is decoded and passed to Glide. The path array is held by
 * reference, and the item count is its length. Rows forward taps to mClickListener, which is null
 * unless assigned, so taps do nothing until a listener is set. SetSignatureActivity handles taps
 * through its own RecyclerView touch listener instead.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    public Context context;
    public String[] FilePathStrings;

    public ImageListAdapter(Context context, String[] filePathStrings) {

        this.FilePathStrings = filePathStrings;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return FilePathStrings.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Decodes the full-size file on the UI thread during each bind. A failed decode yields
        // null, which is still handed to Glide.
        Bitmap myBitmap = BitmapFactory.decodeFile(FilePathStrings[position]);
        holder.image_name.setText("Signature : " + (position + 1));
        Glide.with(context)
                .load(myBitmap)
                .into(holder.main_img);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.signature_image_row, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView image_name;
        public ImageView main_img;

        public ViewHolder(View itemView) {
            super(itemView);
            image_name = (TextView) itemView.findViewById(R.id.image_name);
            main_img = (ImageView) itemView.findViewById(R.id.main_img);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) when the row has been removed but the
            // layout has not yet updated.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }


    }

    public ItemClickListener mClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int i);
    }
}
