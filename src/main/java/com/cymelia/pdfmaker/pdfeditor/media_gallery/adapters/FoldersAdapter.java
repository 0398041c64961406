/*
 * Lists folders as rows, each showing the folder name at a position and a thumbnail loaded by
 * Glide from the path at the same index of a second list. The two lists are read by index in step,
 * and the row count comes from the name list alone.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;

import java.util.List;

public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.MyViewHolder> {
    private final List<String> folderNames;
    /**
     * Holds file-system paths rather than bitmaps; entry i is the thumbnail for folderNames entry
     * i.
     */
    private final List<String> bitmapList;
    private final Activity activity;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView count;
        public ImageView thumbnail;
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.count = (TextView) view.findViewById(R.id.tv_count);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_thumb);
        }
    }

    public FoldersAdapter(Activity activity, List<String> folder_names, List<String> bitmap_list) {
        this.folderNames = folder_names;
        this.bitmapList = bitmap_list;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(this.folderNames.get(position));
        Glide.with(this.activity).load("file://" + ((String) this.bitmapList.get(position))).centerCrop().into(holder.thumbnail);
    }

    /**
     * Only folderNames sets the count, so bitmapList must have at least as many entries.
     */
    public int getItemCount() {
        return this.folderNames.size();
    }
}
