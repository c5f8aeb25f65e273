package com.lanvalio.internal.utilities.diff_utils

import androidx.recyclerview.widget.DiffUtil
import com.lanvalio.data.models.carousel_items.BaseItem

/**
 * Diffs two lists of carousel items: the same item is the same id and type, and its content is
 * unchanged while the items are equal.
 */
class BaseItemListDiffCallback(
    private val oldList: List<BaseItem>,
    private val newList: List<BaseItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Id and type together identify an item, so items of different types sharing an id are
     * different items.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id &&
            oldList[oldItemPosition].type == newList[newItemPosition].type

    /**
     * Relies on BaseItem's equals; DiffUtil calls it only after areItemsTheSame returned true.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
