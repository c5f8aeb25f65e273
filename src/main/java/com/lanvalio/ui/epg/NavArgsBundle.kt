/*
 * Returns the fragment's arguments bundle, read at each call, and throws IllegalStateException
 * naming the fragment when no arguments were set.
 */
package com.lanvalio.ui.epg

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NavArgsBundle(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        return this.fragment.arguments ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
    }
}
