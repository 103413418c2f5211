/*
 * Drives the advanced paint mode's PathView with down, pointer-down, move and up events. It checks
 * the finished and active path collections, plus the pixels from rendering the whole view into a
 * fresh bitmap. Strokes follow pointer ids, so one lifting pointer must not disturb the others.
 * Ids of 10 or more are dropped.
 */
package app.painter;

import static app.painter.Touches.event;
import static app.painter.Touches.pointerAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.pelvato.yamtt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathViewTest {
    private PathView view;

    @Before
    public void startAdvancedPaintMode() {
        view = (PathView) Touches.painterView(2);
    }

    private Bitmap drawn() {
        // Sized to the view itself, so it relies on setup() having laid the view out.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    @Test
    public void keepsAStrokePerPointerInItsColour() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 20, 50));
        view.dispatchTouchEvent(event(pointerAction(MotionEvent.ACTION_POINTER_DOWN, 1), 0, 20, 50, 1, 20, 150));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 200, 50, 1, 200, 150));
        view.dispatchTouchEvent(event(pointerAction(MotionEvent.ACTION_POINTER_UP, 1), 0, 200, 50, 1, 200, 150));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 200, 50));
        // Both strokes end: pointer 1 at its POINTER_UP and pointer 0 at the final UP.
        assertEquals(2, view.finishedPaths.size());

        Bitmap drawn = drawn();
        assertEquals(view.colors[0].intValue(), drawn.getPixel(110, 50));
        assertEquals(view.colors[1].intValue(), drawn.getPixel(110, 150));
        // The midpoint between the strokes keeps the background colour, so the two pointers'
        // strokes are not joined.
        assertEquals(view.getContext().getColor(R.color.ePainter_bg), drawn.getPixel(110, 100));
    }

    @Test
    public void extendsEveryStrokeAfterAMiddlePointerLifts() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 20, 50));
        view.dispatchTouchEvent(event(pointerAction(MotionEvent.ACTION_POINTER_DOWN, 1), 0, 20, 50, 1, 20, 100));
        view.dispatchTouchEvent(event(pointerAction(MotionEvent.ACTION_POINTER_DOWN, 2), 0, 20, 50, 1, 20, 100, 2, 20, 150));
        view.dispatchTouchEvent(event(pointerAction(MotionEvent.ACTION_POINTER_UP, 1), 0, 20, 50, 1, 20, 100, 2, 20, 150));
        // After pointer 1 lifts, id 2 moves from index 2 to index 1. Its stroke still reaching y
        // 150 in colors[2] shows that strokes are found by id, not by index.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 200, 50, 2, 200, 150));

        Bitmap drawn = drawn();
        assertEquals(view.colors[2].intValue(), drawn.getPixel(110, 150));
    }

    @Test
    public void ignoresPointerIdsFromTen() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 20, 50));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 200, 50));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, 200, 50));

        assertTrue(view.finishedPaths.isEmpty());
        for (Object path : view.activePaths) {
            assertEquals(null, path);
        }
    }
}
