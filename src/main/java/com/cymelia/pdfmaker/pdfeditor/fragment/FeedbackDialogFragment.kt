package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.files.FileUtils2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.apiutils.APIClient
import com.cymelia.pdfmaker.pdfeditor.apiutils.APIInterface
import com.cymelia.pdfmaker.pdfeditor.apiutils.FeedbackModel
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogFeedbackBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Feedback sheet: the e-mail and message go to the feedback API with the app and device names.
 * While the call runs the submit button is replaced by the progress bar; a failed call restores it.
 */
class FeedbackDialogFragment : BottomSheetDialogFragment(), Callback<FeedbackModel> {
    var binding: DialogFeedbackBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFeedbackBinding.inflate(layoutInflater)
        FileUtils2.logEvent("FeedbackDialogFragment", "FeedbackDialogFragmentCreated")
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.closeIcon.setOnClickListener { dismiss() }
        binding!!.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        val binding = binding ?: return
        // Both fields must be filled in before anything is sent.
        if (binding.emailInput.text.isNullOrBlank() || binding.messageInput.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.submitButton.visibility = View.GONE
        val context = requireContext()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        APIClient.client?.create(APIInterface::class.java)?.sendFeedback(
            getString(R.string.app_name),
            context.packageName,
            binding.emailInput.text.toString(),
            binding.messageInput.text.toString(),
            Build.MANUFACTURER + " " + Build.MODEL,
            Build.VERSION.RELEASE,
            versionName
        )?.enqueue(this)
    }

    override fun onResponse(call: Call<FeedbackModel>, response: Response<FeedbackModel>) {
        if (!isAdded) return
        if (response.code() == 200 && response.body()?.status == true) {
            Toast.makeText(requireContext(), getString(2132017790), Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        onFailure(call, RuntimeException("feedback not accepted"))
    }

    override fun onFailure(call: Call<FeedbackModel>, t: Throwable) {
        if (!isAdded) return
        binding?.progressBar?.visibility = View.GONE
        binding?.submitButton?.visibility = View.VISIBLE
        Toast.makeText(requireContext(), getString(2132017687), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
