package editor.picker

import androidx.recyclerview.widget.RecyclerView
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemColorBinding

/** One colour swatch of ColorAdapter. */
class ColorViewHolder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)
