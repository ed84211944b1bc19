/*
 * Robolectric tests of PrivacyActionButton.setActionIcon, which puts the icon in compound-drawable
 * slot 2 (the right-hand one). Bitmaps are scaled to fit 24dp with their aspect kept, every icon
 * is tinted with the button's icon colour, and null empties the slot.
 */
package io.bidmachine.rendering.internal.view.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;

import com.appmind.radios.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActionButtonTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each method, so each test starts with its own button.
     */
    private final PrivacyActionButton button = new PrivacyActionButton(context);

    @Test
    public void bitmapIconIsFittedTo24dpKeepingItsAspect() {
        button.setActionIcon(new BitmapDrawable(context.getResources(),
                Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888)));
        Bitmap scaled = ((BitmapDrawable) button.getCompoundDrawables()[2]).getBitmap();
        // 48x32 scaled by 24/48 gives 24x16; at the test's default density, 24dp is 24 pixels.
        assertEquals(24, scaled.getWidth());
        assertEquals(16, scaled.getHeight());

        Bitmap square = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        button.setActionIcon(new BitmapDrawable(context.getResources(), square));
        // A bitmap already 24 wide and high is passed through as the same object, not redrawn.
        assertSame(square, ((BitmapDrawable) button.getCompoundDrawables()[2]).getBitmap());
    }

    @Test
    public void everyIconIsTintedAndNullClearsIt() {
        ColorStateList[] tint = new ColorStateList[1];
        // The override records the tint list given to the icon, so the test can read the colour
        // that was applied.
        Drawable icon = new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list;
            }
        };
        button.setActionIcon(icon);
        assertSame(icon, button.getCompoundDrawables()[2]);
        assertEquals(context.getColor(R.color.bm_privacy_button_icon_color), tint[0].getDefaultColor());

        button.setActionIcon(null);
        assertNull(button.getCompoundDrawables()[2]);
    }
}
