/*
 * Shows a fixed palette of 26 colors in a RecyclerView: the palette is built once at construction,
 * each row tints its image with the color at its position, and a click on the image goes to
 * FilterClickListener along with this adapter and the row's holder. Rows are inflated from
 * item_color and wrapped in ColorViewHolder, which onBindViewHolder casts back to in order to
 * reach the binding.
 */
package editor.picker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FilterClickListener
import app.lottie.ContentWrapper
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemColorBinding

class ColorAdapter(val listener: ContentWrapper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Palette in display order; the adapter position indexes straight into this list, so its size
     * is the item count.
     */
    val colors = arrayListOf<Int>()

    init {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad entry
        // here makes the adapter's construction fail.
        colors.add(Color.parseColor("#000000"))
        colors.add(Color.parseColor("#0098F1"))
        colors.add(Color.parseColor("#4CC259"))
        colors.add(Color.parseColor("#FFC859"))
        colors.add(Color.parseColor("#FF8523"))
        colors.add(Color.parseColor("#FF3A4A"))
        colors.add(Color.parseColor("#E90060"))
        colors.add(Color.parseColor("#B300B6"))
        colors.add(Color.parseColor("#FF0000"))
        colors.add(Color.parseColor("#FF7E88"))
        colors.add(Color.parseColor("#FFD0D1"))
        colors.add(Color.parseColor("#FFDAB2"))
        colors.add(Color.parseColor("#FFC07E"))
        colors.add(Color.parseColor("#E18B42"))
        colors.add(Color.parseColor("#a36138"))
        colors.add(Color.parseColor("#4A2829"))
        colors.add(Color.parseColor("#004C30"))
        colors.add(Color.parseColor("#2C2C2C"))
        colors.add(Color.parseColor("#393939"))
        colors.add(Color.parseColor("#555555"))
        colors.add(Color.parseColor("#727272"))
        colors.add(Color.parseColor("#989898"))
        colors.add(Color.parseColor("#B1B1B1"))
        colors.add(Color.parseColor("#C7C7C7"))
        colors.add(Color.parseColor("#DBDBDB"))
        colors.add(Color.parseColor("#F0F0F0"))
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns a ColorViewHolder.
        with((holder as ColorViewHolder).binding) {
            // setColorFilter tints the existing image rather than replacing its drawable.
            imageView.setColorFilter(colors[position])
            imageView.setOnClickListener(
                FilterClickListener(
                    6,
                    this@ColorAdapter,
                    holder
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_color, parent, false)
        val binding = ItemColorBinding.bind(view)
        return ColorViewHolder(binding)
    }
}
