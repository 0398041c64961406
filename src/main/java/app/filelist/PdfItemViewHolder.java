/*
 * Row holder that keeps the inflated ItemPdfLayoutBinding, so bind code reaches the row's views
 * through the binding.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemPdfLayoutBinding;

public final class PdfItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPdfLayoutBinding binding;

    public PdfItemViewHolder(ItemPdfLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
