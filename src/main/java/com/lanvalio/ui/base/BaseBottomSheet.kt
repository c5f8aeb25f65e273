/*
 * Base for bottom sheets that keeps a subclass-inflated view binding and offers theme, analytics,
 * loader and navigation helpers. onCreateView stores the binding, onViewCreated builds the
 * NavigationManager and then calls initView, manageEvents and manageSubscriptions in that order,
 * and onDestroyView drops the binding.
 */
package com.lanvalio.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.NavigationManager
import com.lanvalio.internal.managers.ThemeManager
import javax.inject.Inject

abstract class BaseBottomSheet<T: ViewBinding>: BottomSheetDialogFragment() {

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: T
        get() = _binding!!

    val selectedTheme: ThemeDto
        get() = themeManager.selectedTheme

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var mainUiManager: MainUiManager
    @Inject lateinit var themeManager: ThemeManager

    lateinit var navigationManager: NavigationManager

    fun hideAppLoader() = mainUiManager.updateAppLoaderVisibility(false)
    fun showAppLoader() = mainUiManager.updateAppLoaderVisibility(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the sheet from holding the destroyed view hierarchy while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because findNavController needs the fragment attached to a navigation host;
        // reading navigationManager before this throws, since it is lateinit.
        navigationManager = NavigationManager(findNavController())

        initView()
        manageEvents()
        manageSubscriptions()
    }

    open fun initView() {}
    open fun manageEvents() {}
    open fun manageSubscriptions() {}
}
