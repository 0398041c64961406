/*
 * Row holder that keeps the inflated ItemStorageRecentFileBinding, so bind code reaches the row's
 * views through the binding rather than by id lookups.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemStorageRecentFileBinding;

public final class StorageRecentFileViewHolder extends RecyclerView.ViewHolder {
    public final ItemStorageRecentFileBinding binding;

    public StorageRecentFileViewHolder(ItemStorageRecentFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
