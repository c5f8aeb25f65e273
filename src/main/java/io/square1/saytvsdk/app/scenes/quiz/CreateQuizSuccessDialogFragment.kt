/*
 * A dialog without a title whose views come from view binding. The binding exists only between
 * onCreateView and onDestroyView, the Done button dismisses the dialog, and a scale animation is
 * set on the window when the dialog starts.
 */
package io.square1.saytvsdk.app.scenes.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.square1.saytvsdk.R
import io.square1.saytvsdk.databinding.ItemQuizHasBeenSendBinding

/**
 * Thank-you card shown once a created quiz has been sent to the viewers; Done closes it.
 */
class CreateQuizSuccessDialogFragment : DialogFragment() {

  private var binding: ItemQuizHasBeenSendBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, 0)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ItemQuizHasBeenSendBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // The window exists only once the dialog is shown, so the animation style is set here rather
    // than in onCreate.
    dialog?.window?.attributes?.windowAnimations = R.style.ScaleAnimation
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.btnDone?.setOnClickListener { dismiss() }
  }
}
