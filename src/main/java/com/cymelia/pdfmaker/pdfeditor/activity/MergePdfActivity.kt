/*
 * Lets the user build an ordered list of PDF paths, drag rows to reorder them, and merge the files
 * into one new PDF. Paths come from the "PATH" extra and from the file picker. filePathArrayList
 * is the one shared list: the adapter draws from it, the merge task reads it in row order, and
 * viewHideShow switches the screen between list and empty state from its size. onCreate posts
 * initAdapter and then initClickListener 100 ms later, so folderName and dir are set before the
 * merge button has a listener. Merging follows a fixed order: the name dialog sets mergeFileName,
 * then CreatePdf copies each file in list order with iText PdfCopy. On success it shows a
 * snackbar, clears the list and moves to CreatedDataActivity.
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import frequency.AdFrequencyCounter
import ads.NativeAdManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityMergePdfBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemMergePdfBinding
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity
import com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity.NormalFile
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import androidx.core.content.res.ResourcesCompat as FontHelper
import app.files.FileUtils2
import app.model.ViewUtils
import app.pdfutil.AppUtils
import app.pdfutil.CustomTypefaceSpan
import app.pdfutil.MergeSwipeCallback
import androidx.core.content.ContextCompat as ContextDrawableHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale

class MergePdfActivity : BaseActivity() {
    private lateinit var binding : ActivityMergePdfBinding
    /**
     * Ordered file paths whose order is the merge order. The adapter reads this list directly,
     * drags swap entries in it, and onActivityResult keeps paths from being listed twice.
     */
    private val filePathArrayList= ArrayList<String>()
    /**
     * Set by confirmFileName before a task starts. doInBackground and openGeneratedFile read it
     * with !!, so they must run after a name has been confirmed.
     */
    private  var mergeFileName: File? =null
    private var creatingPdf: CreatePdf? = null
    /**
     * Read once per file in the merge loop. When true, the loop resets it and deletes the output
     * file instead of adding that file.
     */
    private var isCanceled=false
    /**
     * Output folder built in initAdapter; it is passed to scanFile again after a successful merge.
     */
    private var dir: File?=null
    /**
     * The lazy holder defers building the inner adapter until selectFileAdapter is first read,
     * which happens once the activity instance exists.
     */
    private val selectFileAdapterDelegate: Lazy<SelectFileAdapter> = lazy { SelectFileAdapter() }


    /**
     * REORDER_TO_FRONT brings an existing CreatedDataActivity forward instead of stacking a new
     * one. finish() then removes this screen from the back stack.
     */
    private fun backScreen(){
        val intent = Intent(this@MergePdfActivity, CreatedDataActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("Foldername","Merge Pdf")
        intent.putExtra("isFileOpen",true)
        startActivity(intent)
        finish()

    }


    /**
     * Empty until initAdapter sets it to the mergepdf string. confirmFileName builds the output
     * path from it.
     */
    private var folderName:String=""
    //check password protection
    private fun checkIfPdfIsPasswordProtected(pdfUri: Uri): Boolean {
        try {

            // A PDF that needs a password makes the PdfRenderer constructor throw
            // SecurityException, reported here as true. An IOException is treated the same way, so
            // unreadable files are rejected as well. If no descriptor is returned, the let block
            // is skipped and the result is false.
            contentResolver.openFileDescriptor(pdfUri, "r")?.let {
                PdfRenderer(it)
            }
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return true
        }
    }


    /**
     * Shows the file-name dialog at 95% of screen width, so a 1080 px wide screen gives a 1026 px
     * dialog. Its confirm button hands the EditText and dialog to confirmFileName.
     */
    private fun createPdf(){

        val dialog = Dialog(this@MergePdfActivity)
        dialog.setContentView(R.layout.lay_add_file_name)
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels.toDouble() * 0.95).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawable(
            ContextDrawableHelper.getDrawable(
                this@MergePdfActivity, R.drawable.rounded_corner_dialog
            )
        )
        dialog.window?.setLayout(width, height)
        val fileName = dialog.findViewById<EditText>(R.id.et_inputfile)
        fileName.requestFocus()

        AppUtils.showKeyboard(this@MergePdfActivity)
        MyApplication.adCounter++


        dialog.show()
        dialog.findViewById<View>(R.id.txt_confirm).setOnClickListener { confirmFileName(fileName, dialog) }

    }

    /** Confirm button of the file-name dialog: checks the name, then merges into that file. */
    private fun confirmFileName(fileName: EditText, dialog: Dialog) {
        // The keyboard is hidden before validation, so it closes even when the name is rejected.
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fileName.windowToken, 0)
        val temp = fileName.text
            .toString()
        // Only a fully empty field is rejected; a name made of spaces passes.
        if (temp == "") {
            ViewUtils.showMessage(this@MergePdfActivity,getString(R.string.requirefilename))
        } else {

            // Typing "report" gives "report.pdf" at rootFolderName/folderName/report.pdf.
            val fName = "$temp.pdf"

            mergeFileName=File("${HomeActivity.rootFolderName}/$folderName/$fName")
            // If the file already exists, the dialog stays open so the user can type another name.
            if(!mergeFileName!!.exists()) {
                dialog.dismiss()
                // The flag is reset before each new task so the merge loop adds every file.
                isCanceled = false
                creatingPdf = CreatePdf()
                creatingPdf?.execute()
            }else{
                ViewUtils.showMessage(this@MergePdfActivity, getString(R.string.filename_exist))
            }
        }
    }

    /**
     * The FileProvider authority packageName + ".provider" must match a provider declared with
     * that authority. The read-permission flag lets the chosen viewer open the content URI.
     */
    private fun openGeneratedFile() {
                val target = Intent(Intent.ACTION_VIEW)
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    mergeFileName!!
                )
                target.setDataAndType(uri, "application/pdf")
                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                try {
                    startActivity(Intent.createChooser(target, "Open File"))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    ViewUtils.showMessage(this@MergePdfActivity, getString(R.string.we_could_not_find_the_app_file))
                }
    }

    private fun customSnackBar(){
        // The OPEN FILE action calls openGeneratedFile, which relies on mergeFileName still
        // holding the merged file.
        val snackbar = Snackbar.make(findViewById(android.R.id.content), "Generated PDF", Snackbar.LENGTH_LONG)
            .setAction("OPEN FILE") { openGeneratedFile() }


        snackbar.view.setBackgroundColor(Color.DKGRAY)

        val actionButton = snackbar.view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        actionButton.setTextColor(getColor(R.color.color8))

        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(0)

        snackbar.show()

    }
    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
     * thread. The returned string is "Successful" or null, and that choice picks success or
     * failure in onPostExecute.
     */
    inner class CreatePdf : AsyncTask<String?, String?, String?>(){
        public override fun onPreExecute() {
            super.onPreExecute()
            ViewUtils.show( binding.progressBar)
        }

        override fun doInBackground(vararg strArr: String?): String? {
            try {

                Thread.sleep(3000)
                val document = Document()
                // PdfCopy is bound to the output stream before document.open(), as iText requires;
                // each addDocument then appends all pages of one source.
                val copy = PdfCopy(document, FileOutputStream(mergeFileName!!.absolutePath))
                document.open()
                var reader: PdfReader? =null
                val mFileName = File(mergeFileName!!.absolutePath)
                // The files are iterated by index, so drag reordering in onItemMove directly sets
                // the page order of the result. For example, [A, B] gives A's pages first, then
                // B's.
                for (i in filePathArrayList.indices) {
                    if (isCanceled) {
                        isCanceled = false
                        if (mFileName.exists()) {
                            mFileName.delete()
                        }
                    } else {
                        // Each path gets a new PdfReader. Any parse or IO error jumps to the catch
                        // block and the task returns null.
                        reader = PdfReader(filePathArrayList[i])
                        copy.addDocument(reader)
                    }
                }
                document.close()
                reader?.close()
                return "Successful"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        public override fun onPostExecute(file_url: String?) {
            super.onPostExecute(file_url)
            ViewUtils.hide(binding.progressBar)
            // A null result means doInBackground threw. The list is then kept so the user can try
            // again.
            if (file_url == null) {
                ViewUtils.showMessage(this@MergePdfActivity,getString(R.string.pdf_merge_failed))
            } else {

                customSnackBar()
                // The list is cleared and the adapter notified before this screen is replaced by
                // backScreen.
                filePathArrayList.clear()
                selectFileAdapter.notifyDataSetChanged()
                AppUtils.scanFile(applicationContext, mergeFileName)
                AppUtils.scanFile(applicationContext, dir)

                backScreen()
            }
        }
    }

    /**
     * Seeds the list from the "PATH" extra when it is non-empty and attaches the drag helper. It
     * then creates the output folder. Any exception in these steps is swallowed, but viewHideShow
     * still runs afterwards.
     */
    private fun initAdapter(){
        try {
            val getFilePathString = intent.getStringExtra("PATH")?:""
            val length = getFilePathString.length
            if(length>0){
                filePathArrayList.add(getFilePathString)
                binding.rvMergePdf.adapter=selectFileAdapter

            }
            val callback = MergeSwipeCallback(selectFileAdapter)
            val  touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(binding.rvMergePdf)

            // This runs before initClickListener wires the merge button, so any name confirmed
            // later lands in this folder.
            folderName=getString(R.string.mergepdf)
            dir =
                File("${HomeActivity.rootFolderName}/$folderName")
            // A mkdirs failure only shows a message; later steps still go ahead.
            if (!dir!!.exists()) {
                if (!dir!!.mkdirs()) {
                    ViewUtils.showMessage(this@MergePdfActivity,getString(R.string.make_dir))
                }
            }

        }catch (_: Exception){
        }
        viewHideShow()
    }
    /**
     * Wires the toolbar back arrow, the merge button and the add button. Before this runs, those
     * controls do nothing.
     */
    private fun initClickListener(){
       val clickHandler = View.OnClickListener {
           onBackPressed()
       }
        binding.toolbar.setNavigationOnClickListener(clickHandler)
        val mergeClickHandler = View.OnClickListener {
            try {
                // At least two files are needed; with one file, only a message is shown.
                if (filePathArrayList.size > 1) {
                    // If V_2.y() returns true, the name dialog opens directly. Otherwise, when
                    // FileUtils2.isViewModeSet() is true, PremiumNewActivity opens instead of
                    // merging. In the remaining case the usage count is incremented before the
                    // dialog opens.
                    if (androidx.transition.V_2.y()) {
                        createPdf()
                    } else if (FileUtils2.isViewModeSet()) {
                        val intent = Intent(this@MergePdfActivity, PremiumNewActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
                    } else {
                        AppUtils.incrementPremiumUsage()
                        createPdf()
                    }
                } else {
                    ViewUtils.showMessage(this@MergePdfActivity, getString(R.string.select_more_than_one_file))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnMerge.setOnClickListener(mergeClickHandler)
        val addClickHandler = View.OnClickListener {
            val intent = Intent(this@MergePdfActivity, NormalFilePickActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Up to 50 PDF files can be picked. Request code 1024 is the one onActivityResult
            // matches.
            intent.putExtra("MaxNumber", 50)
            intent.putExtra("isNeedFolderList", true)
            intent.putExtra("Suffix", arrayOf("pdf"))
            startActivityForResult(intent, 1024)
        }
        binding.addFab.setOnClickListener(addClickHandler)
    }
    private fun initToolBar() {
        // The bold span covers only the six characters of "Merge ", which are set before "PDFs" is
        // appended.
        val tf = Typeface.create(FontHelper.getFont(this, R.font.lufga_bold), Typeface.BOLD)

        val spannableTitle =  SpannableStringBuilder( "Merge ")

        spannableTitle.setSpan(
            CustomTypefaceSpan(tf!!),
            0,
            spannableTitle.length,
            0
        )
        binding.summaryText.text = spannableTitle.append("PDFs")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        // Only picker results with RESULT_OK are handled. The !! requires the result to carry the
        // "ResultPickFILE" list.
        if (requestCode == 1024 && resultCode == RESULT_OK) {

            val selectedFile:java.util.ArrayList<NormalFile> = data?.getParcelableArrayListExtra<NormalFile>(
                "ResultPickFILE")!!

            for (sFile in selectedFile) {

                val f = File(sFile.path)
                val selectedPdfUri: Uri = Uri.fromFile(File(sFile.path))


                // One locked file aborts the whole batch: files after it are not added.
                if(checkIfPdfIsPasswordProtected(selectedPdfUri)){

                    ViewUtils.showMessage(this@MergePdfActivity, f.name+getString(R.string.its_locked_by_a_password_it_can_not_be_merged))
                    viewHideShow()
                    return

                }else {

                    // Paths are compared as strings. Picking [A, B] when B is already listed adds
                    // A, shows the toast and skips everything after B.
                    if(!filePathArrayList.contains(sFile.path)) {
                        filePathArrayList.add(sFile.path)
                        // The adapter is reassigned on each add. This also attaches it when the
                        // list started empty and initAdapter left the RecyclerView without one.
                        binding.rvMergePdf.adapter=selectFileAdapter
                    }else{
                        Toast.makeText(this@MergePdfActivity, getString(R.string.the_file_is_alrady_in_the_list),Toast.LENGTH_SHORT).show()
                        viewHideShow()
                        return
                    }
                }
            }

        }
        viewHideShow()
    }

    private val selectFileAdapter get() =  selectFileAdapterDelegate.value



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this@MergePdfActivity)
        prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().language.lowercase(Locale.getDefault()))
        binding=ActivityMergePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // When V_2.y() returns false, a native ad is loaded and the merge button shows premium
        // state. Otherwise the content layout is hidden.
        if(!androidx.transition.V_2.y()){

            binding.dividerView.findViewById<FrameLayout>(R.id.fl_adplaceholder1).setBackgroundResource(
                R.drawable.gradient_bg_under_ad
            )
            NativeAdManager.settings.loadNativeAd(
                this,
                binding.dividerView.findViewById<FrameLayout>(R.id.fl_adplaceholder1),
                binding.dividerView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1),
                "activity_merge_pdf",
                object : AdFrequencyCounter {
                    override fun getFrequency(): Int {
                        // A missing prefs object reads as frequency 0.
                        return MyApplication.prefs?.getInt("merge_pdf_activity_frequency", 0) ?: 0
                    }

                    override fun incrementFrequency() {
                        // Reads the stored count, adds one and writes it back asynchronously
                        // through apply().
                        val frequency = MyApplication.prefs?.getInt("merge_pdf_activity_frequency", 0) ?: 0
                        MyApplication.prefsEditor?.putInt("merge_pdf_activity_frequency", frequency + 1)?.apply()
                    }
                }
            )

            if(FileUtils2.isViewModeSet()){
                binding.btnMerge.icon = ContextDrawableHelper.getDrawable(this@MergePdfActivity, R.drawable.premium)
            }else{
                // The button shows the remaining free merges; a usage count of 2 shows "(3 chance
                // left)".
                val mode=getString(R.string.merge_pdf)+" ("+(5-AppUtils.getPremiumUsageCount())+" chance left)"
                binding.btnMerge.text =mode

            }
        }else{
            binding.contentLayout.visibility=View.GONE
        }
        initToolBar()
        // Adapter setup and listeners run 100 ms after onCreate on the main looper, in this order,
        // because initAdapter sets folderName and dir.
        Handler(Looper.getMainLooper()).postDelayed(Runnable  {
            initAdapter()
            initClickListener()

        }, 100)


        FileUtils2.logEvent("MergePdfActivity","MergePdfActivityCreated")


        // The toolbar arrow's onBackPressed goes through this dispatcher, so both the system back
        // action and the arrow increment adCounter and finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MyApplication.adCounter++
                    this@MergePdfActivity.finish()
                }
            }
        )

    }
    /**
     * Must run after every list change. An empty list hides the list, merge button and divider and
     * shows the no-data view.
     */
    private fun viewHideShow(){
        if (filePathArrayList.size > 0) {
            ViewUtils.show(binding.rvMergePdf)
            ViewUtils.show(binding.btnMerge)
            ViewUtils.show(binding.divider)
            ViewUtils.hide(binding.tvNoDataFound)
        } else {
            ViewUtils.hide(binding.rvMergePdf)
            ViewUtils.hide(binding.btnMerge)
            ViewUtils.hide(binding.divider)
            ViewUtils.show(binding.tvNoDataFound)
        }
    }
    companion object {
        /** Builds the list adapter for the lazy field (ReaderSupplier code 2). */
        @JvmStatic
        fun newSelectFileAdapter(activity: MergePdfActivity) = activity.SelectFileAdapter()

        /**
         * Runs the same two steps as the delayed runnable in onCreate, in the same order.
         */
        @JvmStatic
        fun onCreateInit(activity: MergePdfActivity) {
            activity.initAdapter()
            activity.initClickListener()
        }

        @JvmStatic
        fun onBackNavClick(activity: MergePdfActivity, view: View) = activity.onBackPressed()

        /**
         * performClick runs the listener installed by initClickListener, so it has no effect
         * before that step.
         */
        @JvmStatic
        fun onMergeButtonClick(activity: MergePdfActivity, view: View) = activity.binding.btnMerge.performClick()

        @JvmStatic
        fun onAddFilesClick(activity: MergePdfActivity, view: View) = activity.binding.addFab.performClick()

        @JvmStatic
        fun onOpenGeneratedClick(activity: MergePdfActivity, view: View) = activity.openGeneratedFile()

        fun onNameConfirmClick(activity: MergePdfActivity, fileName: EditText, dialog: Dialog, view: View?) =
            activity.confirmFileName(fileName, dialog)
    }

    /**
     * SelectFileAdapter implements this so a drag reported by MergeSwipeCallback can reorder
     * filePathArrayList.
     */
    interface ItemTouchHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int)
    }

    /** Opens the picked file at [position] in the reader (a row's open action). */
    fun onOpenItemClick(position: Int, view: View?) {
        // Builds the same reader intent as a row's action view, with a file URI for the path at
        // that index.
        val intent = Intent(this, ReaderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isFromApp", true)
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.fromFile(File(filePathArrayList[position]))
        startActivity(intent)
    }

    /**
     * The adapter keeps no copy of the data: it reads the activity's list, so every change to that
     * list must be followed by a notify call.
     */
    inner class SelectFileAdapter : RecyclerView.Adapter<SelectFileAdapter.ViewHolder>(),ItemTouchHelperAdapter {

        inner class ViewHolder( val binding: ItemMergePdfBinding) : RecyclerView.ViewHolder(binding.root){}
        override fun getItemCount(): Int {
            return filePathArrayList.size
        }

        /**
         * Moves an entry with adjacent swaps so the items in between shift by one. Moving 0 to 2
         * in [A,B,C] gives [B,A,C], then [B,C,A].
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(filePathArrayList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(filePathArrayList, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }

        /** The row's remove icon: drops the file at [position] and rebinds every row. */
        fun onDeleteItemClick(position: Int, activity: MergePdfActivity?, view: View?) {
            // The range change covers the shortened list so remaining rows rebind at their new
            // indexes. viewHideShow switches to the empty state when the last file goes.
            notifyItemRemoved(position)
            this@MergePdfActivity.filePathArrayList.removeAt(position)
            notifyItemRangeChanged(0, this@MergePdfActivity.filePathArrayList.size)
            this@MergePdfActivity.viewHideShow()
        }

        override fun onBindViewHolder(holder: ViewHolder , position: Int) {

            // Only the file name is shown; the full path stays in the list.
            val fileName = File(filePathArrayList[position])
            holder.itemView.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
            val binding = holder.binding
            val activity = this@MergePdfActivity
            binding.titleView.text = fileName.name
            // The current index is read from the holder at click time.
            val iconClickAction = View.OnClickListener {
                // adapterPosition is read at click time rather than the bound position, so clicks
                // after moves or removals hit the current entry. NO_POSITION is returned while the
                // row is detached or a layout is pending.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@OnClickListener
                notifyItemRemoved(position)
                activity.filePathArrayList.removeAt(position)
                // Every row is rebound to refresh its contents.
                notifyItemRangeChanged(0, activity.filePathArrayList.size)
                activity.viewHideShow()
            }
            binding.iconView.setOnClickListener(iconClickAction)

            val clickListener = View.OnClickListener {
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@OnClickListener
                val intent = Intent(activity, ReaderActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("isFromApp", true)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.fromFile(File(activity.filePathArrayList[position]))
                activity.startActivity(intent)
            }
            binding.actionView.setOnClickListener(clickListener)


        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {

                // attachToRoot is false because the RecyclerView adds the row itself; parent is
                // passed only so the layout params are resolved.
                val binding = ItemMergePdfBinding.bind(
                    LayoutInflater.from(this@MergePdfActivity.applicationContext).inflate(
                        R.layout.item_merge_pdf, parent, false
                    )
                )
              return ViewHolder(binding)
        }


    }
}
