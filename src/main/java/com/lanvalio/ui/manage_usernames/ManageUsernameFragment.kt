package com.lanvalio.ui.manage_usernames

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanvalio.R
import com.lanvalio.databinding.FragmentManageUsernameBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.showSayTVUsernameErrorDialog
import com.lanvalio.internal.extensions.updateSayTVUsername
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ViewUtilities
import com.lanvalio.ui.base.fragments.BaseFragment
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.core.exception.SayException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageUsernameFragment :
    Hilt_ManageUsernameFragment<FragmentManageUsernameBinding>() {

    override val screenName: String = "manage_username_screen"

    /**
     * Scoped to this fragment; nothing in this file reads it.
     */
    private val viewModel: ManageUsernameViewModel by viewModels()
    /**
     * Scoped to the host activity, so page changes reported here reach the same MainViewModel
     * instance other screens use.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Shows the dialog on childFragmentManager under a fixed tag, so it belongs to this fragment
     * rather than the activity.
     */
    private fun showUsernameErrorDialog(title: String, message: String) {
        val dialog = showSayTVUsernameErrorDialog(title, message, requireContext())
        dialog.show(childFragmentManager, "USERNAME_DIALOG_FRAGMENT")
    }

    /**
     * Reads the field's text when called, not when the request finishes, so edits made while it
     * runs are not sent; both the Done key and the button end up here.
     */
    private fun updatingUsername() {
        val newUserName = binding.etUserName.text.toString()
        // viewLifecycleOwner's scope cancels the request when the view is destroyed, which keeps
        // the callbacks below from touching a dead binding or requireView.
        viewLifecycleOwner.lifecycleScope.launch {
            // The first lambda handles success and the second receives the thrown error.
            updateSayTVUsername(newUserName, {
                fastLog("Result.Success")
                // The keyboard is hidden again here because the button path does not hide it
                // before the request.
                ViewUtilities.hideKeyboardFrom(requireActivity())
                // The snackbar text uses the selected theme's button text colour, and the trailing
                // lambda is its action callback, which does nothing.
                CommonUtilities.generateThemedSnackbar(
                    requireContext(),
                    requireView(),
                    getString(R.string.username_successfully_updated),
                    selectedTheme.button_text_color,
                    false
                ) {
                    // No follow-up action required
                }
            }, {
                fastLog("Throwable = ${it.message}")
                // Maps SDK errors to dialog text: UsernameTaken gets the taken title and subtitle,
                // while ForbiddenUsername and InvalidUsername share the invalid pair.
                when (it) {
                    is SayException.UsernameTaken -> {
                        showUsernameErrorDialog(
                            getString(R.string.username_taken_title),
                            getString(R.string.username_taken_subtitle)
                        )
                    }

                    is SayException.ForbiddenUsername -> {
                        showUsernameErrorDialog(
                            getString(R.string.username_invalid_title),
                            getString(R.string.username_invalid_subtitle)
                        )
                    }

                    is SayException.InvalidUsername -> {
                        showUsernameErrorDialog(
                            getString(R.string.username_invalid_title),
                            getString(R.string.username_invalid_subtitle)
                        )
                    }

                    else -> {
                        // Any other throwable, including network failures, gets no title and the
                        // generic empty-state error text as its body.
                        showUsernameErrorDialog(
                            "",
                            getString(R.string.empty_state_error_title)
                        )
                    }
                }
            })
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun manageEvents() {
        super.manageEvents()

        binding.etUserName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only IME_ACTION_DONE submits; returning true stops the keyboard from handling
                // the action further, while false lets other actions keep their default behaviour.
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtilities.hideKeyboardFrom(requireActivity())
                    updatingUsername()
                    true // Consume the event
                } else {
                    false // Do not consume the event
                }
            }
        })

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No action required before text changes
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No action required while text changes
            }

            override fun afterTextChanged(s: Editable) {
                // Guards against text events arriving while the fragment is detached, when binding
                // access would fail.
                if (isAdded && activity != null) {
                    // A name must be non-blank and at least three characters: "ab" disables the
                    // button and shows the shader, "abc" enables it and hides the shader, and
                    // three spaces count as blank and stay disabled.
                    if (s.isNullOrBlank() || s.toString().length < 3) {
                        binding.btUsername.isEnabled = false
                        binding.shader.show()
                    } else {
                        binding.btUsername.isEnabled = true
                        binding.shader.hide()
                    }
                }
            }
        })

        binding.btUsername.setOnClickListener {
            updatingUsername()
        }
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar title is set before the base onViewCreated runs.
        mainUiManager.setToolbarTitle(R.string.manage_username.getString(requireContext()))
        super.onViewCreated(view, savedInstanceState)
        // screenName is sent both as the current page and as the page tag stream on the
        // activity-scoped model.
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
        binding.clUserName.setStrokeColor(selectedTheme.selected_indicator_page)
        // Starts in the same disabled, shaded state the text watcher gives an empty field, because
        // the watcher only fires once text changes.
        binding.btUsername.isEnabled = false
        binding.shader.show()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentManageUsernameBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentManageUsernameBinding.inflate(inflater, container, false)
    }
}
