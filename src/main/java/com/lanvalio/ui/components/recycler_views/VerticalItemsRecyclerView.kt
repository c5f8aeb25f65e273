/*
 * Custom view that shows up to five items of a Section in a vertical list, with a title, a
 * view-all button and top and bottom separators. Each setSection call creates a new
 * VerticalItemsAdapter with the dark-mode flag. Adapter callbacks are forwarded to the listener
 * stored in that call. Both fields are lateinit, so setSection must run before any list update or
 * click.
 */
package com.lanvalio.ui.components.recycler_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.databinding.RecyclerViewVerticalItemsBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.components.recycler_views.adapters.VerticalItemsAdapter
import com.lanvalio.ui.components.recycler_views.listeners.RecyclerViewsListener

class VerticalItemsRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs), VerticalItemsAdapter.Listener {

    private val binding =
        RecyclerViewVerticalItemsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is assigned only in setSection. Using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verticalItemsAdapter: VerticalItemsAdapter
    private lateinit var recyclerViewsListener: RecyclerViewsListener

    private fun updateRelatedList(relatedStoriesList: List<BaseItem>) {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = verticalItemsAdapter
        verticalItemsAdapter.update(relatedStoriesList)
    }

    /**
     * One flag drives the title, the view-all button and the top separator together, so hiding the
     * separator also hides the header.
     */
    private fun updateTopSectionVisibility(show: Boolean) {
        binding.tvHeaderTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.btViewAll.visibility = if (show) View.VISIBLE else View.GONE
        binding.topSeparatorView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun clickedItem(baseItem: BaseItem) {
        recyclerViewsListener.onItemClicked(baseItem)
    }

    override fun onItemActionButtonClicked(baseItem: BaseItem) {
        recyclerViewsListener.onItemActionButtonClicked(baseItem)
    }

    fun setSection(
        section: Section,
        isDarkMode: Boolean,
        isShowTopSeparator: Boolean,
        isShowBottomSeparator: Boolean,
        recyclerViewsListener: RecyclerViewsListener
    ) {
        this.recyclerViewsListener = recyclerViewsListener
        verticalItemsAdapter = VerticalItemsAdapter(this, isDarkMode)
        // The if expression evaluates to Unit either way. An empty section only hides view-all:
        // the title, separators and list are left as before, and no adapter is attached.
        return if (section.items.isEmpty()) {
            binding.btViewAll.hide()
        } else {
            binding.tvHeaderTitle.text = section.title
            binding.tvHeaderTitle.setTextColor(getColor(if (isDarkMode) R.color.colorWhite else R.color.colorBlack))
            // A section of 8 items shows its first 5; a section of 5 or fewer shows all of them.
            updateRelatedList(section.items.take(5))
            if (isShowBottomSeparator)
                binding.bottomSeparatorView.show()
            else
                binding.bottomSeparatorView.hide()
            // This runs after the bottom separator is set. When isShowTopSeparator is false,
            // btViewAll ends up GONE even though its text and click listener are set below.
            updateTopSectionVisibility(isShowTopSeparator)
            binding.btViewAll.text = getString(R.string.view_all, context)

            binding.btViewAll.setOnClickListener {
                recyclerViewsListener.onViewAllClicked(section)
            }
        }
    }

}
