package com.appmind.countryradios.base

import android.os.Bundle
import android.view.View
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlayableListAdapter().apply {
            isGrid = isGridLayout()
            applyLayout(requireContext())
        }
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }
}
