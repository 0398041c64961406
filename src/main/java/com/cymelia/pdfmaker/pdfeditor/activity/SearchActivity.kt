/*
 * Provides a screen that searches the app's known files by name and opens a chosen result.
 * onCreate inflates the layout, focuses the input, raises the keyboard and attaches the result
 * adapter. A search action runs searchFile, which filters the lists held by AppUtils on the IO
 * dispatcher and publishes matches on the main thread. Leaving the screen always goes through the
 * back callback registered in onCreate, which also fires when the input becomes empty. Clicked
 * results reach onFileClicked, which picks a viewer by file type.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.filelist.PdfListHost
import app.files.FileUtils2
import app.model.ViewUtils
import app.pdfutil.AppUtils
import app.viewer.FileOpener
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivitySearchBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : AppCompatActivity() {

    /**
     * Created lazily, so the adapter is first built when initFileAdapter assigns it to the list
     * view.
     */
    private val fileAdapter by lazy { createSearchAdapter() }
    /**
     * Assigned in onCreate before any listener or search can touch a view, so reading it earlier
     * would throw.
     */
    lateinit var binding : ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().language.lowercase())

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.editText.requestFocus()
        showKeyboard()
        initFileAdapter()
        // Only the search IME action starts a query; returning false for other actions lets the
        // default handling run.
        binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFile(textView.text.toString())
                    closeKeyboard()
                    return true
                }
                return false
            }
        })
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text shows the clear icon.
                if(s != null && s.isNotEmpty()) {
                    binding.imageView.visibility = View.VISIBLE
                } else {
                    binding.imageView.visibility = View.GONE
                    // An empty field, whether from deleting characters or from the clear icon,
                    // routes to the back callback and so closes the screen.
                    onBackPressed()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.imageView.setOnClickListener {
            binding.editText.text?.clear()
            binding.imageView.visibility = View.GONE
        }
        FileUtils2.logEvent("SearchActivity", "SearchActivityCreated")

        // Registered with this activity as owner, so it is active only while the activity is
        // alive, and both onClick and an emptied field land here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppUtils.hideKeyboard(this@SearchActivity, binding.editText)
                MyApplication.launchCount++
                finish()
                // Applies the exit animation pair right after finish so it replaces the default
                // transition.
                overridePendingTransition(2130772028, 2130772032)
            }
        })
    }

    private fun closeKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun initFileAdapter() {
        binding.recyclerView.adapter = fileAdapter
        // Clicks on results are delivered through this callback adapter rather than handled by the
        // list itself.
        fileAdapter.onItemClickListener = ActivityCallbackAdapter(this, 7)
    }

    private fun showImage(file: File) {
        val intent = Intent(this, ViewImageForSearchActivity::class.java)
        // Brings an already running image viewer to the front instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("file_path", file.absolutePath)
        startActivity(intent)
    }

    fun onClick(view: View) {
        onBackPressed()
    }

    /**
     * The progress bar is shown on the main thread before the background work starts and hidden
     * once results are posted.
     */
    private fun searchFile(query: String) {
        ViewUtils.showView(binding.progressBar)
        lifecycleScope.launch(Dispatchers.IO) {
            // Merges the seven category lists into one list; the result order follows the category
            // order written here.
            val files = listOf(
                AppUtils.pdfFiles,
                AppUtils.docFiles,
                AppUtils.xlsFiles,
                AppUtils.pptFiles,
                AppUtils.txtFiles,
                AppUtils.archiveFiles,
                AppUtils.otherFiles
            )
                .flatMap { it }
            // Case-insensitive substring match: query "Rep" matches "report.pdf" because both
            // sides are lowercased, and an empty query matches every file.
            val list = files.filter { it.name.lowercase().contains(query.lowercase()) }
            // Adapter and views are updated only on the main thread, after the filtering finishes.
            withContext(Dispatchers.Main) {
                fileAdapter.setFiles(list.toList())
                ViewUtils.hideView(binding.progressBar)
                // The empty-state label shows only when no file matched.
                ViewUtils.setVisible(binding.tvNoDataFound, list.size <= 0)
            }
        }
    }

    private fun showKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    companion object {
        @JvmStatic
        fun createSearchAdapter(): PdfListHost {
            return PdfListHost()
        }

        @JvmStatic
        fun onButtonClick(activity: SearchActivity, view: View) = activity.onClick(view)

        // Opens a clicked search result with the viewer matching its type
        @JvmStatic
        fun onFileClicked(activity: SearchActivity, view: View, pathElement: String, file: String, file1: String) {
            // Only the path argument is used to pick the viewer; the other arguments are ignored.
            val selectedFile = File(pathElement)
            // Branches are tested in order, so a file counted as PDF never reaches the document
            // check, and a file matching none of the three opens nothing.
            when {
                FileUtils2.isPdfFile(selectedFile) -> FileOpener.openPdf(activity, selectedFile)
                FileUtils2.isSupportedDocument(selectedFile) -> FileOpener.openDocument(activity, selectedFile)
                FileUtils2.isImageName(selectedFile.name) -> activity.showImage(selectedFile)
            }
        }
    }
}
