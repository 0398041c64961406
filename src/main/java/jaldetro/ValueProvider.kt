/*
 * Acts as a no-argument supplier whose result is chosen by kind and built from the owner. Kind 0
 * gives the edit pager's height. Kinds 1 to 4 build adapters for bottom-sheet and import
 * fragments. Kind 5 reports the activity as fully drawn and returns null. Any other kind builds
 * the file list adapter for MainFragment.
 */
package jaldetro

import androidx.activity.ComponentActivity
import adapter.FileListAdapter
import app.fragment.TextBottomSheetFragment
import app.fragment.ToolPagerAdapter
import app.ui.style.ImportFragment
import app.lottie.ContentWrapper
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import editor.picker.ColorAdapter
import editor.picker.FontAdapter

/**
 * 按 kind 创建或返回不同的值
 */
class ValueProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind){
        // The value is the pager's height in pixels, which is 0 until the pager has been laid out.
        0-> {
            (owner as EditPdfActivity).binding.pager.height

        }
        1-> {
            val fragment=owner as TextBottomSheetFragment
            ToolPagerAdapter(fragment)
        }
        2-> {
            val fragment=owner as ImportFragment
            // Kinds 2 and 4 build the same adapter type; they differ only in the number 4 or 5
            // passed to ContentWrapper.
            ColorAdapter(ContentWrapper(fragment,4))
        }
        3-> {
            val fragment=owner as ImportFragment
            FontAdapter(fragment.requireContext(), fragment.holder)
        }
        4-> {
            val fragment=owner as ImportFragment
            ColorAdapter(ContentWrapper(fragment,5))
        }
        5-> {
            (owner as ComponentActivity).reportFullyDrawn()
            null
        }
        else->{
            // Reached by any kind outside 0 to 5, including negative values.
            FileListAdapter((owner as MainFragment).requireActivity())
        }
    }
}
