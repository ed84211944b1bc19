/*
 * Inflates the news screen layout, checks that it contains the Compose host view, and returns its
 * root, which must be a FrameLayout.
 */
package com.garlano.ainews.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.appmind.radios.th.R
import com.facebook.appevents.ml.i

class NewsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the container to the fragment manager.
        val rootView = inflater.inflate(R.layout.cr_fragment_news, container, false)
        // The layout must contain the Compose host view
        if (i.l(R.id.composeView, rootView) as ComposeView? == null) {
            val resourceName = rootView.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // If the layout's root is not a FrameLayout, this cast throws a ClassCastException.
        return rootView as FrameLayout
    }
}
