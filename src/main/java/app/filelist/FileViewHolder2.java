/*
 * Row holder that keeps the inflated ItemFileBinding, so bind code reaches the row's views through
 * the binding.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFileBinding;

public final class FileViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemFileBinding binding;

    public FileViewHolder2(ItemFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
