package com.lanvalio.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.ThemeDto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A view-all list's adapter tells its list which rows a new page or a refresh adds, removes or changes. */
@RunWith(RobolectricTestRunner::class)
class ContentAdapterTest {

    @Test
    fun updateReportsAddedRemovedAndChangedRows() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentAdapter.Listener::class.java)) { _, _, _ -> null } as ContentAdapter.Listener
        val adapter = ContentAdapter(listener, "MEDIUM", "", null, ThemeDto())
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { if (itemCount > 0) events += "changed $positionStart+$itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { if (itemCount > 0) events += "added $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { if (itemCount > 0) events += "removed $positionStart+$itemCount" }
        })
        val rows = List(3) { ContainerItem.AdItem<Any, Any>("ad-$it") }
        adapter.update(rows.take(2))      // the first page
        adapter.update(rows)              // the next page
        adapter.update(listOf())          // a pull to refresh empties the list first
        assertEquals(listOf("added 0+2", "changed 0+2", "added 2+1", "removed 0+3"), events)
    }
}
