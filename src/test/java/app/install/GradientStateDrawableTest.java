/*
 * Checks that a one-colour pressed state in GradientStateDrawable is drawn as a GradientDrawable
 * with a solid colour rather than a gradient.
 */
package app.install;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradientStateDrawableTest {

    @Test
    public void singleColoursDrawAsPlainFills() {
        GradientStateDrawable states = new GradientStateDrawable();
        states.setPressedColors(new int[]{Color.RED});
        Drawable icon = states.getIcon();
        icon.setBounds(0, 0, 4, 4);

        icon.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        icon.setState(new int[]{android.R.attr.state_pressed});

        // After setState with pressed, getCurrent is the pressed child, and its colour state list
        // must hold red.
        assertEquals(Color.RED, ((GradientDrawable) icon.getCurrent()).getColor().getDefaultColor());
    }
}
