/*
 * Custom view that shows a section title, a horizontal list of the section's items and a view-all
 * button. Item and follow clicks from HorizontalSmallItemsAdapter are passed on to the
 * RecyclerViewsListener given in setSection. That listener is lateinit, so setSection must run
 * before any click arrives.
 */
package com.lanvalio.ui.components.recycler_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.databinding.RecyclerViewHorizontalSmallItemsBinding
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.show
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.components.recycler_views.adapters.HorizontalSmallItemsAdapter
import com.lanvalio.ui.components.recycler_views.listeners.RecyclerViewsListener

class HorizontalSmallItemsRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs), HorizontalSmallItemsAdapter.Listener {

    private val binding =
        RecyclerViewHorizontalSmallItemsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One adapter instance is created with the view and reused by every setSection call; its
     * second argument is passed as false.
     */
    private val horizontalSmallItemsAdapter = HorizontalSmallItemsAdapter(this, false)
    private lateinit var recyclerViewsListener: RecyclerViewsListener

    /**
     * Each call sets a new horizontal LinearLayoutManager and reassigns the same adapter before
     * handing it the new items.
     */
    private fun updateRelatedList(relatedStoriesList: List<BaseItem>) {
        binding.rvList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = horizontalSmallItemsAdapter
        horizontalSmallItemsAdapter.update(relatedStoriesList)
    }

    override fun onAddFollowingClicked(baseItem: BaseItem) {
        recyclerViewsListener.onAddFollowingClicked(baseItem)
    }

    override fun onItemClicked(baseItem: BaseItem) {
        recyclerViewsListener.onItemClicked(baseItem)
    }

    /**
     * The listener is stored first so that clicks during or after the list update find it set.
     */
    fun setSection(section: Section, recyclerViewsListener: RecyclerViewsListener) {
        this.recyclerViewsListener = recyclerViewsListener
        binding.tvHeaderTitle.text = section.title
        updateRelatedList(section.items)
        binding.btViewAll.text = getString(R.string.view_all, context)
        // The button is only made visible here, never hidden, so for an empty section its
        // visibility is whatever the layout or an earlier call left.
        if (section.items.isNotEmpty()) {
            binding.btViewAll.show()
            binding.btViewAll.setOnClickListener {
                recyclerViewsListener.onViewAllClicked(section)
            }
        }
    }
}
