/*
 * Lists signature image files in a RecyclerView. Each row decodes the file at its position into a
 * bitmap, hands it to Glide for display and labels it with a one-based signature number. Every
 * bind shows the existing-signature section and hides the new-signature section. A tap on a row is
 * passed, with the row's adapter position, to the public mClickListener if one has been set. The
 * row count is the length of the path array given at construction.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mydilog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;

public class DialogImageListAdapter extends RecyclerView.Adapter<DialogImageListAdapter.ViewHolder> {
    public Context context;

    /**
     * Held by reference, not copied; its length is the row count and each entry is decoded as a
     * file path when its row binds.
     */
    public String[] FilePathStrings;

    /**
     * Set directly by the owner; while it is null, row taps are ignored.
     */
    public ItemClickListener mClickListener;
    private final LayoutInflater mInflater;

    public DialogImageListAdapter(Context context2, String[] strArr) {
        this.mInflater = LayoutInflater.from(context2);
        this.FilePathStrings = strArr;
        this.context = context2;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.mInflater.inflate(R.layout.dialog_signature_image_row, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Both visibilities are set on every bind, so a recycled row always shows the
        // existing-signature layout, whatever the row layout declares by default.
        viewHolder.set_Signature.setVisibility(View.VISIBLE);
        viewHolder.new_signature.setVisibility(View.GONE);
        // Decodes synchronously during binding; decodeFile returns null when the path can't be
        // decoded, and that result is what Glide is then given.
        Bitmap decodeFile = BitmapFactory.decodeFile(this.FilePathStrings[i]);
        // The label is one-based: position 0 shows "Signature : 1".
        viewHolder.image_name.setText("Signature : " + (i + 1));
        Glide.with(this.context).load(decodeFile).into(viewHolder.main_img);
    }

    public int getItemCount() {
        return this.FilePathStrings.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView image_name;
        public ImageView main_img;
        public RelativeLayout set_Signature;
        public LinearLayout new_signature;

        public ViewHolder(View view) {
            super(view);
            this.image_name = view.findViewById(R.id.image_name);
            this.main_img = view.findViewById(R.id.main_img);
            this.set_Signature = view.findViewById(R.id.set_Signature);
            this.new_signature = view.findViewById(R.id.new_signature);
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            ItemClickListener itemClickListener = DialogImageListAdapter.this.mClickListener;
            if (itemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and
                // that value is passed on unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
    public interface ItemClickListener {
        void onItemClick(View view, int i);
    }
}
