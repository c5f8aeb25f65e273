/*
 * Base for content-screen fragments that, once the view exists, sets up the shared main UI chrome:
 * toolbar, action bar and back-up control shown; logo, search view, drawer icon and bottom bar
 * hidden; app-bar separator kept sticky.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

abstract class BaseContentFragment<T : ViewBinding> : BaseFragment<T>() {

    private fun updateMainUIManagerAttributes() {
        enableLayoutBehaviour()
        this.mainUiManager.apply {
            updateToolbarVisibility(true)
            updateActionBarVisibility(true)
            updateBackUpVisibility(true)
            updateLogoIconVisibility(false)
            updateSearchViewVisibility(false)
            updateDrawerIconVisibility(false)
            updateBottomBarVisibility(false)
            setAppBarSeparatorSticky(true)
        }
    }

    /**
     * Chrome is applied after super.onViewCreated, so the base class setup runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableLayoutBehaviour()
        updateMainUIManagerAttributes()
    }
}
