package editor.picker

import androidx.recyclerview.widget.RecyclerView
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFontBinding

/** One font sample of FontAdapter. */
class FontViewHolder(val binding: ItemFontBinding) : RecyclerView.ViewHolder(binding.root)
