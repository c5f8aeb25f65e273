/*
 * Base for login and registration screens. It requires the hosting context to implement
 * RoutingListener and keeps it for navigation. On view creation it hides the action bar and the
 * bottom bar and disables layout behaviour.
 */
package com.lanvalio.ui.base.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * Abstract Fragment for login and registration process
 * */
abstract class BaseOnboardingFragment<T : ViewBinding> : BaseFragment<T>() {

    var listener: RoutingListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context without RoutingListener throws, so listener is set only after
        // this check passes.
        if (context !is RoutingListener) {
            throw RuntimeException("$context must implement ${RoutingListener::class.qualifiedName}")
        }
        listener = context
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.updateActionBarVisibility(false)
        mainUiManager.updateBottomBarVisibility(false)
        disableLayoutBehaviour()
    }

    interface RoutingListener {
        fun goToRoot(isFirstLaunch: Boolean? = false)
        fun goToTerms()
        /**
         * backToHome has an empty default, so implementers do not have to override it.
         */
        fun backToHome() {}
        fun goToLanding()
        fun pop()
    }
}
