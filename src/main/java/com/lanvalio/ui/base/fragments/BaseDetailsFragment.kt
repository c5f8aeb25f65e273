/*
 * Base class for detail screens: after the shared base setup, it turns on the scrolling app-bar
 * layout and passes false to each mainUiManager visibility and sticky-separator setter it calls.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseDetailsFragment<out T : ViewBinding>: BaseFragment<T>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls run after super, so their false values override the toolbar state
        // BaseFragment.onViewCreated just applied.
        enableLayoutBehaviour()
        mainUiManager.updateActionBarVisibility(false)
        mainUiManager.updateBackUpVisibility(false)
        mainUiManager.updateLogoIconVisibility(false)
        mainUiManager.updateSearchViewVisibility(false)
        mainUiManager.updateDrawerIconVisibility(false)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarSeparatorSticky(false)

    }
}
