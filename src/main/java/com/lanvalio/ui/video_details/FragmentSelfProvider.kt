/*
 * Hands back the very fragment it was built with on every call.
 */
package com.lanvalio.ui.video_details

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
