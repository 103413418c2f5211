/*
 * Reads the window's rectangle, either from the window metrics or from the default display's size,
 * passes it through the given decorator and wraps the result in a Result; api34 and api30 both
 * take the metrics path.
 */
package calculator;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import geometry.Bounds;

/**
 * Computes the window's current bounds: api34 and api30 from the window metrics (API 30 and up),
 * legacy from the display's size.
 */
public final class BoundsCalculators {
    public static final BoundsCalculators api34 = new BoundsCalculators(true);
    public static final BoundsCalculators api30 = new BoundsCalculators(true);
    public static final BoundsCalculators legacy = new BoundsCalculators(false);

    private final boolean fromWindowMetrics;

    private BoundsCalculators(boolean fromWindowMetrics) {
        this.fromWindowMetrics = fromWindowMetrics;
    }

    public Result compute(Activity activity, BoundsDecorator decorator) {
        Rect rect;
        if (fromWindowMetrics) {
            rect = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            // The display size has no offset, so left and top are always 0 here: a 1080 x 2340
            // display gives Bounds(0, 0, 1080, 2340).
            rect = new Rect(0, 0, size.x, size.y);
        }
        return new Result(decorator.decorate(new Bounds(rect.left, rect.top, rect.right, rect.bottom)));
    }

    public static final class Result {
        public final Bounds bounds;

        Result(Bounds bounds) {
            this.bounds = bounds;
        }
    }
}
