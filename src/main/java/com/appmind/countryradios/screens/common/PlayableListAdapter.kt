/*
 * Backs a GridView with items, showing each as a TextView of its string form, and tracks the
 * grid's column count. applyLayout turns isGrid into columns and then notifies observers, which is
 * how ListScreenFragment resizes its grid; changing isGrid alone changes nothing.
 */
package com.appmind.countryradios.screens.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The items of a list screen, shown as a grid or a list. */
class PlayableListAdapter : BaseAdapter() {

    var items: List<Any> = emptyList()
        private set
    var isGrid = true
    var columns = 1
        private set

    fun applyLayout(context: Context) {
        // For example, with isGrid true this gives 3 columns, and with it false, 1.
        columns = if (isGrid) GRID_COLUMNS else 1
        notifyDataSetChanged()
    }

    fun submitItems(context: Context, newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Marks every item changed with payload true; on this adapter that amounts to a full data-set
     * change notification.
     */
    fun refreshSelection() = notifyItemRangeChanged(0, items.size, true)

    /** Rebinds the items in the range; the payload says what changed. */
    fun notifyItemRangeChanged(start: Int, count: Int, payload: Any?) = notifyDataSetChanged()

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Reuses convertView only when it is already a TextView, and otherwise builds a new one.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ((convertView as? TextView) ?: TextView(parent.context)).apply { text = items[position].toString() }

    companion object {
        const val GRID_COLUMNS = 3
    }
}
