/*
 * Draws colored strokes that follow each finger, keeping separate strokes for pointer ids 0 to 9.
 * onAttachedToWindow builds the palette stroke paints, the finished list and the background paint.
 * Before that, finishedPaths and paint are null and strokePaints is empty. onTouchEvent starts a
 * Path in activePaths[id] on a down, extends every active path on each event, and on an up moves
 * that path into finishedPaths as an (id, path) pair. onDraw fills the background, then draws the
 * finished pairs and the active slots, each with the paint at its pointer id.
 */
package app.painter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.pelvato.yamtt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class PathView extends View {

    public final Integer[] colors = new Integer[] {
            Color.BLUE, Color.RED, Color.GREEN, Color.CYAN, Color.DKGRAY, Color.MAGENTA,
            Color.GRAY, Color.YELLOW, Color.LTGRAY, 32896, 8388736, 8421376,
            16448, 4194368, 4210688, 49344, 12583104, 12632064
    };

    /**
     * One slot per pointer id 0 to 9; null means that id has no stroke in progress.
     */
    public final Path[] activePaths = new Path[10];
    /**
     * Stroke paints in palette order; the pointer id picks the paint, so only the first 10 are
     * reached.
     */
    public final ArrayList strokePaints = new ArrayList(10);
    /**
     * Pairs of pointer id and Path; the id picks the color again on every redraw.
     */
    public ArrayList finishedPaths;
    /**
     * Background paint; drawPaint covers the whole clip with its color, so every frame starts
     * blank.
     */
    public Paint paint;

    public PathView(Context context) {
        super(context, null, 0);
    }

    /**
     * Drops the finished and the active strokes.
     */
    public final void clear() {
        if (this.finishedPaths != null) {
            this.finishedPaths.clear();
        }

        // A finger still down after this draws nothing until its next down, because moves only
        // extend non-null slots.
        Arrays.fill(this.activePaths, null);
        this.invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        int paintColor;
        Paint strokePaint;
        // One paint per palette color, added in index order so index equals pointer id.
        for (int i = 0, j = this.colors.length; i < j; ++i) {
            paintColor = this.colors[i];
            strokePaint = new Paint();
            strokePaint.setColor(paintColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(6.0F);
            strokePaints.add(strokePaint);
        }
        this.finishedPaths = new ArrayList();
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(this.getContext().getColor(R.color.ePainter_bg));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(6.0F);
        backgroundPaint.setStrokeCap(Paint.Cap.BUTT);
        this.paint = backgroundPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.paint != null) {
            canvas.drawPaint(paint);
        }

        ArrayList finishedPathList = this.finishedPaths;
        ArrayList paintList = this.strokePaints;

        if (finishedPathList != null) {
            Iterator iterator = finishedPathList.iterator();
            for (Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)"); iterator.hasNext(); ) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Pair idPathPair = (Pair) next;
                int id = ((Number) idPathPair.getFirst()).intValue();
                // The stored id is always below 10, so it indexes the first ten paints.
                Paint strokePaint = (Paint) paintList.get(id);
                Path path = (Path) idPathPair.getSecond();
                canvas.drawPath(path, strokePaint);
            }
        }

        // Slot index, pointer id and paint index are the same number, so a stroke keeps its color
        // from active to finished.
        int paintIndex = 0;
        for (int j = this.activePaths.length; paintIndex < j; ++paintIndex) {
            Path path = this.activePaths[paintIndex];
            if (path != null) {
                Paint strokePaint = (Paint) paintList.get(paintIndex);
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int pointerCount = event.getPointerCount();

        // Keeps the loop below within the first 10 pointers.
        if (pointerCount > 10) {pointerCount = 10;}

        int actionIndex = event.getActionIndex();
        int masked = event.getActionMasked();
        // Id of the pointer that went down or up; for moves the action index is 0.
        int id = event.getPointerId(actionIndex);
        Path path;

        // A pointer down starts a path, and a pointer up finishes it
        if (masked != MotionEvent.ACTION_DOWN && masked != MotionEvent.ACTION_POINTER_DOWN || id >= 10) {
            // Ids of 10 and up are ignored at both the start and the end of a stroke.
            if ((masked == MotionEvent.ACTION_POINTER_UP || masked == MotionEvent.ACTION_UP) && id < 10) {
                path = this.activePaths[id];
                if (path != null) {
                    // Moves the path's last point to the lift position instead of adding a
                    // segment.
                    path.setLastPoint(event.getX(actionIndex), event.getY(actionIndex));
                    ArrayList finishedPathList = this.finishedPaths;
                    if (finishedPathList != null) {
                        // The Path object itself is kept, and the slot is cleared below, so
                        // nothing edits it further.
                        finishedPathList.add(new Pair(id, path));
                    }

                    this.invalidate();
                }

                // Cleared even when the slot was already empty.
                this.activePaths[id] = null;
            }
        } else {
            // The loop below then adds a zero-length lineTo to the same point for this pointer.
            path = new Path();
            path.moveTo(event.getX(actionIndex), event.getY(actionIndex));
            this.activePaths[id] = path;
        }

        // i is a pointer index, not an id; ids can skip numbers once a pointer lifts, so each
        // index's id picks its path slot.
        for (int i = 0; i < pointerCount; ++i) {
            int pointerId = event.getPointerId(i);
            if (pointerId < 10 && this.activePaths[pointerId] != null) {
                Path pathItem = this.activePaths[pointerId];
                if (pathItem != null) {
                    pathItem.lineTo(event.getX(i), event.getY(i));
                    this.invalidate();
                }
            }
        }

        // Always consumed, so the view gets the moves and ups of the gesture.
        return true;
    }
}
