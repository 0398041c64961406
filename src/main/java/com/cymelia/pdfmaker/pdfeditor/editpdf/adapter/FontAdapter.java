/*
 * Lists font asset paths, one row per path, and renders each row's text view in that font. Each
 * bind loads the typeface again from assets with createFromAsset, and the typeface and str_font
 * fields hold only the last bound values. The row's text is not set here, so it comes from the
 * layout. The item count is the array's length.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ItemViewHolder> {
    public Context context;
    public Typeface typeface;
    public String[] font_list_array;
    public String str_font;

    public FontAdapter(Context context, String[] font_list_array) {
        this.font_list_array = font_list_array;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.font_list_array.length;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Each entry is a path inside the app's assets. A missing asset makes createFromAsset
        // throw while the row is being bound.
        str_font = font_list_array[position];
        typeface = Typeface.createFromAsset(context.getAssets(), str_font);
        holder.textView.setTypeface(typeface);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item_layout, parent, false));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.txt_font_type);
        }
    }
}
