/*
 * Dialog that collects a question and two options, then asks CreateQuizViewModel to create a quiz
 * for the identifier passed to open(). The view is driven by UIState values. It starts idle, then
 * renders each value from viewModel.uiState, which toggles the button and progress bar and shows
 * toasts. Failed local validation is rendered directly, without going through the view model. On
 * success the dialog dismisses itself and opens a CreateQuizSuccessDialogFragment.
 */
package io.square1.saytvsdk.app.scenes.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.quiz.UIState
import io.square1.saytvsdk.app.model.quiz.UIStateType
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.showToast
import io.square1.saytvsdk.databinding.CreateQuizBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateQuizDialogFragment : DialogFragment() {
  init {
    activity?.baseContext?.let { SayTVSdk.KoinStarter.start(it) }
  }

  /**
   * Exists only between onCreateView and onDestroyView. It is cleared so the fragment does not
   * hold a destroyed view hierarchy.
   */
  private var binding: CreateQuizBinding? = null
  private val viewModel: CreateQuizViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Removes the dialog title bar. A theme of 0 keeps the default dialog theme.
    setStyle(STYLE_NO_TITLE, 0)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = CreateQuizBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because the dialog's window exists by then. The dialog spans the full width,
    // and its height wraps the content.
    dialog?.window?.attributes?.windowAnimations = R.style.ScaleAnimation
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Renders the idle state first so the create button is wired up before the flow emits
    // anything.
    renderState(UIState(UIStateType.DEFAULT))
    observeUiState()
  }

  private fun observeUiState() {
    // flowWithLifecycle collects only while the lifecycle is at least STARTED. Collection ends
    // when lifecycleScope is cancelled.
    viewModel.uiState
      .onEach { renderState(it) }
      .flowWithLifecycle(lifecycle)
      .launchIn(lifecycleScope)
  }

  private fun renderState(uiState: UIState) {
    when (uiState.uiStateType) {
      UIStateType.DEFAULT -> showIdleState()
      UIStateType.LOADING -> showLoading()
      UIStateType.NETWORK_ERROR -> showNetworkError()
      UIStateType.SUCCESS -> showSuccess()
      UIStateType.INVALID_INPUT -> showInvalidInput(uiState)
      UIStateType.ANOTHER_QUIZ_ACTIVE -> showAnotherQuizMessage(uiState)
      else -> Unit
    }
  }

  private fun showAnotherQuizMessage(uiState: UIState) {
    showIdleState()
    uiState.message?.let {
      showToast(it)
    }
  }

  /**
   * Throws if called before onCreateView or after onDestroyView.
   */
  private fun getBinding() = binding!!

  private fun getIdentifier() =
    arguments?.getInt(IDENTIFIER) ?: Int.DEFAULT

  private fun showIdleState() {
    with(getBinding()) {
      progressBar.visibility = View.GONE
      createButton.visibility = View.VISIBLE
      // The listener is reinstalled each time the idle state is shown. The field texts are read
      // when the button is clicked, not when the listener is set.
      createButton.setOnClickListener {
        submitQuiz(
          getIdentifier(),
          etQuestion.text.toString(),
          etFirstOption.text.toString(),
          etsecondOption.text.toString()
        )
      }
    }
  }

  private fun submitQuiz(identifier: Int, question: String, opt1: String, opt2: String) {
    // first is the valid flag. second is an optional string resource id for the error.
    val inputValidationState = viewModel.validateInput(question, opt1, opt2)
    if (inputValidationState.first) {
      viewModel.createQuiz(identifier, question, opt1, opt2)
    } else {
      // If no error id is given, the generic invalid-input message is used.
      val message = inputValidationState.second ?: R.string.msg_invalid_input
      // Rendered here directly. INVALID_INPUT restores the idle state and shows the message as a
      // toast.
      renderState(
        UIState(
          UIStateType.INVALID_INPUT,
          context!!.getConfigurationContext().getString(message)
        )
      )
    }
  }

  private fun showInvalidInput(uiState: UIState) {
    showIdleState()
    uiState.message?.let {
      showToast(it)
    }
  }

  private fun showLoading() {
    with(getBinding()) {
      progressBar.visibility = View.VISIBLE
      // The button stays hidden while loading, so the quiz cannot be submitted again.
      createButton.visibility = View.GONE
    }
  }

  private fun showNetworkError() {
    showIdleState()
    showToast(
      context!!.getConfigurationContext().getString(R.string.msg_network_error)
    )
  }

  private fun showSuccess() {
    showToast(
      context!!.getConfigurationContext().getString(R.string.msg_success)
    )
    dismiss()
    // The success dialog is shown through the activity's fragment manager rather than this
    // dialog's.
    showSuccessDialog()
  }

  private fun showSuccessDialog() {
    val createQuizSuccessDialogFragment = CreateQuizSuccessDialogFragment()
    createQuizSuccessDialogFragment.show(
      requireActivity().supportFragmentManager,
      "CreateQuizSuccessDialogFragment"
    )
  }

  companion object {
    const val TAG = "QuizDialogFragment"
    const val IDENTIFIER = "IDENTIFIER"

    /**
     * The identifier goes into arguments so it survives when the fragment is recreated.
     * getIdentifier reads it back.
     */
    fun open(externalIdentifier: Int) = CreateQuizDialogFragment().apply {
      val args = Bundle()
      args.putInt(IDENTIFIER, externalIdentifier)
      arguments = args
    }
  }
}
