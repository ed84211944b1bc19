package com.appmind.radios.th;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Layout;
import android.text.TextDirectionHeuristics;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.c;
import kotlin.math.a;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 2, 7 and 8 of kotlin.math.a: text metrics, action mode callback, precomputed text parameters. */
@RunWith(KotlinSandboxRunner.class)
public class AppUtilsTextTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final int sdk = Build.VERSION.SDK_INT;

    private static void setSdk(int value) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", value);
    }

    @After
    public void restoreSdk() {
        setSdk(sdk);
    }

    @Test
    public void baselinePaddingAndLineHeightMatchThePlatform() {
        TextView view = new TextView(context);
        view.setTextSize(20);
        a.B(60, view);
        assertEquals(60, view.getFirstBaselineToTopHeight());
        a.C(30, view);
        assertEquals(30, view.getLastBaselineToBottomHeight());
        a.D(64, view);
        TextView platform = new TextView(context);
        platform.setTextSize(20);
        platform.setLineHeight(64);
        assertEquals(platform.getLineSpacingExtra(), view.getLineSpacingExtra(), 0f);
        assertThrows(IllegalArgumentException.class, () -> a.D(-1, view));

        setSdk(27);
        TextView older = new TextView(context);
        older.setTextSize(20);
        a.B(60, older);
        assertEquals(60, older.getFirstBaselineToTopHeight());
    }

    @Test
    public void callbackIsWrappedOnlyUpToApi27AndUnwrappedBack() {
        TextView view = new TextView(context);
        ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        assertSame(callback, a.L(callback, view));
        setSdk(27);
        ActionMode.Callback wrapped = a.L(callback, view);
        assertNotSame(callback, wrapped);
        assertSame(wrapped, a.L(wrapped, view));
        assertNull(a.L(null, view));
        assertSame(callback, a.K(wrapped));
        assertSame(callback, a.K(callback));
    }

    @Test
    public void paramsComeFromTheViewOrItsSettings() {
        AppCompatTextView view = new AppCompatTextView(context);
        view.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
        assertSame(view.getTextMetricsParams().getTextDirection(), a.q(view).b);

        setSdk(27);
        c params = a.q(view);
        assertNotSame(view.getPaint(), params.a);
        assertEquals(Layout.BREAK_STRATEGY_HIGH_QUALITY, params.c);
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        assertSame(TextDirectionHeuristics.RTL, a.q(view).b);
        view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        assertSame(TextDirectionHeuristics.LTR, a.q(view).b);
    }
}
