/*
 * Saved-state provider with two modes, picked by constructor. Built from a ViewStateHelper, it
 * registers under "androidx.savedstate.Restarter" and saves its class names in insertion order as
 * "classes_to_restore". Built from a BaseActivity, it saves an empty Bundle.
 */
package app.state;

import android.os.Bundle;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestarterProvider implements StateProvider {

    // 0: keeps the class names to restore, 1: wraps an activity
    public final int type;

    public final Object value;

    public RestarterProvider(ViewStateHelper viewStateHelper) {
        this.type = 0;
        this.value = new LinkedHashSet();
        // Throws IllegalArgumentException if this helper already holds a provider under this key,
        // so only one such provider fits per helper.
        viewStateHelper.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.type) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("classes_to_restore", new ArrayList<>((LinkedHashSet) this.value));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((BaseActivity) this.value).getDelegate().getClass();
                return bundle2;
        }
    }

    public RestarterProvider(BaseActivity activity) {
        this.type = 1;
        this.value = activity;
    }
}
