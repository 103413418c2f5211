/*
 * Snaps a RecyclerView so that the child whose midpoint lies nearest the middle of the scrolling
 * axis lines up with that middle. snapToTargetExistingView picks that child with findCenterView,
 * asks calculateDistanceToFinalSnap for per-axis offsets built from distanceToCenter, and passes
 * them to recyclerView.Z. The two helper fields cache one axis helper each and are rebuilt when
 * the layout manager changes. Snapping does nothing until recyclerView is set.
 */
package app.snap;

import android.view.View;

import androidx.emoji2.text.g_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends BaseSnapHelper {
    public AxisHelper verticalHelper;
    public RecyclerView recyclerView;
    public AxisHelper horizontalHelper;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    /**
     * Item midpoint minus container midpoint, each halved with integer division: e=100, c=40, k=0,
     * l=300 gives (100+20)-(0+150) = -30, and c=41 also halves to 20.
     */
    public static int distanceToCenter(View view, g_2 helper) {
        int start = helper.e(view);
        int halfSize = helper.c(view) / 2;
        int startAfterPadding = helper.k();
        return (start + halfSize) - (startAfterPadding + (helper.l() / 2));
    }

    /**
     * Returns null when there are no children; otherwise returns the child with the smallest
     * absolute gap to k()+l()/2. The strict comparison keeps the first of tied children, so with
     * midpoints 120 and 180 around 150 the first one wins.
     */
    public static View findCenterView(ListLayoutManager layoutManager, g_2 helper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = helper.k();
        int totalSpace = helper.l();
        int center = startAfterPadding + (totalSpace / 2);
        int closest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.e(child) + (helper.c(child) / 2);
            int distance = Math.abs(childCenter - center);
            if (distance < closest) {
                closest = distance;
                view = child;
            }
        }
        return view;
    }

    /**
     * Reuses the cached helper only while its b field is this layout manager; otherwise it builds
     * a new one with axis argument 0, where the vertical version uses 1.
     */
    public final g_2 getHorizontalHelper(ListLayoutManager layoutManager) {
        AxisHelper helper = this.horizontalHelper;
        if (helper == null || helper.b != layoutManager) {
            this.horizontalHelper = new AxisHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final g_2 getVerticalHelper(ListLayoutManager layoutManager) {
        AxisHelper helper = this.verticalHelper;
        if (helper == null || helper.b != layoutManager) {
            this.verticalHelper = new AxisHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    /**
     * Index 0 is horizontal and index 1 vertical, and an axis that cannot scroll gets 0, so a
     * vertical-only list whose distanceToCenter is -30 yields {0, -30}.
     */
    public final int[] calculateDistanceToFinalSnap(ListLayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    public final void snapToTargetExistingView() {
        View centerView;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        ListLayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Vertical wins when both axes scroll; if neither scrolls there is no center view and
        // nothing happens.
        if (layoutManager.canScrollVertically()) {
            centerView = findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (!layoutManager.canScrollHorizontally()) {
            centerView = null;
        } else {
            centerView = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (centerView == null) {
            return;
        }
        int[] distances = calculateDistanceToFinalSnap(layoutManager, centerView);
        int dx = distances[0];
        // The view is already centered, so no scroll is requested.
        if (dx == 0 && distances[1] == 0) {
            return;
        }
        this.recyclerView.Z(dx, distances[1], false);
    }
}
