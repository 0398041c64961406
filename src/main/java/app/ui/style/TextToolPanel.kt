/*
 * Shows either the text format panel or the text spacing panel, picked by kind, which only the two
 * public constructors set. The no-argument constructor makes a format panel with no holder, and
 * the one-argument constructor makes a spacing panel with the given holder. onCreateView inflates
 * and logs the matching binding, onViewCreated sets seek bar ranges and attaches listeners that
 * receive this panel, and onDestroyView clears binding.
 */
package app.ui.style

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.files.FileUtils2
import app.lottie.ActivityHolder
import app.model.RequestHolder
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextSpacingBinding

// kind 0: text format, 1: text spacing
class TextToolPanel private constructor(
    val kind: Int,
    var holder: RequestHolder?
) : Fragment() {

    /**
     * holder starts null here. Because it is a var it can be assigned after construction, and
     * until then applyFormat changes nothing.
     */
    constructor() : this(0, null)

    constructor(holder: RequestHolder?) : this(1, holder)

    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        when (kind) {
            0 -> {
                binding = FragmentTextFormatBinding.inflate(inflater, container, false)
                FileUtils2.logEvent("FormatTextFragment", "FormatTextFragmentCreated")
                (binding as FragmentTextFormatBinding).root
            }
            else -> {
                binding = FragmentTextSpacingBinding.inflate(inflater, container, false)
                FileUtils2.logEvent("TextSpacingFragment", "TextSpacingFragmentCreated")
                (binding as FragmentTextSpacingBinding).root
            }
        }

    /**
     * Reads both toggles together so a single style code covers the pair; for example, bold on and
     * italic off gives 2. Returns early if the view has been destroyed and binding is null.
     */
    private fun applyFormat() {
        val formatBinding = binding as FragmentTextFormatBinding? ?: return
        val bold = formatBinding.boldToggle.isChecked
        val italic = formatBinding.italicToggle.isChecked
        holder?.applyTextStyle(if (bold && italic) 1 else if (bold) 2 else if (italic) 3 else 4)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                super.onViewCreated(view, savedInstanceState)
                with(binding as FragmentTextFormatBinding) {
                    // SeekBar.setMin exists only from API 26, so on older devices the minimum
                    // stays 0. With density 3 the minimum is 15 and the starting progress is 36,
                    // within the max of 50; a larger start value is clamped to the max by SeekBar.
                    if (Build.VERSION.SDK_INT >= 26)
                        textSizeSeekBar.min = (5 * requireActivity().resources.displayMetrics.density).toInt()
                    textSizeSeekBar.max = 50
                    textSizeSeekBar.progress = (12 * requireActivity().resources.displayMetrics.density).toInt()
                    textSizeSeekBar.setOnSeekBarChangeListener(ColorSelectionListener(this@TextToolPanel, 0))
                    strokeSeekBar.max = 100
                    strokeSeekBar.progress = 10
                    strokeSeekBar.setOnSeekBarChangeListener(ColorSelectionListener(this@TextToolPanel, 1))
                    // Bold and italic together pick one style: 1 bold italic, 2 bold, 3 italic,
                    // 4 normal (RequestHolder.applyTextStyle).
                    boldToggle.setOnCheckedChangeListener { _, _ -> applyFormat() }
                    italicToggle.setOnCheckedChangeListener { _, _ -> applyFormat() }
                    underlineToggle.setOnCheckedChangeListener(ActivityHolder(this@TextToolPanel, 6))
                }
            }
            else -> {
                super.onViewCreated(view, savedInstanceState)
                with(binding as FragmentTextSpacingBinding) {
                    // Only the maximums are set here: letter spacing runs 0 to 100 and line
                    // spacing 0 to 250. Each bar gets its own ActionAdCallback, with code 0 for
                    // letter spacing and 1 for line spacing.
                    letterSpacingSeekBar.max = 100
                    letterSpacingSeekBar.setOnSeekBarChangeListener(ActionAdCallback(this@TextToolPanel, 0))
                    lineSpacingSeekBar.max = 250
                    lineSpacingSeekBar.setOnSeekBarChangeListener(ActionAdCallback(this@TextToolPanel, 1))
                }
            }
        }
    }
}
