/*
 * Base for the main dashboard screens. On view creation it shows the standard toolbar, drawer and
 * bottom bar, clears any search text, and may reopen the drawer. It observes the shared refetch
 * signal and asks the subclass to reload its data each time the signal emits. It also maps login
 * exceptions to logout calls on its own LoginViewModel.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.UnauthenticatedException
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.login.LoginViewModel

abstract class BaseNavigationFragment<T : ViewBinding> : BaseDashboardFragment<T>(),
    EmptyState.Listener {

    abstract fun fetchDataFromCacheElseFromServer()

    val loginViewModel: LoginViewModel by viewModels()

    private fun notifyToClearSearchInput() {
        sharedViewModel.clearSearchViewFocus()
        sharedViewModel.setSearchQueryText("")
    }

    private fun reOpenDrawerInCaseItWasOpenedBefore() {
        // The drawer reopens only when the auto-open flag is set and the current page is one of
        // the two named screens. The drawer icon and search view are hidden before the drawer
        // opens.
        if (sharedViewModel.isAutoOpenDrawer && (sharedViewModel.currentPage == "categories_dashboard_screen"
                    ||sharedViewModel.currentPage == "statistics_widget_screen")
        ) {
            mainUiManager.updateDrawerIconVisibility(false)
            mainUiManager.updateSearchViewVisibility(false)
            listener.openCloseDrawer(true)
        }
    }

    private fun setLayout() {
        enableLayoutBehaviour()
        mainUiManager.setAppBarLayoutExpanded(true)
        mainUiManager.updateToolbarVisibility(true)
        mainUiManager.updateActionBarVisibility(true)
        mainUiManager.updateBackUpVisibility(false)
        mainUiManager.updateLogoIconVisibility(true)
        mainUiManager.updateSearchViewVisibility(true)
        mainUiManager.updateDrawerIconVisibility(true)
        mainUiManager.updateBottomBarVisibility(true)
        mainUiManager.setAppBarSeparatorSticky(false)
        mainUiManager.setToolbarTitle("")
        listener.initDrawerSelection()
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()

        sharedViewModel.shouldRefetchData.observe(viewLifecycleOwner) {
            // Null emissions are ignored. Any other value, whatever its content, triggers a
            // reload.
            if (it == null) return@observe
            fastLog("***** SHOULD RE-FETCH DATAAAA")
            fetchDataFromCacheElseFromServer()
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawer check runs last, so the visibility it hides overrides the visible state that
        // setLayout has just set.
        setLayout()
        notifyToClearSearchInput()
        reOpenDrawerInCaseItWasOpenedBefore()
    }

    @CallSuper
    open fun themeChanged(isSessionExpired: Boolean? = false) {
        selectedTheme = themeManager.getSelectedTheme()
        // The current theme is read into selectedTheme first, and then subscriptions, including
        // the refetch observer, are registered again.
        manageSubscriptions()
    }

    override fun clickedButton(value: Boolean?) {
        super.clickedButton(value)
    }

    fun handleLoginFailure(exception: Exception?) {
        // A null exception does nothing, and exceptions other than the two handled types are
        // ignored too.
        exception?: return
        when (exception) {
            is UnauthenticatedException -> {
                loginViewModel.accessForbiddenLogout()
            }
            is MaxUsersException -> {
                loginViewModel.maxUsersLogout()
            }
        }
    }
}
