/*
 * Shows filter preview bitmaps in a RecyclerView, with DocumentTask appending to `bitmaps` as each
 * preview renders. The item at selectedIndex gets a border drawable, and each item's click goes to
 * a FilterClickListener built from code 5, this adapter and the holder.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemImageFilterBinding;

import app.callback.ActionDispatcher;
import androidx.core.content.ContextCompat;
import app.filelist.FilterClickListener;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    /**
     * Filled from outside the adapter, which never removes items; getItemCount follows its size.
     */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ActionDispatcher listener;
    /**
     * Starts at 0 so the first preview is highlighted. The border is set only while binding, so a
     * change shows once the affected items are rebound.
     */
    public int selectedIndex = 0;

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImageFilterBinding binding = ItemImageFilterBinding.inflate(LayoutInflater.from(parent.getContext()));
        FilterViewHolder holder = new FilterViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(FilterViewHolder holder, int position) {
        Glide.with(holder.binding.imageView.getContext()).load(this.bitmaps.get(position)).into(holder.binding.imageView);
        if (this.selectedIndex == position) {
            holder.binding.imageView.setBackgroundDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.filter_border));
        } else {
            holder.binding.imageView.setBackgroundDrawable(null);
        }
        holder.binding.getRoot().setOnClickListener(new FilterClickListener(5, this, holder));
    }
}
