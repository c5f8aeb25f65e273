/*
 * Base for search screens. After the view is created it enables layout behaviour and sets the
 * chrome for searching: the back-up button, search view and drawer icon are shown, while the logo
 * and bottom bar are hidden.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Base search fragment for all search cases so as no repetition of shared attributes
 * */

abstract class BaseSearchFragment<T : ViewBinding> : BaseFragment<T>() {

    private fun updateMainUIManagerAttributes() {
        enableLayoutBehaviour()
        mainUiManager.updateActionBarVisibility(true)
        mainUiManager.updateBackUpVisibility(true)
        mainUiManager.updateLogoIconVisibility(false)
        mainUiManager.updateSearchViewVisibility(true)
        mainUiManager.updateDrawerIconVisibility(true)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarSeparatorSticky(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableLayoutBehaviour()
        updateMainUIManagerAttributes()
    }
}
