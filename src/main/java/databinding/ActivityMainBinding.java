/*
 * Holds the main screen's four buttons and its version text as fields for callers; the root view
 * passed in is not kept.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of layout activity_main.
 */
public final class ActivityMainBinding {
    public final Button buttonsMode0;
    public final Button buttonsMode1;
    public final Button buttonsMode2;
    public final Button buttonsScreenInfo;
    public final TextView mainVersion;

    /** The buttons come in lookup order: Mode2, Mode1, ScreenInfo, Mode0. */
    public ActivityMainBinding(ConstraintLayout rootView, Button buttonsMode2, Button buttonsMode1,
            Button buttonsScreenInfo, Button buttonsMode0, TextView mainVersion) {
        // Each parameter is stored under its own name, so callers must pass the buttons in
        // constructor order, not in field order.
        this.buttonsMode2 = buttonsMode2;
        this.buttonsMode1 = buttonsMode1;
        this.buttonsScreenInfo = buttonsScreenInfo;
        this.buttonsMode0 = buttonsMode0;
        this.mainVersion = mainVersion;
    }
}
