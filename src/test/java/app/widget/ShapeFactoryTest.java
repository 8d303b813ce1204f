/*
 * Checks ShapeFactory's colour state lists and its per-corner rounding.
 */
package app.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeFactoryTest {

    @Test
    public void disabledColourWinsOverPressed() {
        ColorStateList colors = ShapeFactory.createColorStateList(Color.WHITE, Color.GRAY, Color.BLUE, Color.BLACK);

        // Pressed without state_enabled counts as disabled, so the fourth colour, black, wins.
        // Adding state_enabled gives the second, gray, and enabled alone gives the first, white.
        assertEquals(Color.BLACK, colors.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(Color.GRAY, colors.getColorForState(
                new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, 0));
        assertEquals(Color.WHITE, colors.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
    }

    @Test
    public void roundRectRoundsOnlyTheChosenCorners() {
        float[] radii = ShapeFactory.createRoundRectDrawable(Color.RED, 8f, false, false, true, false).getCornerRadii();

        // Radii come in x,y pairs from top-left clockwise, so setting only the third flag puts 8
        // on the bottom-right pair alone.
        assertArrayEquals(new float[]{0, 0, 0, 0, 0, 0, 8, 8}, radii, 0f);
    }
}
