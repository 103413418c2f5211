/*
 * Shows each finger on screen as crosshair lines through its position, a ring with a dot, and a
 * text row with its ordinal, coordinates and pressure. It draws through lockCanvas and
 * unlockCanvasAndPost pairs on the holder rather than in onDraw. Every touch event repaints the
 * frame black first, so only the pointers in that event appear. surfaceChanged records the size,
 * derives the scale used by every text and circle size, and draws the hint. Lifting the last
 * finger or calling clear() leaves only the hint on black, and scale stays 0 until surfaceChanged
 * runs.
 */
package app.painter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelvato.yamtt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class PointerSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public final Integer[] colors = {
            Color.BLUE, Color.RED, Color.GREEN, Color.CYAN, Color.DKGRAY, Color.MAGENTA,
            Color.GRAY, Color.YELLOW, Color.LTGRAY, 32896, 8388736, 8421376,
            16448, 4194368, 4210688, 49344, 12583104, 12632064
    };

    /**
     * Anti-aliased paints in palette order; a pointer id modulo the list size picks one.
     */
    public final ArrayList paints = new ArrayList();
    /**
     * Size multiplier for text, circles and text offsets, set in surfaceChanged.
     */
    public float scale;
    public int viewWidth;
    public int viewHeight;

    public PointerSurfaceView(Context context) {
        super(context);
        this.getHolder().addCallback(this);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        int index = 0;

        for (int r = this.colors.length; index < r; ++index) {
            Paint paint = new Paint();
            paint.setColor(this.colors[index].intValue());
            paint.setAntiAlias(true);
            this.paints.add(index, paint);
        }

    }

    /**
     * Draws the hint centered horizontally by its measured width, with its baseline 10 pixels
     * above the vertical middle.
     */
    public final void drawHint(Canvas canvas) {
        String hint = this.getResources().getString(R.string.ePainter_touch_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        Paint hintPaint = new Paint();
        hintPaint.setColor(Color.WHITE);
        hintPaint.setTextSize(24.0F * this.scale);
        hintPaint.setAntiAlias(true);
        float textWidth = hintPaint.measureText(hint);
        // E.g. a view 1080 wide and text 400 wide puts the text start at (1080 - 400) / 2 = 340.
        canvas.drawText(hint, ((float) this.viewWidth - textWidth) / (float) 2
                , (float) (this.viewHeight / 2 - 10), hintPaint);
    }

    /**
     * Repaints the frame black with the hint, when the surface gives a canvas.
     */
    public final void clear() {
        Canvas canvas = this.getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            this.drawHint(canvas);
            this.getHolder().unlockCanvasAndPost(canvas);
        }
    }

    @SuppressWarnings({"DataFlowIssue", "ClickableViewAccessibility", "SpellCheckingInspection"})
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNull(event);
        int pointerCount = event.getPointerCount();
        int action = event.getAction();
        Canvas canvas = this.getHolder().lockCanvas();
        // With no surface to draw on, the event is still consumed but nothing is drawn.
        if (canvas == null) {
            return true;
        }

        canvas.drawColor(Color.BLACK);
        // The raw action is compared, so only ACTION_UP, the last finger lifting, shows the hint.
        // Pointer-up, cancel and every other action draw all pointers in the event.
        if (action != MotionEvent.ACTION_UP) {
            int ind = 0;

            for (; ind < pointerCount; ++ind) {
                float x = event.getX(ind);
                float y = event.getY(ind);
                int idx = event.getPointerId(ind);
                float pressure = event.getPressure(ind);
                // Pointer ids from the palette size up wrap around, as in DrawView.
                Paint paint = (Paint) this.paints.get(idx % this.paints.size());
                Paint textPaint = new Paint(paint);
                textPaint.setTextSize(16.0F * this.scale);
                textPaint.setAntiAlias(true);
                // Black disc drawn between the two colored circles: radius 24 colored, then 20
                // black, then 12 colored leaves a ring 4*scale wide around a dot.
                Paint outerPaint = new Paint();
                outerPaint.setColor(Color.BLACK);
                canvas.drawLine(0.0F, y, (float) this.viewWidth, y, paint);
                canvas.drawLine(x, 0.0F, x, (float) this.viewHeight, paint);
                canvas.drawCircle(x, y, 24.0F * this.scale, paint);
                canvas.drawCircle(x, y, 20.0F * this.scale, outerPaint);
                canvas.drawCircle(x, y, 12.0F * this.scale, paint);
                // Each pointer id gets its own text row 16 units lower, e.g. id 2 gives a baseline
                // at (15 + 32) * scale = 47 * scale.
                int rowOffset = idx * 16;
                float textY = (float) (15 + rowOffset) * this.scale;
                String pointerText = this.getResources().getString(R.string.ePainter_pointer_text);
                // Pointer numbers shown to the user start at 1.
                int pointerNumber = idx + 1;
                String ordinal;
                // Reached only for ids below 0, which leaves the ordinal text empty.
                if (pointerNumber <= 0) {
                    ordinal = "";
                } else {
                    // idx is reused for the last two digits, e.g. 112 becomes 12.
                    idx = pointerNumber % 100;
                    int lastDigit = idx % 10;
                    // Ordinal suffix by last digit; 11 to 13 always take the "th" form
                    String suffix;
                    if (lastDigit != 1) {
                        if (lastDigit != 2) {
                            if (lastDigit != 3) {
                                suffix = this.getResources().getString(R.string.ePainter_n_th);
                                Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                            } else {
                                suffix = this.getResources().getString(R.string.ePainter_n_rd);
                                Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                            }
                        } else {
                            suffix = this.getResources().getString(R.string.ePainter_n_nd);
                            Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                        }
                    } else {
                        suffix = this.getResources().getString(R.string.ePainter_n_st);
                        Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                    }

                    // E.g. 12 has last digit 2 and first gets the "nd" string, then this override
                    // gives "th"; 22 keeps "nd".
                    boolean isTeen = false;
                    if (11 <= idx && idx < 14) {
                        isTeen = true;
                    }

                    if (isTeen) {
                        suffix = this.getResources().getString(R.string.ePainter_n_th);
                        Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                    }

                    String template = this.getResources().getString(R.string.ePainter_pointer_number);
                    Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                    Object[] formatArgs = new Object[]{pointerNumber, suffix};
                    // The template receives the number and its suffix, in that order.
                    ordinal = String.format(template, Arrays.copyOf(formatArgs, 2));
                }

                // The pointer text template is filled with the ordinal string.
                String content = String.format(pointerText, new Object[]{ordinal});
                canvas.drawText(content, 10.0F * this.scale, textY, textPaint);
                // Coordinates are cut to whole numbers and shown without their sign.
                String coordText = "X: " + Math.abs((int) x);
                canvas.drawText(coordText, 90.0F * this.scale, textY, textPaint);
                coordText = "Y:" + Math.abs((int) y);
                canvas.drawText(coordText, 150.0F * this.scale, textY, textPaint);
                // Pressure with three decimals, using the default locale's decimal separator.
                String pressureText = String.format(Locale.getDefault(), "P: %.3f", Arrays.copyOf(new Object[]{pressure}, 1));
                canvas.drawText(pressureText, 205.0F * this.scale, textY, textPaint);
                this.invalidate();
            }
        } else {
            this.invalidate();
            this.drawHint(canvas);
        }

        // Every path that locked the canvas ends here, so each lock is followed by one post.
        this.getHolder().unlockCanvasAndPost(canvas);
        return true;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.viewWidth = width;
        this.viewHeight = height;
        // Uses the longer side, so the scale does not change with orientation. E.g. 1080x2400
        // gives 2400 / 360 = 6.667, halved to 3.333, so the 24-unit hint text becomes 80 pixels.
        int screenWidth = Math.max(width, height);
        float scale = screenWidth / 360.0F;
        this.scale = scale / 2.0F;

        // Draws the first frame with the hint once the size and scale are known.
        Canvas canvas = this.getHolder().lockCanvas();
        Intrinsics.checkNotNullExpressionValue(canvas, "lockCanvas(...)");
        this.drawHint(canvas);
        this.getHolder().unlockCanvasAndPost(canvas);

    }


    /**
     * Does nothing; the first frame is drawn in surfaceChanged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }


    /**
     * Does nothing; clear() and onTouchEvent skip drawing when lockCanvas returns null.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

    }
}
