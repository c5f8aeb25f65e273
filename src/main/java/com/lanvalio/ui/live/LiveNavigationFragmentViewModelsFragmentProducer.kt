/*
 * Function that returns the fragment it was built with on each call.
 */
package com.lanvalio.ui.live

import androidx.fragment.app.Fragment

class LiveNavigationFragmentViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = viewModelsFragment
}
