/*
 * Hosts a text-editing bottom sheet. It has a stroke text preview and a tab strip whose pages edit
 * that text's font, format, color, background and spacing. On Done it renders the preview to a PNG
 * that goes to EditPdfActivity. onCreateDialog installs a show listener that locks dragging,
 * onCreateView inflates the binding, and onViewCreated wires clicks and builds a RequestHolder
 * pointing at the preview, which every tool page after the first receives. The binding exists only
 * between onCreateView and onDestroyView, so the click paths must run in that window. Tapping the
 * preview opens a separate text-entry dialog, and Cancel just dismisses.
 */
package app.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callback.ActionClickListener
import app.callback.ActionDispatcher
import app.files.FileUtils2
import app.lottie.ActivityHolder
import app.model.RequestHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogTextBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextBottomBinding
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jaldetro.ValueProvider
import app.ui.style.ImportFragment
import app.ui.style.TextToolPanel

/**
 * activityHolder supplies the activity that receives the rendered image; Done casts it to
 * EditPdfActivity, so the sheet must run inside that activity.
 */
public class TextBottomSheetFragment(
    public val activityHolder: ActivityHolder
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Starts as "ff", and nothing in this class changes it afterwards.
     */
    public var alphaHex: String
    public var binding: FragmentTextBottomBinding? = null
    /**
     * Created on first access from a ValueProvider bound to this fragment; onViewCreated casts the
     * value to ToolPagerAdapter, so the provider must yield that type.
     */
    public val adapterLazy: Lazy<*>
    public var pendingColor: Int = 0
    public var pendingStyle: Int = 0
    /**
     * Starts at -1, below any valid tab index.
     */
    public var selectedIndex: Int
    /**
     * Null until onViewCreated builds it, and the tool pages receive it only from there.
     */
    public var textController: RequestHolder? = null

    init {
        var chars: String = Integer.toHexString(255)
        alphaHex = chars
        selectedIndex = -1

        adapterLazy = lazy(ValueProvider(this, 1))
    }

    /**
     * The cast relies on BottomSheetDialogFragment building a BottomSheetDialog; the show listener
     * then stops the user from dragging the sheet, including swiping it closed.
     */
    public final override fun onCreateDialog(bundle: Bundle?): Dialog {
        var onCreateDialog: Dialog = super.onCreateDialog(bundle)
        var bottomSheetDialog: BottomSheetDialog = onCreateDialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog))
        return bottomSheetDialog
    }

    public final override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container itself.
        this.binding = FragmentTextBottomBinding.inflate(layoutInflater, viewGroup, false)
        FileUtils2.logEvent("TextBottomFragment", "TextBottomFragmentCreated")
        // The binding was assigned on the line above, so the !! cannot fail here.
        return this.binding!!.root
    }

    public final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; after this point, any
        // binding!! or cast on binding throws.
        this.binding = null
    }

    public final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        var fragmentTextBottomBinding: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // All three clickable views share this fragment as listener, and onClick tells them apart
        // by view id.
        fragmentTextBottomBinding.cancelButton.setOnClickListener(this)
        var fragmentTextBottomBinding2: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        fragmentTextBottomBinding2.doneButton.setOnClickListener(this)
        var fragmentTextBottomBinding3: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        fragmentTextBottomBinding3.tvStroke.setOnClickListener(this)
        var fragmentTextBottomBinding4: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // createFromAsset throws if fonts/0.ttf is absent from the app's assets.
        var typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/0.ttf")
        var tvStroke: StrokeTextView = fragmentTextBottomBinding4.tvStroke
        tvStroke.setTypeface(typeface)
        var requireActivity: FragmentActivity = requireActivity()
        // The size scales with screen density as 12 times density, e.g. 36 at density 3.0.
        tvStroke.setTextSize(12f * requireActivity.resources.displayMetrics.density)
        // Padding is in raw pixels and is not scaled by density.
        tvStroke.setPadding(10, 10, 10, 10)
        tvStroke.setTextColor(-16777216)
        // The holder links this fragment (extra) with the preview view (target); it is built
        // before the pages because each page takes it at construction or through its holder
        // property.
        var requestHolder: RequestHolder = RequestHolder(0)
        requestHolder.extra = this
        requestHolder.target = (this.binding as FragmentTextBottomBinding).tvStroke
        this.textController = requestHolder
        // List order is the tab and page order; index 0 is the Text tab, whose page is a plain
        // empty Fragment.
        var fragmentList: ArrayList<FragmentModel> = ArrayList()
        fragmentList.add(
            FragmentModel(
                R.drawable.text_controller,
                Fragment(),
                "Text"
            )
        )
        fragmentList
            .add(
                FragmentModel(
                    R.drawable.ttt_t_letter_text_svgrepo_com_1,
                    ImportFragment(this.textController, 1),
                    "Font"
                )
            )
        // The Format panel gets the holder through its property, while the Spacing panel below
        // gets it through its constructor.
        var formatPanel: TextToolPanel = TextToolPanel()
        formatPanel.holder = this.textController
        fragmentList
            .add(
                FragmentModel(
                    R.drawable.ic_format,
                    formatPanel,
                    "Format"
                )
            )
        // Color and Background reuse ImportFragment with the same holder and differ only in the
        // int passed: 0 here, 2 for Background, 1 for Font.
        fragmentList
            .add(
                FragmentModel(
                    R.drawable.ic_textcolor,
                    ImportFragment(this.textController, 0),
                    "Color"
                )
            )
        fragmentList
            .add(
                FragmentModel(
                    R.drawable.ic_background,
                    ImportFragment(this.textController, 2),
                    "Background"
                )
            )
        fragmentList
            .add(
                FragmentModel(
                    R.drawable.ic_spacing,
                    TextToolPanel(this.textController),
                    "Spacing"
                )
            )
        // Reading value creates the adapter on first use; it is cleared before filling because the
        // lazy keeps the same adapter across view recreation, which would otherwise stack a second
        // set of pages.
        var value: ToolPagerAdapter = adapterLazy.value as ToolPagerAdapter
        value.items.clear()
        value.items.addAll(fragmentList)
        var fragmentTextBottomBinding5: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        fragmentTextBottomBinding5.viewPager.setAdapter(adapterLazy.value as ToolPagerAdapter)
        var fragmentTextBottomBinding6: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // With swiping off, pages change only through the tab strip.
        fragmentTextBottomBinding6.viewPager.setUserInputEnabled(false)
        var fragmentTextBottomBinding7: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // A limit of 6 with six pages keeps every page alive once created, so switching tabs does
        // not rebuild them.
        fragmentTextBottomBinding7.viewPager.setOffscreenPageLimit(6)
        var fragmentTextBottomBinding8: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        var fragmentTextBottomBinding9: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // The mediator keeps tabs and pages in step and calls its strategy for each tab position;
        // ActionDispatcher is that strategy, built over the same list.
        TabLayoutMediator(
            fragmentTextBottomBinding8.tabLayout,
            fragmentTextBottomBinding9.viewPager,
            ActionDispatcher(fragmentList, 3)
        )
            .attach()
        // This listener is added after attach, so it does not see the initial selection of tab 0.
        var fragmentTextBottomBinding10: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        (fragmentTextBottomBinding10
            .tabLayout
            .addOnTabSelectedListener(TabSelectionListener(this) as TabLayout.OnTabSelectedListener))
        var fragmentTextBottomBinding11: FragmentTextBottomBinding =
            this.binding as FragmentTextBottomBinding
        // The first tab's icon is therefore tinted by hand; a missing tab or icon is skipped.
        var tabAt: TabLayout.Tab? = fragmentTextBottomBinding11.tabLayout.getTabAt(0)
        if (tabAt != null) {
            var icon: Drawable? = tabAt.getIcon()
            if (icon != null) {
                // SRC_IN keeps the icon's shape and replaces its colors with the primary color.
                icon.setColorFilter(
                    PorterDuffColorFilter(
                        requireActivity().getColor(R.color.primary),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }
    }

    /**
     * Branches on the clicked view's id: Done renders and hands off the preview, Cancel dismisses,
     * and the preview opens the text-entry dialog; a null view or any other id does nothing.
     */
    public override fun onClick(view: View?) {
        var valueOf: Int? = view?.id
        if (valueOf == null || valueOf != R.id.doneButton) {
            if (valueOf == null || valueOf != R.id.cancelButton) {
                if (valueOf != null && valueOf == R.id.tvStroke) {
                    var dialog: Dialog = Dialog(this.requireContext())
                    var dialogTextBinding: DialogTextBinding =
                        DialogTextBinding.inflate(dialog.getLayoutInflater())
                    dialog.setContentView(dialogTextBinding.root)
                    var window: Window? = dialog.window
                    if (window != null) {
                        var requireActivity: FragmentActivity = this.requireActivity()
                        // The dialog size is a fraction of the screen in pixels: on a 1080x2400
                        // screen it is 972 by 1440.
                        window.setLayout((requireActivity.resources.displayMetrics.widthPixels * 0.9f).toInt(), (this
                            .requireActivity()
                            .getResources().displayMetrics
                            .heightPixels * 0.6f).toInt())
                    }
                    var window2: Window? = dialog.window
                    if (window2 != null) {
                        var requireActivity2: FragmentActivity = this.requireActivity()
                        window2.setBackgroundDrawable(
                            ContextCompat.getDrawable(requireActivity2, R.drawable.shape_dialogue_rounded_8sdp)
                        )
                    }
                    var fragmentTextBottomBinding: FragmentTextBottomBinding =
                        this.binding as FragmentTextBottomBinding
                    // The current text is copied into the input only when it is non-empty and not
                    // the literal "Enter text"; otherwise the field starts empty.
                    if (fragmentTextBottomBinding
                            .tvStroke
                            .text
                            .length > 0
                    ) {
                        var fragmentTextBottomBinding2: FragmentTextBottomBinding =
                            this.binding as FragmentTextBottomBinding
                        if (fragmentTextBottomBinding2
                                .tvStroke
                                .text != "Enter text"
                        ) {
                            var fragmentTextBottomBinding3: FragmentTextBottomBinding =
                                this.binding as FragmentTextBottomBinding
                            dialogTextBinding
                                .textInput
                                .setText(fragmentTextBottomBinding3.tvStroke.text)
                        }
                    }
                    // The clear, positive and negative buttons get separate listener objects; only
                    // the negative one is also given this fragment and the input binding.
                    var actionClickListener: ActionClickListener = ActionClickListener(dialogTextBinding, 1)
                    dialogTextBinding.clearIcon.setOnClickListener(actionClickListener)
                    var dialogButtonListener: app.filelist.DialogButtonListener =
                        app.filelist.DialogButtonListener(dialog, 6)
                    dialogTextBinding.positiveButton.setOnClickListener(dialogButtonListener)
                    var requestBuilder: app.filelist.BindingActionListener =
                        app.filelist.BindingActionListener(6, this, dialogTextBinding, dialog)
                    dialogTextBinding.negativeButton.setOnClickListener(requestBuilder)
                    dialog.show()
                }
            } else {
                dismiss()
            }
        } else {
            // Render the text view to a PNG in the cache dir off the main thread, then hand it to the editor.
            lifecycleScope.launch {
                // Waits 50 ms before capturing; lifecycleScope cancels the coroutine if the
                // fragment is destroyed in the meantime.
                delay(50L)
                // The binding is captured once so the IO block works on one instance, and it must
                // still be non-null after the delay.
                var fragmentTextBottomBinding: FragmentTextBottomBinding = binding!!
                withContext(Dispatchers.IO) {
                    // buildDrawingCache(true) draws the view into a bitmap at its current size,
                    // which getDrawingCache then returns.
                    fragmentTextBottomBinding.tvStroke.buildDrawingCache(true)
                    var drawingCache = fragmentTextBottomBinding.tvStroke.getDrawingCache(true)
                    // The file name in the cache dir is fixed, so each Done replaces the previous
                    // image; the old file is deleted first.
                    var file: File = File(
                        FileUtils2.concat(
                            requireActivity().getCacheDir().absolutePath,
                            "/customText.png"
                        )
                    )
                    if (file.exists()) {
                        file.delete()
                    }
                    // PNG is lossless, so the quality argument of 100 is ignored.
                    drawingCache.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(file))
                    // Switches back to the main thread because addImage and dismiss touch views
                    // and the fragment manager.
                    withContext(Dispatchers.Main) {
                        var uri: Uri = Uri.fromFile(file)
                        (activityHolder.activity as EditPdfActivity).addImage(uri)
                        dismiss()
                    }
                }
            }
        }
    }
}
