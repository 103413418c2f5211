/*
 * Serves two unrelated jobs, chosen by constructor. Built with a TextView, it tints the button
 * drawable of a CompoundButton or the check mark of a CheckableTextView, and reads button
 * attributes from XML. Built with no arguments, its target is a LinkedEntryMap of saved-state
 * providers and tintListOrState holds a restored Bundle. Both jobs share the same fields, so each
 * method casts target and tintListOrState to what its own job needs and assumes the matching
 * constructor was used. StartStopObserver toggles allowSave from lifecycle events.
 */
package app.state;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import collection.LinkedEntry;
import collection.LinkedEntryMap;
import compat.TintAttributes;
import compat.ViewAttributes;
import resources.Styleables;
import util.ViewUtils;
import widget.CheckableTextView;
import widget.TintModes;

public final class ViewStateHelper {
    /**
     * True from the no-argument constructor, and false from the TextView one until it is set.
     */
    public boolean allowSave;

    public final Object target;

    /**
     * In the tint job this is the ColorStateList the tint methods apply; in the state job it is
     * the restored Bundle, set to null once every key has been consumed.
     */
    public Parcelable tintListOrState;

    public Object tintMode;

    public boolean hasTintList;

    public boolean hasTintModeOrRestored;

    public ViewStateHelper(TextView textView) {
        this.tintListOrState = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintModeOrRestored = false;
        this.target = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.target;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            boolean applyList = this.hasTintList;
            if (applyList || this.hasTintModeOrRestored) {
                // The drawable is mutated before tinting so the change does not spread to other
                // users of the same drawable state. It is then given the view's drawable state so
                // a stateful tint matches the current look, and set back on the button.
                Drawable mutated = buttonDrawable.mutate();
                if (applyList) {
                    mutated.setTintList((ColorStateList) this.tintListOrState);
                }
                if (this.hasTintModeOrRestored) {
                    mutated.setTintMode((PorterDuff.Mode) this.tintMode);
                }
                if (mutated.isStateful()) {
                    mutated.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutated);
            }
        }
    }

    /**
     * Same steps as applyButtonTint but for the check mark; does nothing when that drawable is
     * null or neither flag is set.
     */
    public void applyCheckMarkTint() {
        CheckableTextView textView = (CheckableTextView) this.target;
        Drawable checkMarkDrawable = textView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            boolean applyList = this.hasTintList;
            if (applyList || this.hasTintModeOrRestored) {
                Drawable mutated = checkMarkDrawable.mutate();
                if (applyList) {
                    mutated.setTintList((ColorStateList) this.tintListOrState);
                }
                if (this.hasTintModeOrRestored) {
                    mutated.setTintMode((PorterDuff.Mode) this.tintMode);
                }
                if (mutated.isStateful()) {
                    mutated.setState(textView.getDrawableState());
                }
                textView.setCheckMarkDrawable(mutated);
            }
        }
    }

    /**
     * Returns and removes the sub-Bundle under key, so a second call with the same key gets null,
     * and drops the whole Bundle when its last key is gone. With {a, b}, consuming a leaves {b};
     * consuming b empties it and sets tintListOrState to null. Returns null when nothing is held.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!this.hasTintModeOrRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle bundle = (Bundle) this.tintListOrState;
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle(key);
            Bundle bundle3 = (Bundle) this.tintListOrState;
            if (bundle3 != null) {
                bundle3.remove(key);
            }
            Bundle bundle4 = (Bundle) this.tintListOrState;
            if (bundle4 == null || !bundle4.isEmpty()) {
                return bundle2;
            }
            this.tintListOrState = null;
            return bundle2;
        }
        return null;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.target;
        Context context = compoundButton.getContext();
        int[] styleable = Styleables.compoundButton;
        // Attributes are read from Styleables.compoundButton and also handed to ViewAttributes.
        // Index 2 sets the tint list, and index 3 sets the tint mode, parsed with -1 as the
        // default and null as the fallback.
        TintAttributes attributes = TintAttributes.obtain(context, attributeSet, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        ViewAttributes.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), styleable, attributeSet, (TypedArray) attributes.typedArray, defStyleAttr);
        try {
            // Index 0 is only the fallback when index 1 is missing, zero or fails to load
            boolean buttonSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    // A NotFoundException for index 1 is swallowed so that index 0 can be tried;
                    // the index-0 load below is not guarded.
                    try {
                        compoundButton.setButtonDrawable(ViewUtils.getDrawable(compoundButton.getContext(), resourceId));
                        buttonSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(ViewUtils.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally so the attributes are released even when a lookup or setter
            // throws.
            attributes.recycle();
        }
    }

    // Appends the provider to the map unless its key is already taken
    public void registerSavedStateProvider(String key, StateProvider provider) {
        LinkedEntryMap map = (LinkedEntryMap) this.target;
        LinkedEntry existingEntry = map.getEntry(key);
        Object existing;
        if (existingEntry != null) {
            existing = existingEntry.value;
        } else {
            LinkedEntry entry = new LinkedEntry(key, provider);
            // New entries are linked at the end, and an empty map takes the entry as both start
            // and end, so iteration follows registration order.
            map.size++;
            LinkedEntry end = map.end;
            if (end == null) {
                map.start = entry;
                map.end = entry;
            } else {
                end.next = entry;
                entry.previous = end;
                map.end = entry;
            }
            existing = null;
        }
        // A taken key throws and leaves the map unchanged; a new key never throws here.
        if (existing != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /**
     * Starts with an empty provider map and with saving allowed.
     */
    public ViewStateHelper() {
        this.target = new LinkedEntryMap();
        this.allowSave = true;
    }
}
