package com.appmind.radios.th;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.changelist.k0;
import androidx.compose.runtime.u;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.c;
import kotlin.math.a;
import nl.adaptivity.xmlutil.core.g;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 11 of kotlin.math.a: the Compose helpers. */
@RunWith(KotlinSandboxRunner.class)
public class AppUtilsComposeTest {

    private final List<Object> shown = new ArrayList<>();

    private c content(String name) {
        return (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11) -> shown.add(name);
    }

    @Test
    public void buttonContentFollowsStateAndTypeUnderItsOwnKey() {
        s adState = new s();
        c byDefault = content("default");
        c enabled = content("enabled");
        c disabled = content("disabled");
        n button = new n(true);
        u first = new u();
        a.b(adState, button, byDefault, enabled, disabled, first, 0, 0);
        assertTrue(first.c.contains(-1024203648));
        u same = new u(first.b);
        a.b(adState, button, byDefault, enabled, disabled, same, 0, 0);
        a.b(adState, new p_2(false), byDefault, enabled, disabled, new u(), 0, 0);
        a.b(adState, new o(false), byDefault, enabled, disabled, new u(), 0, 0);
        a.b(adState, new o(false), byDefault, enabled, disabled, new u(), 0, 0x10);
        a.b(adState, null, byDefault, enabled, disabled, new u(), 0, 0);
        assertEquals(Arrays.asList("enabled", "default", "disabled", "default"), shown);
    }

    @Test
    public void rendererStateIsHandedToTheContent() {
        List<Object[]> calls = new ArrayList<>();
        c content = (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11) ->
                calls.add(new Object[] {p2, p3, p6, p7, p8, p9});
        kotlin.jvm.functions.a onShown = () -> null;
        u first = new u();
        a.c(() -> new d(42), onShown, error -> null, content, true, first, 0);
        assertArrayEquals(new Object[] {false, true, true, new kotlin.y(0), new kotlin.y(42), calls.get(0)[5]},
                calls.get(0));
        a.c(() -> new e(), onShown, error -> null, content, false, new u(first.b), 0);
        assertArrayEquals(new Object[] {false, false, false, new kotlin.y(0), new kotlin.y(0), calls.get(0)[5]},
                calls.get(1));
    }

    @Test
    public void slotWritesAndXmlDeclaration() {
        Object[] objects = new Object[6];
        k0 stack = new k0(new k0.a[] {new k0.a(1), new k0.a(3)}, 2, objects, 5);
        a.E(stack, 1, "x");
        a.F(stack, 0, "y", 2, "z");
        assertArrayEquals(new Object[] {null, null, "y", "x", "z", null}, objects);

        g writer = new g();
        a.H(writer, "1.0", 0);
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", writer.a.toString());
        g plain = new g();
        a.H(plain, "1.0", 2);
        assertEquals("<?xml version=\"1.0\"?>", plain.a.toString());
    }
}
