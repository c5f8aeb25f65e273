/*
 * Shows a full-width dialog with a subtitle and two buttons, whose texts come from the arguments
 * set by newInstance. The view binding is created in onCreateView, filled and wired in
 * onViewCreated, and cleared in onDestroyView. Each button tells the optional listener which
 * choice was made, then dismisses the dialog.
 */
package com.lanvalio.internal.utilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvalio.databinding.FragmentSimpleDialogBinding

class SimpleDialog : DialogFragment() {

    private var _binding: FragmentSimpleDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, so texts and click handlers attach to the
        // inflated views.
        setupView(binding)
        setupClickListeners(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSimpleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupClickListeners(view: FragmentSimpleDialogBinding) {
        view.btnPositive.setOnClickListener {
            listener?.clickedLogin()
            // The listener is called before dismissing; with no listener set, a click only
            // dismisses.
            dismiss()
        }
        view.btnNegative.setOnClickListener {
            listener?.clickedNotNow()
            dismiss()
        }
    }

    private fun setupView(view: FragmentSimpleDialogBinding) {
        // Without newInstance the arguments are null, so each text is set to null.
        view.btnNegative.text = arguments?.getString(KEY_NEGATIVE_BUTTON)
        view.btnPositive.text = arguments?.getString(KEY_POSITIVE_BUTTON)
        view.tvSubTitle.text = arguments?.getString(KEY_SUBTITLE)
    }

    companion object {

        const val TAG = "SimpleDialog"

        private const val KEY_POSITIVE_BUTTON = "KEY_POSITIVE_BUTTON"
        private const val KEY_NEGATIVE_BUTTON = "KEY_NEGATIVE_BUTTON"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"

        fun newInstance(positiveButtonText: String, negativeButtonText: String, subTitle: String): SimpleDialog {
            val bundle = Bundle()
            bundle.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            bundle.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
            bundle.putString(KEY_SUBTITLE, subTitle)

            val dialog = SimpleDialog()
            // Texts travel in the arguments bundle, so they are restored when the system recreates
            // the fragment.
            dialog.arguments = bundle

            return dialog
        }
    }

    interface Listener {
        fun clickedLogin()

        fun clickedNotNow()
    }
}
