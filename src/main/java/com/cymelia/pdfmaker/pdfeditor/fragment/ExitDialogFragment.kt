package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ImageActionCallback
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentImageProcessBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet offered on an image: its first row converts the image to a PDF, its second reads
 * the image's text. The sheet closes before the chosen action runs.
 */
class ExitDialogFragment(private val listener: ImageActionCallback?) : BottomSheetDialogFragment() {
    constructor() : this(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageProcessBottomBinding.inflate(inflater)
        binding.titleText.setOnClickListener {
            dismiss()
            listener?.onImageToPdfClick()
        }
        binding.subtitleText.setOnClickListener {
            dismiss()
            listener?.onImageToTextClick()
        }
        return binding.root
    }
}
