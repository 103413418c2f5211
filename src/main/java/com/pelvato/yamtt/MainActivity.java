/*
 * Start screen that opens the other screens. onCreate inflates the main layout, checks every
 * required child view by id, builds the binding, makes this activity the click listener of the
 * four buttons and shows the installed version name. onClick maps a clicked button's id to an
 * Intent: three buttons open PainterActivity with YAMTT_PAINT_MODE 0, 1 or 2, and one opens
 * ScreenInfoActivity.
 */
package com.pelvato.yamtt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
    public ActivityMainBinding binding;

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Boxing the id lets a null view yield null, which fails every comparison, so no activity
        // is started.
        Integer numValueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (numValueOf != null && numValueOf.intValue() == R.id.buttonsMode0) {
            intent = new Intent(this, PainterActivity.class);
            // PainterActivity reads this extra: 0 shows PointerSurfaceView, 1 shows DrawView, and
            // any other value shows PathView.
            intent.putExtra("YAMTT_PAINT_MODE", 0);
        } else if (numValueOf != null && numValueOf.intValue() == R.id.buttonsMode1) {
            intent = new Intent(this, PainterActivity.class);
            intent.putExtra("YAMTT_PAINT_MODE", 1);
        } else if (numValueOf != null && numValueOf.intValue() == R.id.buttonsMode2) {
            intent = new Intent(this, PainterActivity.class);
            intent.putExtra("YAMTT_PAINT_MODE", 2);
        } else if (numValueOf != null && numValueOf.intValue() == R.id.buttonsScreenInfo) {
            intent = new Intent(this, ScreenInfoActivity.class);
        }
        // Ids other than the four buttons leave intent null, so the click is ignored.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        // Inflated without a parent; the root becomes the content view once all lookups succeed.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so if the chain stops, the exception below
        // names the first missing view. The order is mode 2, mode 1, screen info, mode 0,
        // background, buttons, title, version. For example, a layout lacking buttonsMode1 fails
        // with that name even if later views are missing too.
        int id = R.id.buttonsMode2;
        Button button = ViewBindings.findChildViewById(viewInflate, R.id.buttonsMode2);
        if (button != null) {
            id = R.id.buttonsMode1;
            Button button2 = ViewBindings.findChildViewById(viewInflate, R.id.buttonsMode1);
            if (button2 != null) {
                id = R.id.buttonsScreenInfo;
                Button button3 = ViewBindings.findChildViewById(viewInflate, R.id.buttonsScreenInfo);
                if (button3 != null) {
                    id = R.id.buttonsMode0;
                    Button button4 = ViewBindings.findChildViewById(viewInflate, R.id.buttonsMode0);
                    if (button4 != null) {
                        id = R.id.mainBackground;
                        // Background, button container and title are only checked for presence and
                        // are not kept in the binding.
                        if (ViewBindings.findChildViewById(viewInflate, R.id.mainBackground) != null) {
                            id = R.id.mainButtons;
                            if (ViewBindings.findChildViewById(viewInflate, R.id.mainButtons) != null) {
                                id = R.id.mainTitle;
                                if (ViewBindings.findChildViewById(viewInflate, R.id.mainTitle) != null) {
                                    id = R.id.mainVersion;
                                    TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.mainVersion);
                                    if (textView != null) {
                                        // The root must be a ConstraintLayout for this cast; the
                                        // views are passed in the order mode 2, mode 1, screen
                                        // info, mode 0, version.
                                        this.binding = new ActivityMainBinding((ConstraintLayout) viewInflate, button, button2, button3, button4, textView);
                                        setContentView(viewInflate);
                                        ActivityMainBinding mainBinding = this.binding;
                                        // binding was assigned just above, so this check passes on
                                        // this path; the throwing call always throws, which leaves
                                        // throw null unreached.
                                        if (mainBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // All four buttons share one listener, and onClick tells
                                        // them apart by view id.
                                        mainBinding.buttonsMode0.setOnClickListener(this);
                                        ActivityMainBinding mainBinding2 = this.binding;
                                        if (mainBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        mainBinding2.buttonsMode1.setOnClickListener(this);
                                        ActivityMainBinding mainBinding3 = this.binding;
                                        if (mainBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        mainBinding3.buttonsMode2.setOnClickListener(this);
                                        ActivityMainBinding mainBinding4 = this.binding;
                                        if (mainBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        mainBinding4.buttonsScreenInfo.setOnClickListener(this);
                                        // Falls back to the error_package text if the package info
                                        // lookup fails.
                                        try {
                                            string = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            string = getResources().getString(R.string.error_package);
                                        }
                                        ActivityMainBinding mainBinding5 = this.binding;
                                        if (mainBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // version_text is formatted with the version name as its
                                        // argument.
                                        mainBinding5.mainVersion.setText(getResources().getString(R.string.version_text, string));
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
