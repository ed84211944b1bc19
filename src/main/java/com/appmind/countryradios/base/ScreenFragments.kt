package com.appmind.countryradios.base

import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.appcompat.app.d0
import androidx.fragment.app.Fragment
import com.appmind.countryradios.screens.common.PlayableListAdapter
import com.appmind.radios.th.R
import com.garlano.mytunerlib.core.util.registerActions

/** A screen that receives [actions] through `d0(this, kind)` while it is started. */
open class ReceiverFragment(private val kind: Int, private vararg val actions: String) : Fragment() {

    private var receiver: d0? = null

    override fun onStart() {
        super.onStart()
        receiver = d0(this, kind).also { requireContext().registerActions(it, *actions) }
    }

    override fun onStop() {
        requireContext().unregisterReceiver(receiver)
        receiver = null
        super.onStop()
    }
}

/** A receiving screen with a list whose layout follows the grid preference. */
open class ListScreenFragment(kind: Int, vararg actions: String) : ReceiverFragment(kind, *actions) {

    var adapter: PlayableListAdapter? = null
        private set

    fun isGridLayout(): Boolean = _COROUTINE.a.m(requireContext(), R.string.pref_key_best_list_is_grid, true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GridView(inflater.context)

    /** Binds a new adapter to the list's [view]; its columns follow the adapter's each time applyLayout tells them. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val grid = view as GridView
        adapter = PlayableListAdapter().apply {
            registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    grid.numColumns = columns
                }
            })
            isGrid = isGridLayout()
            applyLayout(requireContext())
            grid.adapter = this
        }
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }
}
