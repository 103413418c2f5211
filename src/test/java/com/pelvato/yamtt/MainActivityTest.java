/*
 * Starts the main screen and checks its version text. It then clicks each button and inspects the
 * intent that was started: the three mode buttons start PainterActivity with their mode, and the
 * last starts ScreenInfoActivity.
 */
package com.pelvato.yamtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsVersionAndStartsEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.version_text, "1.0"),
                ((TextView) activity.findViewById(R.id.mainVersion)).getText().toString());

        int[] modeButtons = {R.id.buttonsMode0, R.id.buttonsMode1, R.id.buttonsMode2};
        for (int mode = 0; mode < modeButtons.length; mode++) {
            activity.findViewById(modeButtons[mode]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each click's
            // intent is read once, in order.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PainterActivity.class.getName(), started.getComponent().getClassName());
            // Using -1 as the default makes a missing extra fail, even for mode 0.
            assertEquals(mode, started.getIntExtra("YAMTT_PAINT_MODE", -1));
        }
        activity.findViewById(R.id.buttonsScreenInfo).performClick();
        assertEquals(ScreenInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
