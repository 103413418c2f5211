/*
 * Checks the paint mode's DrawView by dispatching synthetic moves and reading pixels of its
 * backing bitmap. Each pointer leaves dots in its own colour, and ids wrap around the palette.
 * Resizing only ever enlarges the bitmap and keeps what was drawn. Native graphics mode is used so
 * drawing really sets pixels.
 */
package app.painter;

import static app.painter.Touches.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawViewTest {
    private DrawView view;

    @Before
    public void startPaintMode() {
        view = (DrawView) Touches.painterView(1);
    }

    @Test
    public void leavesDotsOfEachPointerAtPastAndCurrentPositions() {
        MotionEvent move = event(MotionEvent.ACTION_MOVE, 0, 50, 60, 1, 120, 130);
        // The batch makes (50, 60) and (120, 130) historical samples and (70, 60) and (140, 130)
        // the current ones, so all four must be drawn.
        move.addBatch(1, Touches.coords(0, 70, 60, 1, 140, 130), 0);
        view.dispatchTouchEvent(move);

        assertEquals(view.colors[0].intValue(), view.bitmap.getPixel(50, 60));
        assertEquals(view.colors[0].intValue(), view.bitmap.getPixel(70, 60));
        assertEquals(view.colors[1].intValue(), view.bitmap.getPixel(120, 130));
        assertEquals(view.colors[1].intValue(), view.bitmap.getPixel(140, 130));
        // (95, 95) lies between the two pointers and stays black, so the pointers are not joined
        // by a line.
        assertEquals(0xFF000000, view.bitmap.getPixel(95, 95));
    }

    @Test
    public void wrapsPointerIdsPastThePalette() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 18, 50, 60, 20, 120, 130));

        assertEquals(view.colors[0].intValue(), view.bitmap.getPixel(50, 60));
        assertEquals(view.colors[2].intValue(), view.bitmap.getPixel(120, 130));
    }

    @Test
    public void bitmapOnlyGrowsAndKeepsItsDots() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 50, 60));
        Bitmap first = view.bitmap;

        view.layout(0, 0, first.getWidth() + 100, first.getHeight() + 50);
        assertEquals(first.getWidth() + 100, view.bitmap.getWidth());
        assertEquals(first.getHeight() + 50, view.bitmap.getHeight());
        assertEquals(view.colors[0].intValue(), view.bitmap.getPixel(50, 60));

        Bitmap grown = view.bitmap;
        view.layout(0, 0, 100, 100);
        // Shrinking the layout must keep the same bitmap object, not swap in a smaller copy.
        assertSame(grown, view.bitmap);
    }
}
