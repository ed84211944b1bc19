/*
 * Checks that NewsFragment.onCreateView inflates a FrameLayout root holding a ComposeView with the
 * id composeView, and that it leaves the container empty. A second test uses an inflater that
 * returns a bare FrameLayout for any resource. With no compose host in that layout, view lookup
 * fails with a NullPointerException whose message names the missing resource.
 */
package com.garlano.ainews.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import org.robolectric.RuntimeEnvironment;

import com.appmind.radios.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesTheNewsLayoutWithItsComposeHost() {
        FrameLayout container = new FrameLayout(context);
        View root = new NewsFragment().onCreateView(LayoutInflater.from(context), container, null);

        assertTrue(root instanceof FrameLayout);
        assertTrue(root.findViewById(R.id.composeView) instanceof ComposeView);
        // The container is only used as the parent for layout parameters; the root is not attached
        // to it.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void layoutWithoutComposeHostFailsNamingTheResource() {
        LayoutInflater inflater = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                // A clone is the same inflater, so inflating through a cloned inflater still
                // returns the bare layout.
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                return new FrameLayout(context);
            }
        };

        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new NewsFragment().onCreateView(inflater, null, null));
        // The message gives the full package:id/name form of the resource.
        assertEquals("Missing required view with ID: com.appmind.radios.th:id/composeView", error.getMessage());
    }
}
