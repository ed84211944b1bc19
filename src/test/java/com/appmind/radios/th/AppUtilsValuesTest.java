package com.appmind.radios.th;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.a0;
import com.garlano.mytunerlib.model.CategorizedItem;
import com.garlano.mytunerlib.model.entities.categories.Category;
import com.google.android.exoplayer2.ParserException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.math.a;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 1, 4 and 5 of kotlin.math.a: rounding, collections and checks, formats and values. */
@RunWith(KotlinSandboxRunner.class)
public class AppUtilsValuesTest {

    @Test
    public void roundsHalvesUpClampsAndRefusesNaN() {
        assertEquals(3L, a.A(2.5));
        assertEquals(-2L, a.A(-2.5));
        assertEquals(3, a.z(2.5f));
        assertEquals(3, a.y(2.5));
        assertEquals(Integer.MAX_VALUE, a.y(3e10));
        assertEquals(Integer.MIN_VALUE, a.y(-3e10));
        assertEquals("Cannot round NaN value.",
                assertThrows(IllegalArgumentException.class, () -> a.A(Double.NaN)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> a.y(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> a.z(Float.NaN));
    }

    @Test
    public void copiesAreReadOnlyAndNeverShareStorage() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y"));
        List<String> copy = a.I(list);
        list.set(0, "z");
        assertEquals(Arrays.asList("x", "y"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.add("w"));
        assertEquals(Arrays.asList("x"), a.I(new ArrayList<>(Arrays.asList("x"))));

        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("b", 1);
        map.put("a", 2);
        Map<String, Integer> mapCopy = a.J(map);
        map.put("c", 3);
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(mapCopy.keySet()));
        assertThrows(UnsupportedOperationException.class, () -> mapCopy.put("d", 4));
        assertTrue(a.J(new LinkedHashMap<String, Integer>()).isEmpty());
    }

    @Test
    public void checksRefuseBadValues() throws Exception {
        a.h(3, 3);
        assertEquals("toIndex (4) is greater than size (3).",
                assertThrows(IndexOutOfBoundsException.class, () -> a.h(4, 3)).getMessage());
        a.f("value");
        assertThrows(NullPointerException.class, () -> a.f(null));
        assertEquals('A', a.g(65));
        assertEquals('\uffff', a.g(65535));
        assertEquals("Out of range: 65536",
                assertThrows(IllegalArgumentException.class, () -> a.g(65536)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> a.g(-1));
        a.e("fine", true);
        assertEquals("bad box", assertThrows(ParserException.class, () -> a.e("bad box", false)).getMessage());
    }

    @Test
    public void groupsByCategoryInFirstSeenOrderWithNullAsAKey() {
        Category news = new Category();
        Category music = new Category();
        List<CategorizedItem> items = Arrays.asList(() -> music, () -> null, () -> news, () -> music);
        Map<Category, List<CategorizedItem>> groups = a.v(items);
        assertEquals(Arrays.asList(music, null, news), new ArrayList<>(groups.keySet()));
        assertEquals(Arrays.asList(items.get(0), items.get(3)), groups.get(music));
        assertSame(items.get(1), groups.get(null).get(0));
    }

    @Test
    public void formatsDurationsAndColoursAndReadsTheClock() {
        assertEquals("01:02:05", a.w(3725));
        assertEquals("01:05", a.w(65));
        assertEquals("00:00", a.w(-5));
        assertEquals("100:00:00", a.w(360000));

        long red = 0xCCFF0000L << 32;
        long faded = a.x(red, 0.5f);
        assertEquals(0.4f, a0.d(faded), 0.01f);
        assertEquals(red & 0x00ffffffffffffffL, faded & 0x00ffffffffffffffL);
        assertEquals(red, a.x(red, Float.NaN));
        assertEquals(red, a.x(red, 1f));

        long before = System.currentTimeMillis();
        Date now = a.n();
        assertTrue(now.getTime() >= before && now.getTime() <= System.currentTimeMillis());
    }
}
