/*
 * Checks whether the main expansion file for this build's version code is in the app's OBB
 * directory, then either asks the host to start the main activity or shows why it cannot yet. Init
 * and every OnStart repeat the check, so a file that arrives while the app is stopped is found on
 * the next start; after one success mStarted makes later checks return at once, so
 * startMainActivity runs at most once per instance.
 */
package games.my.heart.commonpreloaderlib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import games.my.heart.obbdownloaderinterface.IObbDownloader;
import games.my.heart.obbdownloaderinterface.IObbDownloaderSettings;

import my.arena.BuildConfig;

import java.io.File;

/**
 * Waits for the expansion file that Google Play delivers; the download itself is Play's work.
 */
public class ObbDownloader implements IObbDownloader
{
    private Context mContext;
    private Callbacks mCallbacks;
    private IObbDownloaderSettings mSettings;
    private boolean mStarted;

    @Override
    public void Init(Activity activity, Context context, Callbacks callbacks, IObbDownloaderSettings settings)
    {
        mContext = context;
        mCallbacks = callbacks;
        mSettings = settings;
        CheckObb();
    }

    @Override
    public void OnStart()
    {
        CheckObb();
    }

    @Override
    public void OnStop()
    {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
    }

    private void CheckObb()
    {
        if (mStarted) {
            return;
        }
        File obbDir = mContext.getObbDir();
        // E.g. version code 14022 and package my.arena give main.14022.my.arena.obb.
        String obbName = "main." + BuildConfig.VERSION_CODE + "." + mContext.getPackageName() + ".obb";
        if (obbDir != null && new File(obbDir, obbName).isFile()) {
            mStarted = true;
            mCallbacks.startMainActivity();
            return;
        }
        TextView status = mSettings.GetStatusText();
        // getObbDir gives null while shared storage is unavailable; otherwise the message names
        // the expected file.
        status.setText(obbDir == null ? mContext.getString(R.string.obb_no_storage) : mContext.getString(R.string.obb_missing, obbName));
        status.setVisibility(View.VISIBLE);
    }

    public static class Settings implements IObbDownloaderSettings
    {
        // pause button, status, progress bar, cell info, Wi-Fi button, cell button, text view
        private final View[] mViews;

        public Settings(View... views)
        {
            mViews = views;
        }

        @Override
        public TextView GetStatusText()
        {
            // The status view must be passed second and be a TextView.
            return (TextView) mViews[1];
        }
    }
}
