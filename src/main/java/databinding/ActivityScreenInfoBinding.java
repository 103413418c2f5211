/*
 * Keeps only the screen-info list from the inflated layout; the root FrameLayout given to the
 * constructor is dropped.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout activity_screen_info.
 */
public final class ActivityScreenInfoBinding {
    public final RecyclerView mainSettingsList;

    public ActivityScreenInfoBinding(FrameLayout rootView, RecyclerView mainSettingsList) {
        this.mainSettingsList = mainSettingsList;
    }
}
