/*
 * Always returns the fragment captured at construction, never a new one.
 */
package com.lanvalio.ui.plan_payments

import androidx.fragment.app.Fragment

internal class ViewModelFragmentA(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
