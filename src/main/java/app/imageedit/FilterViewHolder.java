/*
 * Holds the view binding for one filter preview item; FilterAdapter sets binding right after
 * constructing the holder, so it is null until then.
 */
package app.imageedit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemImageFilterBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public ItemImageFilterBinding binding;

    public FilterViewHolder(View itemView) {
        super(itemView);
    }
}
