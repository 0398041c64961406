/*
 * Hosts one of three text-style panels on one Fragment, chosen by kind. onCreateView inflates the
 * matching binding and logs a creation event. onViewCreated then wires that binding's controls to
 * listeners that receive this fragment, so they reach holder and adapter through it. The adapter
 * is built lazily on first use, and binding lives only between onCreateView and onDestroyView.
 */
package app.ui.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.callback.ActionClickListener
import app.files.FileUtils2
import app.model.RequestHolder
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentColorBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentShadowBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFontBinding
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import editor.picker.ColorAdapter
import editor.picker.FontAdapter
import jaldetro.ValueProvider

// kind 0: text colour, 1: font, 2: shadow (background)
class ImportFragment(
    val holder: RequestHolder?,
    val kind: Int
) : Fragment() {

    /**
     * Built on first access through ValueProvider with a code taken from kind: kind 1 gives 3,
     * kind 2 gives 4, and 0 or any other value gives 2. The result is later cast to FontAdapter
     * for kind 1 and to ColorAdapter for kinds 0 and 2, so each code must yield the matching type
     * or the cast throws.
     */
    val adapter = lazy(
        ValueProvider(
            this@ImportFragment,
            when (this@ImportFragment.kind) { 1 -> 3; 2 -> 4; else -> 2 }
        )
    )

    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        when (kind) {
            0 -> {
                binding = FragmentColorBinding.inflate(layoutInflater, container, false)
                FileUtils2.logEvent("ColorFragment", "ColorFragmentCreated")
                (binding as FragmentColorBinding).root
            }
            1 -> {
                // Kind 1 attaches its font list adapter here in onCreateView, which is why
                // onViewCreated has no branch for it and only calls super.
                binding = FragmentTextFontBinding.inflate(inflater, container, false)
                FileUtils2.logEvent("FontFragment", "FontFragmentCreated")
                (binding as FragmentTextFontBinding).fontList.adapter = adapter.value as FontAdapter
                (binding as FragmentTextFontBinding).root
            }
            else -> {
                binding = FragmentShadowBinding.inflate(inflater, container, false)
                FileUtils2.logEvent("ShadowFragment", "ShadowFragmentCreated")
                (binding as FragmentShadowBinding).root
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment from holding the old
        // view tree. Any cast of binding to a non-null type before the next onCreateView would
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                super.onViewCreated(view, savedInstanceState)
                with(binding as FragmentColorBinding) {
                    colorList.adapter = this@ImportFragment.adapter.value as ColorAdapter
                    imageView.setOnClickListener(ActionClickListener(this@ImportFragment, 2))
                    seekBarTwo.max = 255
                    seekBarTwo.progress = 255
                    // The alpha seek bar starts at 255, so the target's current text colour is
                    // forced to full alpha to match it. The target must be a StrokeTextView or the
                    // cast throws.
                    holder?.let {
                        val target = it.target as StrokeTextView
                        val opaque = target.textColors.withAlpha(0xFF)
                        target.setTextColor(opaque)
                    }
                    seekBarTwo.setOnSeekBarChangeListener(ColorSeekListener(this@ImportFragment, 0))
                    seekBarOne.max = 200
                    seekBarOne.progress = 0
                    seekBarOne.setOnSeekBarChangeListener(ColorSeekListener(this@ImportFragment, 1))
                }
            }
            2 -> {
                super.onViewCreated(view, savedInstanceState)
                with(binding as FragmentShadowBinding) {
                    colorList.adapter = this@ImportFragment.adapter.value as ColorAdapter
                    alphaSeekBar.max = 255
                    alphaSeekBar.progress = 255
                    alphaSeekBar.setOnSeekBarChangeListener(PreviewSeekListener(this@ImportFragment, 0))
                    radiusSeekBar.max = 100
                    radiusSeekBar.progress = 0
                    radiusSeekBar.setOnSeekBarChangeListener(PreviewSeekListener(this@ImportFragment, 1))
                }
            }
            else -> super.onViewCreated(view, savedInstanceState)
        }
    }
}
