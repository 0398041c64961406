/*
 * Row holder that keeps the inflated ItemFeatureBinding, so bind code reaches the row's views
 * through the binding.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFeatureBinding;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final ItemFeatureBinding binding;

    public FeatureViewHolder(ItemFeatureBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
