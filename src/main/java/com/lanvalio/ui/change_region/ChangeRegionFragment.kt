/*
 * Lets the user pick a region (tenant) and reloads region-dependent data after a choice. initView
 * marks the saved tenant in a list that reuses the language screen's layout. A tap logs the
 * choice, stores the tenant and clears stored dashboards and fetch records. It then has the shared
 * view model reset and refetch its drawer, configuration and bottom bar. The loader is driven by
 * the bottom bar observer set up in onViewCreated.
 */
package com.lanvalio.ui.change_region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.databinding.ChangeLanguageFragmentBinding
import com.lanvalio.internal.extensions.getString as getResourceString
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.MockingManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.components.adapters.TenantAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeRegionFragment : Hilt_ChangeRegionFragment<ChangeLanguageFragmentBinding>(),
        TenantAdapter.Listener {

    override val screenName = "change_region_screen"

    private lateinit var tenantAdapter: TenantAdapter

    @JvmName("screenNameOf") fun getScreenName(): String = screenName

    // Nothing to fetch: the choices are local.
    override fun fetchDataFromCacheElseFromServer() {}

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = ChangeLanguageFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // The extension is imported under an alias so it does not collide with Fragment.getString.
        binding.tvProfileTitle.text = getResourceString(R.string.choose_your_region, requireContext())
        val selectedTenantID = TenantManager.getTenantId()
        val tenants = MockingManager.getTenants(requireContext())
        // Marks the saved tenant as selected; if no tenant id matches, none is marked.
        tenants.firstOrNull { it.tenantId == selectedTenantID }?.isSelected = true


        tenantAdapter = TenantAdapter(
                tenants,
                this,
                themeManager.selectedTheme.selected_item_color
        )
        binding.rvLanguages.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = tenantAdapter
        }
    }

    override fun onTenantClicked(tenantModel: TenantModel) {
        analyticsManager.logEventRegionClicked(tenantModel)
        tenantAdapter.updateSettingsTenant(tenantModel)

        // The tenant name is stored only when present, while the id is always saved.
        tenantModel.name?.let { TenantManager.updateUserTenantProperty(it) }
        TenantManager.saveTenantId(tenantModel.tenantId)

        // Stored dashboards, their elements and the fetch records are cleared before the shared
        // view model reloads below, so the reload starts without them.
        RoomManager.dashboardsRepository.clearAll()
        RoomManager.dashboardElementsRepository.clearAll()

        CacheManager.clearAllLastSuccessfulFetches()

        sharedViewModel.resetDrawerItemsResult()
        sharedViewModel.refreshConfiguration()
        sharedViewModel.reInitBottomBar()

        sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setToolbarTitle(getString(R.string.change_region))
        mainUiManager.setAppBarSeparatorSticky(true)

        sharedViewModel.currentPage = getScreenName()
        sharedViewModel.currentPageTagStream = getScreenName()

        setUpBottomBarObserver()
    }

    private fun setUpBottomBarObserver() {
        // Bound to viewLifecycleOwner so the observer stops with the view. The loader is shown
        // while loading and hidden on success or error, and a null resource changes nothing.
        sharedViewModel.bottomBarItems.observe(viewLifecycleOwner) {
            when (it?.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                }

                ResourceState.ERROR -> {
                    hideAppLoader()
                }

                null -> Unit
            }
        }
    }

}
