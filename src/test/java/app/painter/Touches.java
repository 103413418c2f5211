/*
 * Helpers shared by the painter tests. One launches PainterActivity in a given mode and returns
 * its content view. The others turn flat id, x, y triples into MotionEvents, where a triple's
 * position becomes its pointer index.
 */
package app.painter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvato.yamtt.PainterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts a painter mode and builds touch events for the tests: pointer ids with their x and y,
 * pressure 0.5.
 */
public final class Touches {
    private Touches() {
    }

    /** Starts PainterActivity with this YAMTT_PAINT_MODE and returns the view that it shows. */
    public static View painterView(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PainterActivity.class)
                .putExtra("YAMTT_PAINT_MODE", mode);
        PainterActivity activity = Robolectric.buildActivity(PainterActivity.class, intent).setup().get();
        // The first child of the content frame is the view the activity set as its content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** An event whose action is ACTION and whose pointers are id, x, y triples. */
    public static MotionEvent event(int action, float... idXY) {
        // Integer division drops any trailing values that do not make a full triple.
        int count = idXY.length / 3;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = coords(idXY);
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (int) idXY[3 * i];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        // Down and event times are 0, precision is 1, and meta, button, device, edge, source and
        // flags are all 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The coordinates of id, x, y triples. */
    public static MotionEvent.PointerCoords[] coords(float... idXY) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[idXY.length / 3];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = idXY[3 * i + 1];
            coords[i].y = idXY[3 * i + 2];
            coords[i].pressure = 0.5f;
        }
        return coords;
    }

    /** The action of a pointer going down or up (ACTION_POINTER_DOWN or _UP) at this index. */
    public static int pointerAction(int action, int index) {
        // The pointer index sits above the action bits: ACTION_POINTER_DOWN, which is 5, at index
        // 1 gives 5 | 1 << 8 = 261.
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }
}
