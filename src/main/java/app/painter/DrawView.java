/*
 * Paints a colored dot at each touch sample onto an offscreen bitmap, so the dots build up until
 * clear() erases them. The constructor builds one anti-aliased paint per palette color.
 * onSizeChanged creates the bitmap and its canvas, or grows them. onTouchEvent sends every
 * historical and current pointer sample to drawDot, which draws a circle in that pointer's palette
 * color, and onDraw copies the bitmap to the screen. Until the first onSizeChanged the bitmap is
 * null, so drawDot and clear draw nothing.
 */
package app.painter;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class DrawView extends View {

    /**
     * Eighteen palette colors; drawDot indexes them by pointer id modulo 18.
     */
    public final Integer[] colors = {
            Color.BLUE, Color.RED, Color.GREEN, Color.CYAN, Color.DKGRAY, Color.MAGENTA,
            Color.GRAY, Color.YELLOW, Color.LTGRAY, 32896, 8388736, 8421376,
            16448, 4194368, 4210688, 49344, 12583104, 12632064
    };

    /**
     * Paints in the same order as colors, filled by the constructor, so paints.get(i) draws in
     * colors[i].
     */
    public final ArrayList paints = new ArrayList();
    public Canvas canvas;
    public Bitmap bitmap;
    /**
     * Shared scratch paint: it starts opaque white, but drawDot copies a palette paint into it
     * before every circle.
     */
    public Paint paint;
    /**
     * X of the last sample drawn by onTouchEvent; nothing in this file reads it.
     */
    public float lastX;

    public DrawView(Context context) {
        super(context);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        Paint localPaint = new Paint();
        localPaint.setAntiAlias(true);
        localPaint.setARGB(255, 255, 255, 255);
        this.paint = localPaint;
        int k = 0;

        // k walks the colors and m is the insertion index; both advance together, so the list
        // order matches the array order.
        for (int m = 0; k < 18; ++m) {
            localPaint = new Paint();
            localPaint.setColor(this.colors[k].intValue());
            localPaint.setAntiAlias(true);
            this.paints.add(m, localPaint);
            ++k;
        }

    }

    public final void drawDot(float x, float y, int pointerId) {
        if (this.bitmap != null) {
            // Radius 5 pixels, a dot 10 pixels across.
            float radius = (float) 10 / 2;
            Paint dotPaint = this.paint;
            if (dotPaint != null) {
                // Pointer ids from the palette size up wrap around
                int colorIndex = pointerId >= 18 ? pointerId % 18 : pointerId;
                // set copies every attribute of the palette paint, e.g. pointer id 20 gives 20 %
                // 18 = 2, the third color, green.
                dotPaint.set((Paint) this.paints.get(colorIndex));
                Canvas targetCanvas = this.canvas;
                if (targetCanvas != null) {
                    targetCanvas.drawCircle(x, y, radius, dotPaint);
                }
            }

            this.invalidate();
        }
    }

    /**
     * Erases the dots back to the bitmap's starting black.
     */
    public final void clear() {
        // Before the first layout the bitmap is null and only the redraw request remains.
        Bitmap currentBitmap = this.bitmap;
        if (currentBitmap != null) {
            currentBitmap.eraseColor(Color.BLACK);
        }

        this.invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap currentBitmap = this.bitmap;
        if (currentBitmap != null) {
            canvas.drawBitmap(currentBitmap, 0.0F, 0.0F, null);
        }

    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // These stay zero while there is no bitmap, so any positive size leads to an allocation.
        int currentWidth = 0;
        int currentHeight = 0;

        int newWidth = w;
        int newHeight = h;
        Bitmap currentBitmap = this.bitmap;
        if (currentBitmap != null) {
            currentWidth = currentBitmap.getWidth();
        }

        Bitmap currentBitmapForHeight = this.bitmap;
        if (currentBitmapForHeight != null) {
            currentHeight = currentBitmapForHeight.getHeight();
        }

        // The bitmap only grows. Turning 1080x1920 into 1920x1080 gives a 1920x1920 bitmap, and
        // shrinking keeps the larger bitmap with its dots.
        if (currentWidth >= newWidth && currentHeight >= newHeight) {
            return;
        }

        int bmpWidth = Math.max(currentWidth, newWidth);
        int bmpHeight = Math.max(currentHeight, newHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(newBitmap, "createBitmap(...)");
        Canvas newCanvas = new Canvas();
        newCanvas.setBitmap(newBitmap);

        Bitmap oldBitmap = this.bitmap;
        if (oldBitmap != null) {
            // Copies the old dots to the origin of the larger bitmap, so resizing keeps the
            // drawing.
            newCanvas.drawBitmap(oldBitmap, 0.0F, 0.0F, null);
        }

        this.bitmap = newBitmap;
        this.canvas = newCanvas;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Masking drops the pointer index bits, leaving only the action code.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        boolean consumed = true;

        // UP and CANCEL draw nothing. DOWN, MOVE, POINTER_DOWN and POINTER_UP all draw every
        // pointer.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            int historySize = event.getHistorySize();
            int pointerCount = event.getPointerCount();

            // Batched historical samples are drawn oldest first, then the current positions, so
            // fast moves leave a continuous trail.
            for (int hIndex = 0; hIndex < historySize; ++hIndex) {
                for (int pIndex = 0; pIndex < pointerCount; ++pIndex) {
                    int pointerId = event.getPointerId(pIndex);
                    this.lastX = event.getHistoricalX(pIndex, hIndex);
                    float y = event.getHistoricalY(pIndex, hIndex);
                    this.drawDot(this.lastX, y, pointerId);
                }
            }

            for (int pIndex = 0; pIndex < pointerCount; ++pIndex) {
                int pointerId = event.getPointerId(pIndex);
                this.lastX = event.getX(pIndex);
                float y = event.getY(pIndex);
                this.drawDot(this.lastX, y, pointerId);
            }
        }

        // Always true, so the view keeps receiving the rest of the gesture.
        return consumed;
    }

}
