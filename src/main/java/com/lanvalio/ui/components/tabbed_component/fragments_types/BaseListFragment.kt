/*
 * Base fragment that owns a ViewBinding of type T. onCreateView calls the subclass's
 * inflateBinding to create the binding and returns its root, and onDestroyView clears it. Injected
 * managers supply the current theme and show or hide the app-wide loader.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.ThemeManager
import javax.inject.Inject

abstract class BaseListFragment<T : ViewBinding> : Fragment() {
    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    @Inject
    lateinit var mainUiManager: MainUiManager

    /**
     * Read again on every access, so it always reflects whatever themeManager currently reports.
     */
    val selectedTheme: ThemeDto
        get() = themeManager.getSelectedTheme()


    fun showAppLoader() {
        mainUiManager.updateAppLoaderVisibility(true)
    }

    fun hideAppLoader() {
        mainUiManager.updateAppLoaderVisibility(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super lets the view tree be released while the fragment instance itself
        // may live on.
        _binding = null
        super.onDestroyView()
    }
}
