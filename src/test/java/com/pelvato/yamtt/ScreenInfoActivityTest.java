/*
 * Reaches the screen-info screen as a user would, by clicking the main screen's button and
 * starting the intent that click produced. It then reads every row of the list and compares them
 * with values from Build and from the display the test runs on.
 */
package com.pelvato.yamtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreenInfoActivityTest {
    @Test
    @Config(qualifiers = "h800dp")
    public void listsThisDevicesValues() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonsScreenInfo).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ScreenInfoActivity activity = Robolectric.buildActivity(ScreenInfoActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.mainSettingsList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A heading's view is a single TextView. A row's view is a group whose first child is
            // the title and whose second is the value, read as title=value.
            ViewGroup row = list.getChildAt(i) instanceof ViewGroup ? (ViewGroup) list.getChildAt(i) : null;
            rows.add(row == null ? ((TextView) list.getChildAt(i)).getText().toString()
                    : ((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText());
        }

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        // Boundary size comes from the window's metrics and screen size from the system display
        // metrics. The DPIs use two decimals in the default locale.
        assertEquals(Arrays.asList(
                "Operating system",
                "Android version=" + Build.VERSION.RELEASE,
                "Manufacturer=" + Build.MANUFACTURER,
                "Model=" + Build.MODEL,
                "Display",
                "Boundary size=" + bounds.width() + " x " + bounds.height(),
                "Screen size=" + metrics.widthPixels + " x " + metrics.heightPixels,
                "DPI=" + metrics.densityDpi,
                "X DPI=" + String.format(Locale.getDefault(), "%.2f", metrics.xdpi),
                "Y DPI=" + String.format(Locale.getDefault(), "%.2f", metrics.ydpi)), rows);
    }
}
