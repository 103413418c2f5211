/*
 * Checks the touch mode's PointerSurfaceView through BitmapSurfaceShadow. After a surface change
 * it shows a hint, then a coloured ring and a text block for each pointer, and it returns to the
 * hint once the last pointer lifts.
 */
package app.painter;

import static app.painter.Touches.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BitmapSurfaceShadow.class)
public class PointerSurfaceViewTest {
    private PointerSurfaceView view;
    private BitmapSurfaceShadow surface;

    @Before
    public void startTouchMode() {
        view = (PointerSurfaceView) Touches.painterView(0);
        surface = Shadow.extract(view);
        // 800 / 360 / 2: the scale is 10/9, so a ring's middle lies 24.4 px from its pointer.
        surface.getFakeSurfaceHolder().emitSurfaceChanged(0, 480, 800);
    }

    @Test
    public void drawsHintThenEachPointerRingAndRow() {
        assertEquals(Arrays.asList("Touch the screen"), surface.texts);

        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 100, 200, 1, 300, 500));
        // (117, 217) is 17 px from (100, 200) on each axis, about 24 px away, so it lies on
        // pointer 0's ring. (112, 212) is about 17 px away, inside the ring, and stays black.
        assertEquals(view.colors[0].intValue(), surface.bitmap.getPixel(117, 217));
        assertEquals(view.colors[1].intValue(), surface.bitmap.getPixel(317, 517));
        assertEquals(0xFF000000, surface.bitmap.getPixel(112, 212));
        // P: 0.500 is the pressure of 0.5 that Touches gives every pointer.
        assertEquals(Arrays.asList("1st pointer", "X: 100", "Y:200", "P: 0.500",
                "2nd pointer", "X: 300", "Y:500", "P: 0.500"), surface.texts);

        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 100, 200));
        assertEquals(Arrays.asList("Touch the screen"), surface.texts);
        assertEquals(0xFF000000, surface.bitmap.getPixel(117, 217));
    }

    @Test
    public void namesPointersWithOrdinals() {
        // Ids 10, 11, 12 and 18 show that names count from id + 1 and that 11th, 12th and 13th
        // take th.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE,
                0, 10, 10, 1, 10, 10, 2, 10, 10, 3, 10, 10, 10, 10, 10, 11, 10, 10, 12, 10, 10, 18, 10, 10));
        for (String name : new String[] {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "19th"}) {
            assertTrue(name, surface.texts.contains(name + " pointer"));
        }
    }
}
