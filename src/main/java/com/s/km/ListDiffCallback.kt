package com.s.km

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list items by equality; equal items are also treated as having the same contents.
 */
internal class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Items match only by equals, so a changed item shows as a removal plus an insertion,
        // never an update.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
