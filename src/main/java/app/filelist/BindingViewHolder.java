/*
 * Wraps a generated row view binding in a RecyclerView holder, so binders and coroutine tasks
 * reach the row's child views through its binding field.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.databinding.ItemRecentFileBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecentFileBinding binding;

        public BindingViewHolder(ItemRecentFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
