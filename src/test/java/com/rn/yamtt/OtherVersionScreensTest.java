/*
 * Tests the com.rn.yamtt screens: the main screen, the three drawing modes started through
 * YamttActivity, and the screen-info screen. Each test clicks buttons on a main activity built for
 * it and takes the intent the click queued. It then starts the target activity from that intent,
 * so the intent's contents are exercised as a user would exercise them.
 */
package com.rn.yamtt;

import static app.painter.Touches.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.painter.DrawView;
import app.painter.PathView;
import app.painter.PointerSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherVersionScreensTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up main
     * screen.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final int[] modeButtons = {R.id.buttonLaunchTouch, R.id.buttonLaunchPaint, R.id.buttonLaunchAdvPaint};

    private Intent startedBy(int buttonId) {
        main.findViewById(buttonId).performClick();
        // Returns the intent this click queued and removes it, so the next call sees only its own
        // click.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainShowsVersionHidesBannerAndStartsEachScreen() {
        assertEquals(main.getString(R.string.app_ver, "1.0"),
                ((TextView) main.findViewById(R.id.textVersion)).getText().toString());
        // GONE is what AdStatusListener sets when a banner load fails.
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());

        for (int mode = 0; mode < modeButtons.length; mode++) {
            Intent started = startedBy(modeButtons[mode]);
            assertEquals(YamttActivity.class.getName(), started.getComponent().getClassName());
            // A default of -1 means an intent without the extra cannot pass for mode 0.
            assertEquals(mode, started.getIntExtra(YamttActivity.appModeExtra, -1));
        }
        assertEquals(ScreenInfoActivity.class.getName(),
                startedBy(R.id.buttonScreenInfo).getComponent().getClassName());
    }

    @Test
    public void modesShowTheirViewsAndClearEmptiesThem() {
        Class<?>[] views = {PointerSurfaceView.class, DrawView.class, PathView.class};
        View[] shown = new View[3];
        YamttActivity[] activities = new YamttActivity[3];
        for (int mode = 0; mode < 3; mode++) {
            activities[mode] = Robolectric.buildActivity(YamttActivity.class, startedBy(modeButtons[mode])).setup().get();
            shown[mode] = ((ViewGroup) activities[mode].findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(views[mode], shown[mode].getClass());
            // A short down-up stroke from (50, 60) to (90, 60) gives each mode something to draw;
            // only the paint modes are checked afterwards.
            shown[mode].dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 50, 60));
            shown[mode].dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 90, 60));
        }
        DrawView paint = (DrawView) shown[1];
        PathView advPaint = (PathView) shown[2];
        assertEquals(paint.colors[0].intValue(), paint.bitmap.getPixel(50, 60));
        // The single stroke becomes one finished path once its pointer lifts.
        assertEquals(1, advPaint.finishedPaths.size());

        shadowOf(activities[1]).clickMenuItem(R.id.itemClear);
        shadowOf(activities[2]).clickMenuItem(R.id.itemClear);
        // Clear resets the paint bitmap to black and drops every finished path; the touch mode is
        // not sent Clear.
        assertEquals(0xFF000000, paint.bitmap.getPixel(50, 60));
        assertTrue(advPaint.finishedPaths.isEmpty());
    }

    @Test
    public void screenInfoShowsThisDevicesValues() {
        ScreenInfoActivity activity = Robolectric.buildActivity(ScreenInfoActivity.class,
                startedBy(R.id.buttonScreenInfo)).setup().get();
        DisplayMetrics metrics = new DisplayMetrics();
        // Expected values come from the default display: getRealSize for the resolution and
        // getMetrics for density and the DPIs.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);

        int[] ids = {R.id.text_version, R.id.text_manufacturer, R.id.text_model, R.id.text_resolution,
                R.id.text_density, R.id.text_xdpi, R.id.text_ydpi};
        String[] expected = {Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL,
                size.x + " x " + size.y, String.valueOf(metrics.densityDpi),
                String.format("%.2f", metrics.xdpi), String.format("%.2f", metrics.ydpi)};
        // The ids and expected values pair up by index, so both arrays must keep the same order.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
    }
}
