/*
 * Keeps a ViewStateHelper's allowSave flag in step with its lifecycle owner: it is set on
 * ON_START, cleared on ON_STOP, and left unchanged for every other event.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopObserver implements LifecycleEventObserver {

    public final ViewStateHelper helper;

    public StartStopObserver(ViewStateHelper viewStateHelper) {
        this.helper = viewStateHelper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ViewStateHelper viewStateHelper = this.helper;
        // The check throws if the observer was constructed with a null helper.
        Intrinsics.checkNotNullParameter(viewStateHelper, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            viewStateHelper.allowSave = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            viewStateHelper.allowSave = false;
        }
    }
}
