package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.activity.ZipFileSupplier
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentZipExtractBottomSheetBinding
import app.files.FileUtils2

/**
 * Bottom sheet whose action button dismisses it and runs the callback; the supplier is passed in
 * the constructor rather than through arguments.
 */
class ZipExtractBottomSheetFragment(val callback: ZipFileSupplier) : BottomSheetDialogFragment() {
    private var _binding: FragmentZipExtractBottomSheetBinding? = null
    /**
     * Nullable view: only non-null between onCreateView and onDestroy, so callers use !! inside
     * that window.
     */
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
        // Cleared in onDestroy, not onDestroyView, so the binding outlives the view until the
        // fragment itself is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // The sheet is dismissed first, then its callback runs.
            btnAction.setOnClickListener {
                dismiss()
                callback.invoke()
            }
        }
    }
}
