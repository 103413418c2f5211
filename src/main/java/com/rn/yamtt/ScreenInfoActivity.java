/*
 * Shows the Android release, manufacturer, model, screen resolution, density class and per-axis
 * dpi in the screen_info layout. onCreate only inflates the layout, and onResume calls
 * showScreenInfo. The values are therefore read again each time the activity comes back to the
 * foreground, for example with width and height swapped after a rotation.
 */
package com.rn.yamtt;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class ScreenInfoActivity extends Activity {

    /**
     * Needs the layout from onCreate in place, since every value goes into a TextView found by id.
     */
    private void showScreenInfo() {
        DisplayMetrics screenInfo = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(screenInfo);

        // Starts from the metrics size, which can leave out areas the system reserves, such as a
        // navigation bar; on API 16 and below this is the value shown.
        int resWidth = screenInfo.widthPixels, resHeight = screenInfo.heightPixels;

        /*
         * From API 17 on, the real dimensions of the screen are
         * obtained with getRealSize().
         */
        if (Build.VERSION.SDK_INT > 16) {
            Point resolution = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(resolution);

            resWidth = resolution.x;
            resHeight = resolution.y;
        }

        ((TextView) findViewById(R.id.text_version)).setText(String.format(
                "%s", Build.VERSION.RELEASE));
        ((TextView) findViewById(R.id.text_manufacturer)).setText(String
                .format("%s", Build.MANUFACTURER));
        ((TextView) findViewById(R.id.text_model))
                .setText(String.format("%s", Build.MODEL));
        ((TextView) findViewById(R.id.text_resolution)).setText(String.format(
                "%d x %d", resWidth, resHeight));
        ((TextView) findViewById(R.id.text_density)).setText(String.format(
                "%d", screenInfo.densityDpi));
        ((TextView) findViewById(R.id.text_xdpi)).setText(String.format(
                "%.2f", screenInfo.xdpi));
        ((TextView) findViewById(R.id.text_ydpi)).setText(String.format(
                "%.2f", screenInfo.ydpi));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showScreenInfo();
    }
}
