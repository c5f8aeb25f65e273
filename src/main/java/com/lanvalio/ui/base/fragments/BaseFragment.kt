/*
 * Base fragment that inflates a ViewBinding for each view lifecycle, holds the injected UI,
 * analytics and theme managers, and runs a fixed setup sequence once the view exists. onCreateView
 * stores the binding from inflateBinding and onDestroyView clears it, so binding is usable only
 * between those two callbacks. onViewCreated sets toolbar state through mainUiManager, builds a
 * NavigationManager from the nav controller, then calls initView, manageSubscriptions and
 * manageEvents before optionally logging the visit. Helpers rewrite the activity's flContent and
 * toolbar layout params to switch the app bar between scrolling and fixed, replace child
 * fragments, pop the back stack, and show snackbars and the app loader.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.NavigationManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.ui.empty_state.EmptyState
import javax.inject.Inject

abstract class BaseFragment<out T : ViewBinding> : Fragment() {

    private var _binding: @UnsafeVariance T? = null
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    @Inject
    lateinit var mainUiManager: MainUiManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * onCreate reads themeManager, so injection must have happened before onCreate runs.
     */
    @Inject
    lateinit var themeManager: ThemeManager
    /**
     * Assigned in onCreate; displaySnackbar reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedTheme: ThemeDto
    /**
     * Not injected: assigned in onViewCreated from findNavController, so it is unavailable before
     * the view exists.
     */
    lateinit var navigationManager: NavigationManager

    /**
     * Subclasses override these; screenName and params go to analytics as they are, even when
     * null.
     */
    open val logScreenVisitOnScreenAppear = true
    open val screenName: String? = null
    open val params: Map<String, String>? = null

    var errorEmptyState: EmptyState? = null

    var fetchData = true

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding
        get() = _binding!!

    private inline fun FragmentManager.inTransaction(
        func: FragmentTransaction.() -> FragmentTransaction,
    ) {
        val transaction = beginTransaction()
        // commitAllowingStateLoss does not throw after state is saved, but the change can be lost
        // on restore.
        transaction.func().commitAllowingStateLoss()
    }

    fun pushFragment(
        childFragmentManager: FragmentManager,
        fragment: Fragment,
        frameId: Int,
        fragmentTag: String,
        addToBackStack: Boolean = true,
        sharedElement: Pair<out View, String>? = null,
        backStackName: String = "",
    ) {
        childFragmentManager.inTransaction {
            // With the back stack, the replace fades and is recorded under backStackName (default
            // empty); without it, the replace has no animation and back cannot undo it.
            if (addToBackStack) {
                sharedElement?.let { addSharedElement(it.first, it.second) }
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(frameId, fragment, fragmentTag)
                addToBackStack(backStackName)
            } else {
                sharedElement?.let { addSharedElement(it.first, it.second) }
                replace(frameId, fragment, fragmentTag)
            }
        }
    }

    open fun leaveFragment() {
        popBackStack()
    }

    open fun manageEvents() {}
    open fun manageSubscriptions() {}

    open fun initView() {}

    /**
     * Keeps ScrollingViewBehavior on the content but clears the toolbar's scroll flags, so the
     * toolbar stays put; the casts throw if the activity lacks these views or parents.
     */
    fun makeAppBarFixed() {
        val flContent =
            requireActivity().findViewById(R.id.flContent) as FrameLayout
        val params = flContent.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = AppBarLayout.ScrollingViewBehavior()
        flContent.layoutParams = params
        flContent.requestLayout()
        val toolbar = requireActivity().findViewById(R.id.toolbar) as Toolbar
        val toolbarParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarParams.scrollFlags = 0
        toolbar.layoutParams = toolbarParams
        toolbar.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedTheme = themeManager.getSelectedTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader when the fragment is destroyed, as onStart also does.
        mainUiManager.updateAppLoaderVisibility(false)
    }

    override fun onDestroyView() {
        // Expands the app bar before the binding is released.
        mainUiManager.setAppBarLayoutExpanded(true)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        mainUiManager.updateAppLoaderVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.run {
            updateToolbarVisibility(true)
            updateToolbarActionButtonVisibility(false)
            setAppBarSeparatorSticky(false)
        }

        // findNavController throws IllegalStateException if no NavController hosts this fragment.
        navigationManager = NavigationManager(findNavController())
        // The hooks run in this order, each after navigationManager is set, so they may use it.
        initView()
        manageSubscriptions()
        manageEvents()
        if (logScreenVisitOnScreenAppear) {
            fastLog("log screen visits ${screenName}")
            analyticsManager.logScreenVisited(screenName, params)
        }
    }

    fun popBackStack() {
        // Uses the activity's fragment manager, not the child one; with 0 entries it falls back to
        // onBackPressed instead.
        if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            requireActivity().onBackPressed()
        }
    }

    //Layout postioning behaviour
    fun disableLayoutBehaviour() {
        val flContent = requireActivity().findViewById(R.id.flContent) as FrameLayout
        val layout = flContent.layoutParams as CoordinatorLayout.LayoutParams
        // Removing the behavior stops flContent from being positioned relative to the
        // AppBarLayout; unlike enableLayoutBehaviour, this has no try/catch.
        layout.behavior = null
        flContent.layoutParams = layout
        flContent.requestLayout()
        val toolbar = requireActivity().findViewById(R.id.toolbar) as Toolbar
        val toolbarParam = toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarParam.scrollFlags = 0
        toolbar.layoutParams = toolbarParam
        toolbar.requestLayout()
    }

    fun enableLayoutBehaviour() {

        // Any exception, such as a failed cast, is printed and ignored, which can leave the layout
        // partly updated.
        try {
            val flContent =
                requireActivity().findViewById(R.id.flContent) as FrameLayout
            val params = flContent.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = AppBarLayout.ScrollingViewBehavior()
            flContent.layoutParams = params
            flContent.requestLayout()

            val toolbar: Toolbar = requireActivity().findViewById(R.id.toolbar) as Toolbar
            val paramToolbar = toolbar.layoutParams as AppBarLayout.LayoutParams
            // SCROLL with ENTER_ALWAYS makes the toolbar scroll off with the content and return on
            // any downward scroll.
            paramToolbar.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            toolbar.layoutParams = paramToolbar
            toolbar.requestLayout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun displaySnackbar(stringResource: Int, onClickAction: (() -> Unit)? = null) {
        // Drops the snackbar silently when the fragment is not visible; the callback runs only
        // when an action was given.
        if (isVisible) {
            CommonUtilities.generateThemedSnackbar(
                requireContext(),
                requireView(),
                stringResource.getString(requireContext()),
                selectedTheme.button_text_color,
                callback = {
                    onClickAction?.invoke()
                }
            )
        }
    }

    fun showAppLoader() {
        mainUiManager.updateAppLoaderVisibility(true)
    }

    fun hideAppLoader() {
        mainUiManager.updateAppLoaderVisibility(false)
    }


}
