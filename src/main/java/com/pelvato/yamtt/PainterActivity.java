/*
 * Shows one full-screen drawing view chosen by the YAMTT_PAINT_MODE extra: 0 or a missing extra
 * gives PointerSurfaceView, 1 gives DrawView, and any other value gives PathView.
 */
package com.pelvato.yamtt;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;
import app.painter.DrawView;
import app.painter.PathView;
import app.painter.PointerSurfaceView;

public final class PainterActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        View painterView;
        super.onCreate(bundle);
        int intExtra = getIntent().getIntExtra("YAMTT_PAINT_MODE", 0);
        if (intExtra == 0) {
            painterView = new PointerSurfaceView(this);
        } else if (intExtra != 1) {
            painterView = new PathView(this);
        } else {
            painterView = new DrawView(this);
        }
        setContentView(painterView);
    }
}
