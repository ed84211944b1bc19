/*
 * Button that shows a privacy action icon at its right edge, tinted with the
 * bm_privacy_button_icon_color resource. setActionIcon rescales bitmap icons to a square bound and
 * passes null through, which clears the icon.
 */
package io.bidmachine.rendering.internal.view.privacy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.appmind.radios.th.R;

import io.bidmachine.util.o;

import org.jetbrains.annotations.Nullable;

public final class PrivacyActionButton extends Button {

    public final void setActionIcon(@Nullable Drawable actionIcon) {
        int tintColor = getContext().getColor(R.color.bm_privacy_button_icon_color);
        Drawable tintedActionIcon = null;
        if (actionIcon != null) {
            if (actionIcon instanceof BitmapDrawable) {
                Bitmap iconBitmap = ((BitmapDrawable) actionIcon).getBitmap();
                float desiredSizeDp = 24.0F;
                int iconSize = o.a(getContext(), desiredSizeDp);
                int originalWidth = iconBitmap.getWidth();
                int originalHeight = iconBitmap.getHeight();

                // Scales by the smaller ratio so the icon fits iconSize on both sides and keeps
                // its aspect. For example, 96x48 with iconSize 72 gives min(0.75, 1.5) = 0.75, so
                // the result is 72x36. Smaller icons are enlarged the same way, and the int casts
                // drop fractional pixels.
                if (originalWidth != iconSize || originalHeight != iconSize) {
                    float scaleFactor =
                            Math.min(iconSize / (float) originalWidth, iconSize / (float) originalHeight);

                    // Resize the bitmap to the desired size and create a new BitmapDrawable
                    Resources resources = getContext().getResources();
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(iconBitmap,
                                                                     (int) (originalWidth * scaleFactor),
                                                                     (int) (originalHeight * scaleFactor),
                                                                     true
                    );
                    actionIcon = new BitmapDrawable(resources, resizedBitmap);
                }
            }
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables that share the same source. Drawables that are not bitmaps are tinted at
            // their original size.
            tintedActionIcon = actionIcon.mutate();
            tintedActionIcon.setTint(tintColor);
        }
        // The third argument is the right-hand slot. A null icon removes any drawable previously
        // set there.
        setCompoundDrawablesWithIntrinsicBounds(null, null, tintedActionIcon, null);
    }

    public PrivacyActionButton(Context context) {
        super(context);
    }
}
