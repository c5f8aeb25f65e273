/*
 * Shows a vertical list of related movies or articles inside a custom view that inflates its own
 * layout on creation. Callers configure it through setItems, which builds a fresh adapter, fills
 * the list and sets header and separator visibility. Item clicks from the adapter come back
 * through its Listener callbacks and pass on to the RecyclerViewsListener given to setItems.
 */
package com.lanvalio.ui.components.recycler_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.ui.base.BaseCustomView
import com.lanvalio.ui.components.recycler_views.adapters.VerticalRelatedItems
import com.lanvalio.ui.components.recycler_views.listeners.RecyclerViewsListener

class VerticalRelatedItemsRecyclerView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs),
    VerticalRelatedItems.Listener {

    /**
     * Both lateinit fields are assigned only in setItems, so any click or list update before that
     * call throws.
     */
    private lateinit var verticalItemsAdapter: VerticalRelatedItems
    private lateinit var recyclerViewsListener: RecyclerViewsListener

    init {
        LayoutInflater.from(context).inflate(R.layout.recycler_view_vertical_items, this)
    }

    /**
     * Each call installs a new LinearLayoutManager and reattaches the adapter before handing it
     * the data.
     */
    private fun updateRelatedList(relatedStoriesList: List<ContainerItem<Any, Any>>) {
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = verticalItemsAdapter
            verticalItemsAdapter.update(relatedStoriesList)
        }
    }

    private fun updateTopSectionVisibility(show: Boolean) {
        findViewById<View>(R.id.tvHeaderTitle).visibility = if (show) VISIBLE else GONE
        findViewById<View>(R.id.btViewAll).visibility = if (show) VISIBLE else GONE
        findViewById<View>(R.id.topSeparatorView).visibility = if (show) VISIBLE else GONE
    }

    /**
     * Forwards the adapter's click unchanged, relying on setItems having stored the listener.
     */
    override fun clickedItem(item: RelatedMovieOrArticle) {
        recyclerViewsListener.onRelatedItemClicked(item)
    }

    override fun onItemActionButtonClicked(item: RelatedMovieOrArticle) {
        recyclerViewsListener.onRelatedItemActionButtonClicked(item)
    }

    fun setItems(
        relatedArticleOrMovie: List<ContainerItem<Any, Any>>,
        isDarkMode: Boolean,
        isShowTopSeparator: Boolean,
        isShowBottomSeparator: Boolean,
        recyclerViewsListener: RecyclerViewsListener
    ) {
        this.recyclerViewsListener = recyclerViewsListener
        // A new adapter per call picks up the current dark-mode flag.
        verticalItemsAdapter = VerticalRelatedItems(this, isDarkMode)
        findViewById<View>(R.id.btViewAll).hide()
        updateRelatedList(relatedArticleOrMovie)
        if (isShowBottomSeparator)
            findViewById<View>(R.id.bottomSeparatorView).show()
        else
            findViewById<View>(R.id.bottomSeparatorView).hide()
        // This runs after the hide above, so when isShowTopSeparator is true the view-all button
        // becomes visible again, along with the header title and top separator.
        updateTopSectionVisibility(isShowTopSeparator)
    }

}
