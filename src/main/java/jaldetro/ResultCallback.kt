/*
 * Acts as a one-argument callback whose action is chosen by kind and applied to the owner object.
 * Kind 0 handles the boolean result of saving an edited PDF. Kind 1 registers a binding unbinder
 * on a view lifecycle. Kind 2 passes a file list to a FileManagerFragment. Any other kind shows a
 * loaded file list in a MainFragment. In each branch, a value or owner of the wrong type throws
 * ClassCastException.
 */
package jaldetro

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.model.ViewUtils
import app.pdfutil.AppUtils
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.delegate.ViewLifecycleUnbinder
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import java.io.File

/**
 * 按 kind 处理不同结果的单参数回调
 */
class ResultCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when(kind){
        0->{
            with(owner as EditPdfActivity){
                // The progress bar is hidden on both success and failure, before the result is
                // examined.
                binding.progressBar.visibility = View.INVISIBLE
                if (value as Boolean) {
                    // A media scan runs only when a path was recorded; an empty path skips the
                    // scan but still opens the result screen.
                    if (viewModel.filePath.isNotEmpty()) {
                        AppUtils.scanFile(this@with, File(viewModel.filePath))
                    }
                    val intent = Intent(this@with, CreatedDataActivity::class.java)
                    // REORDER_TO_FRONT brings an existing CreatedDataActivity forward instead of
                    // stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra("Foldername", "Edited Pdf")
                    intent.putExtra("isFileOpen", true)
                    startActivity(intent)
                    ViewUtils.showToast(this@with,getString(R.string.create_success))

                    // Finishing after startActivity removes the editor from the back stack, so
                    // Back from the result screen does not return to it.
                    finish()
                } else {
                    ViewUtils.showToast(this@with,getString(R.string.create_failed))
                }
            }
            Unit
        }
        // The value must be the LifecycleOwner whose lifecycle should drive the unbinder; this
        // branch returns the result of addObserver.
        1-> (value as LifecycleOwner).lifecycle.addObserver(ViewLifecycleUnbinder(owner as FragmentViewBindingDelegate<*>))

        2-> (owner as FileManagerFragment).onFileListChanged(value as List<File>)

        else->{
            // The value must be an ArrayList of File; the cast below to List<File> is unchecked.
            val list= value as ArrayList<*>
            owner as MainFragment
            // The refresh spinner is stopped before the data is applied, including when the list
            // is empty.
            owner.binding.refreshLayout.isRefreshing = false
            with(owner.binding.layoutNoDataFound){
                // The no-data layout is visible only when the list is empty; for example, an empty
                // list shows it and a list of three files hides it.
                ViewUtils.setVisible(this,list.isEmpty())
                // The adapter's data observer then updates the rest of the list screen.
                owner.fileAdapter.setList(list as List<File>)
            }
            Unit
        }
    }
}
