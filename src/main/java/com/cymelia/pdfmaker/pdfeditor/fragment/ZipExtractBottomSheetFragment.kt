/*
 * Shows a bottom sheet with one action button; a tap closes the sheet and runs a ZipFileSupplier
 * rebuilt from the stored path and the current ZipToPdfActivity. onCreateView inflates and logs,
 * onViewCreated wires the button, and onDestroy drops the binding.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.activity.ZipFileSupplier
import com.cymelia.pdfmaker.pdfeditor.activity.ZipToPdfActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentZipExtractBottomSheetBinding
import app.files.FileUtils2

/**
 * Bottom sheet whose action button dismisses it and runs the callback. The supplier's path is kept
 * in the arguments, so a sheet the framework re-creates (rotation) builds it again on its new
 * activity.
 */
class ZipExtractBottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * Callers need this constructor, because the no-arg one leaves the arguments unset and
     * requireArguments would then throw.
     */
    constructor(callback: ZipFileSupplier) : this() {
        arguments = Bundle().apply { putString("path", callback.path) }
    }

    /**
     * The supplier is built anew on each read, and the read throws if the host activity is not a
     * ZipToPdfActivity.
     */
    val callback get() = ZipFileSupplier(requireActivity() as ZipToPdfActivity, requireArguments().getString("path"))

    private var _binding: FragmentZipExtractBottomSheetBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentZipExtractBottomSheetBinding.inflate(inflater,container,false)
        FileUtils2.logEvent("ZipExtractBottomSheetFragment","ZipExtractBottomSheetFragmentCreated")
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            btnAction.setOnClickListener {
                // The sheet is dismissed first, so the callback's requireActivity depends on the
                // fragment still being attached at that point.
                dismiss()
                callback.invoke()
            }
        }
    }
}
