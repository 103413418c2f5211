/*
 * Shows one full-screen view chosen by the appModeExtra integer from the launcher, plus an options
 * menu whose clear item wipes it. onCreate reads the mode and builds the matching view.
 * onOptionsItemSelected calls clear on whichever of the three view fields is non-null.
 */
package com.rn.yamtt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.painter.DrawView;
import app.painter.PathView;
import app.painter.PointerSurfaceView;

/* The activity that shows the view of the selected mode. */
public class YamttActivity extends Activity {
    /* For logging */
    public static String logTag = "YAMTT";
    public static String appModeExtra = "YAMTT_APP_MODE";

    /**
     * Static, so it is shared by all instances and overwritten by each onCreate; a missing extra
     * gives 0.
     */
    private static int currentMode = 0;

	/**
	 * Each new instance starts with all three null, so only the view for its mode gets created and
	 * the other two stay null.
	 */
	private DrawView paintView;
	private PathView advPaintView;
	private PointerSurfaceView touchView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        currentMode = intent.getIntExtra(appModeExtra, 0);
        
        /* Create the proper view according to selected mode. */
        switch (currentMode) {
        // A mode outside 0 to 2 matches no case, and no content view is set.
        case 0:
            if(touchView == null)
                touchView = new PointerSurfaceView(this);
            setContentView(touchView);
            break;
        case 1:
            if(paintView == null)
                paintView = new DrawView(this);
            setContentView(paintView);
             break;
        case 2:
            if(advPaintView == null)
                advPaintView = new PathView(this);
            setContentView(advPaintView);
            break;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.app_menu, menu);
        return true;
    }
    
    @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
        /* Clear the own menu items up. */
		menu.clear();
		// Clearing first keeps exactly one copy of the items each time the menu is prepared, even
		// though onCreateOptionsMenu already inflated them.
		getMenuInflater().inflate(R.menu.app_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.itemClear:
			/* Clear every view that has been created */
			if (paintView != null)
				paintView.clear();
			if (touchView != null)
				touchView.clear();
			if (advPaintView != null)
				advPaintView.clear();

			// Returning true marks the selection as handled, so it is not passed on.
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
