/*
 * Supplies one of the activity's ViewModel inputs by kind: the default factory for kind 0, the
 * store for kind 1, or the default creation extras otherwise.
 */
package jaldetro

import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity

/**
 * 按 kind 返回 Activity 的 ViewModel 工厂、存储或创建参数
 */
class ViewModelAccessor(@JvmField val activity: EditPdfActivity, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when(kind){
         0->activity.defaultViewModelProviderFactory
         1->activity.viewModelStore
         else->activity.defaultViewModelCreationExtras
    }

}
