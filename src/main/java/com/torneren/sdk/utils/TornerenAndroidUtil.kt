package com.torneren.sdk.utils

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/** Utility object for accessing the activity context. */
object TornerenAndroidUtil {

    /** Weak reference to the FragmentActivity. */
    private lateinit var activity: WeakReference<FragmentActivity>

    /**
     * Gets the FragmentActivity reference.
     *
     * @return The FragmentActivity reference.
     */
    fun getActivity():FragmentActivity {
        // Throws if setActivity was never called, and the !! throws once the activity has been
        // garbage collected.
        return activity.get()!!
    }

    /**
     * Sets the FragmentActivity reference.
     *
     * @param activity The FragmentActivity reference to be set.
     */
    fun setActivity(activity: FragmentActivity) {
        // Held weakly so this singleton does not keep a destroyed activity in memory.
        this.activity = WeakReference(activity)
    }
}
