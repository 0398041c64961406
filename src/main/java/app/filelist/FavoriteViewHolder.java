/*
 * Row holder that keeps the inflated ItemFavoriteBinding, so bind code reaches the row's views
 * through the binding.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFavoriteBinding;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final ItemFavoriteBinding binding;

    public FavoriteViewHolder(ItemFavoriteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
