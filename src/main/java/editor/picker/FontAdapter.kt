/*
 * Lists each font file under the assets fonts folder and renders each row's label in that font.
 * Clicking a row's container goes to a FileActionListener that carries the row's position. The
 * first bind also reports the first font to the optional selection listener.
 */
package editor.picker

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FileActionListener
import app.model.RequestHolder
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFontBinding

class FontAdapter(val context: Context, val fontSelectionListener: RequestHolder?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val fontNames = arrayListOf<String>()
    var selectedPosition: Int = 0
    var firstBind = true

    init {
        fontNames.clear()
        // If the asset listing returns null, the list stays empty, the item count is zero and no
        // font is ever reported.
        fontNames.addAll(context.assets.list("fonts")?.asList() ?: arrayListOf())
    }

    override fun getItemCount(): Int {
        return fontNames.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as FontViewHolder).binding) {
            // A new Typeface is loaded from assets on every bind.
            label.typeface =
                Typeface.createFromAsset(context.assets, "fonts/${fontNames[position]}")
            container.setOnClickListener(FileActionListener(this@FontAdapter, position, holder, this))
            // The very first bind reports the first font as the initial selection
            if (firstBind) {
                // This is cleared on whichever position binds first, so every later bind, even of
                // position 0, takes the else branch and loses its background.
                firstBind = false
                fontSelectionListener?.setFontFromAsset("fonts/${fontNames[0]}")
            } else
                container.background = null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFontBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return FontViewHolder(binding)
    }
}
