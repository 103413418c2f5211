/*
 * Serves as the launcher screen. onCreate loads a banner ad, registers this activity as the click
 * listener for four buttons and shows the installed version name. onClick turns the clicked
 * button's id into an Intent. Three of the buttons open YamttActivity with mode 0, 1 or 2 in the
 * appModeExtra extra, and YamttActivity maps these to its touch, paint and path views. The fourth
 * button opens ScreenInfoActivity.
 */
package com.rn.yamtt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {
    AdView adView = null;

    @Override
    public void onClick(View view) {
        // Stays null if the id matches no case; only the four buttons registered in onCreate use
        // this listener.
        Intent startNewAct = null;

        switch (view.getId()) {
        case R.id.buttonLaunchTouch:
            startNewAct = new Intent(this, YamttActivity.class);
            // The integer extra picks the view YamttActivity shows: 0 gives PointerSurfaceView, 1
            // gives DrawView and 2 gives PathView.
            startNewAct.putExtra(YamttActivity.appModeExtra, 0);
            break;
        case R.id.buttonLaunchPaint:
            startNewAct = new Intent(this, YamttActivity.class);
            startNewAct.putExtra(YamttActivity.appModeExtra, 1);
            break;
        case R.id.buttonLaunchAdvPaint:
            startNewAct = new Intent(this, YamttActivity.class);
            startNewAct.putExtra(YamttActivity.appModeExtra, 2);
            break;
        case R.id.buttonScreenInfo:
            startNewAct = new Intent(this, ScreenInfoActivity.class);
            break;
        }

        startActivity(startNewAct);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = (AdView) findViewById(R.id.adView);
        // Ad load events go to an AdStatusListener built with this activity.
        adView.setAdListener(new AdStatusListener(this));
        /* Build the ad request with a keyword and a test device, then load it. */
        AdRequest adRequest = new AdRequest.Builder().addKeyword("tools")
                .addTestDevice("8F6D8845B0710BC0496532C610ED1965").build();
        adView.loadAd(adRequest);

        // Listen for button clicks, so that we can launch
        // proper activity or process the action.
        ((Button) findViewById(R.id.buttonLaunchTouch)).setOnClickListener(this);
        ((Button) findViewById(R.id.buttonLaunchPaint)).setOnClickListener(this);
        ((Button) findViewById(R.id.buttonLaunchAdvPaint)).setOnClickListener(this);
        ((Button) findViewById(R.id.buttonScreenInfo)).setOnClickListener(this);

        /* Set application version to text view */
        TextView tvVersion = (TextView) findViewById(R.id.textVersion);
        // Shown in place of the version if the package lookup below fails.
        String strVersion = "<undetermined>";

        try {
            // Flags 0 asks for no optional data; versionName is part of the basic PackageInfo.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),
                    0);
            strVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(YamttActivity.logTag, ex.getMessage());
        }
        // The app_ver string is used as a format pattern with the version as its only argument.
        tvVersion.setText(String.format(getResources().getString(
                R.string.app_ver), strVersion));
    }
}
