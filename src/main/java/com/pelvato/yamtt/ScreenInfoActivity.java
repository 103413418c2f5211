/*
 * Lists device and display facts in a RecyclerView. onCreate inflates the layout, checks that the
 * list view exists, then builds InfoItem entries in display order. These are an OS title, the
 * Android release, manufacturer and model, a display title, then window bounds size, screen pixel
 * size, density dpi, and x and y dpi. The items go to an InfoAdapter set on the list. Bounds come
 * from an SDK-specific calculator, while the other display values come from system display
 * metrics.
 */
package com.pelvato.yamtt;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;
import calculator.BoundsCalculators;
import calculator.BoundsDecorator;
import databinding.ActivityScreenInfoBinding;
import geometry.Bounds;
import holder.ValueHolder;
import info.InfoAdapter;
import info.InfoItem;
import kotlin.jvm.internal.Intrinsics;
import metrics.MetricsCalculator;
import metrics.MetricsDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ScreenInfoActivity extends BaseActivity {
    public ActivityScreenInfoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_screen_info, null, false);
        // id is kept for the exception message if the list view is missing.
        int id = R.id.mainSettingsList;
        RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, R.id.mainSettingsList);
        if (recyclerView != null) {
            // The layout root must be a FrameLayout for this cast.
            FrameLayout frameLayout = (FrameLayout) viewInflate;
            this.binding = new ActivityScreenInfoBinding(frameLayout, recyclerView);
            setContentView(frameLayout);
            // These metrics come from the system Resources rather than this activity's own, and
            // they feed the screen size and dpi rows.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Null check on the shared calculator instance
            MetricsCalculator.instance.getClass();
            ValueHolder decoratorHolder = MetricsDefaults.decorator;
            // Throws if the shared default holder is null; its value is cast to BoundsDecorator
            // for compute.
            Intrinsics.checkNotNullParameter(decoratorHolder, "it");
            int sdkInt = Build.VERSION.SDK_INT;
            // The calculator is picked by SDK level: 34 and up uses api34, 30 to 33 uses api30,
            // and anything lower uses legacy, so SDK 31 takes api30.
            Bounds bounds = (sdkInt >= 34 ? BoundsCalculators.api34 : sdkInt >= 30 ? BoundsCalculators.api30 : BoundsCalculators.legacy).compute(this, (BoundsDecorator) decoratorHolder.value).bounds;
            ArrayList arrayList = new ArrayList();
            String string3 = getString(R.string.screen_os_title);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Section titles carry a null value and 2 as the third argument; value rows pass 4.
            arrayList.add(new InfoItem(string3, null, 2));
            String string4 = getString(R.string.screen_android_version_title);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String str = Build.VERSION.RELEASE;
            Object[] objArr = {str};
            // Formatting with %s turns a null field into the text null rather than failing.
            String releaseText = String.format("%s", Arrays.copyOf(objArr, 1));
            arrayList.add(new InfoItem(string4, releaseText, 4));
            String string5 = getString(R.string.screen_manufacturer_title);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String str2 = Build.MANUFACTURER;
            Object[] objArr2 = {str2};
            String manufacturerText = String.format("%s", Arrays.copyOf(objArr2, 1));
            arrayList.add(new InfoItem(string5, manufacturerText, 4));
            String string6 = getString(R.string.screen_model_title);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            String str3 = Build.MODEL;
            Object[] objArr3 = {str3};
            String modelText = String.format("%s", Arrays.copyOf(objArr3, 1));
            arrayList.add(new InfoItem(string6, modelText, 4));
            String string7 = getString(R.string.screen_display_title);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            arrayList.add(new InfoItem(string7, null, 2));
            String string8 = getString(R.string.screen_boundary_size_title);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            Locale locale = Locale.getDefault();
            // Rect width is right minus left and height is bottom minus top, so bounds 0, 0, 1080,
            // 2400 give 1080 x 2400.
            Object[] objArr4 = {Integer.valueOf(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).width()), Integer.valueOf(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).height())};
            // The default locale decides which digits %d prints.
            String boundarySizeText = String.format(locale, "%d x %d", Arrays.copyOf(objArr4, 2));
            arrayList.add(new InfoItem(string8, boundarySizeText, 4));
            String string9 = getString(R.string.screen_screen_size_title);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            Object[] objArr5 = {Integer.valueOf(displayMetrics.widthPixels), Integer.valueOf(displayMetrics.heightPixels)};
            Locale locale2 = Locale.getDefault();
            String screenSizeText = String.format(locale2, "%d x %d", Arrays.copyOf(objArr5, 2));
            arrayList.add(new InfoItem(string9, screenSizeText, 4));
            String string10 = getString(R.string.screen_dpi_title);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            Object[] objArr6 = {Integer.valueOf(displayMetrics.densityDpi)};
            Locale locale3 = Locale.getDefault();
            String dpiText = String.format(locale3, "%d", Arrays.copyOf(objArr6, 1));
            arrayList.add(new InfoItem(string10, dpiText, 4));
            String string11 = getString(R.string.screen_x_dpi_title);
            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
            Object[] objArr7 = {Float.valueOf(displayMetrics.xdpi)};
            Locale locale4 = Locale.getDefault();
            // Two decimals with the default locale's separator: 403.411 shows as 403.41, or as
            // 403,41 in a comma locale.
            String xDpiText = String.format(locale4, "%.2f", Arrays.copyOf(objArr7, 1));
            arrayList.add(new InfoItem(string11, xDpiText, 4));
            String string12 = getString(R.string.screen_y_dpi_title);
            Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
            Object[] objArr8 = {Float.valueOf(displayMetrics.ydpi)};
            Locale locale5 = Locale.getDefault();
            String yDpiText = String.format(locale5, "%.2f", Arrays.copyOf(objArr8, 1));
            arrayList.add(new InfoItem(string12, yDpiText, 4));
            // binding was set above, so this check passes on this path.
            ActivityScreenInfoBinding screenInfoBinding = this.binding;
            if (screenInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter receives the finished list; nothing is added to it afterwards.
            screenInfoBinding.mainSettingsList.setAdapter(new InfoAdapter(arrayList));
            return;
        }
        // Reached only when the list view is missing; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
