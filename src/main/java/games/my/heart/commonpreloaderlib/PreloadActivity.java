/*
 * Shows a splash screen while a downloader found at run time through ServiceLoader prepares the
 * game's expansion files, then hands off to GameActivity. onCreate starts the ANR supervisor,
 * builds the layout, hides the download controls and initializes the downloader with this activity
 * as its callbacks. Lifecycle and permission calls are forwarded to that downloader, which calls
 * startMainActivity when done; with no downloader, onCreate calls it at once.
 */
package games.my.heart.commonpreloaderlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import games.my.heart.anrwatchdog.ANRSupervisor;
import games.my.heart.obbdownloaderinterface.IObbDownloader;
import games.my.heart.obbdownloaderinterface.IObbDownloaderSettings;

import java.util.ServiceLoader;

public class PreloadActivity extends Activity implements IObbDownloader.Callbacks
{
    /**
     * Passed to ANRSupervisor.Create in the order timeout check duration, check interval, Unity
     * timeout, which differs from the declaration order here.
     */
    private static final int mInitialAnrCheckInterval = 2000;
    private static final int mInitialAnrTimeoutCheckDuration = 3000;
    private static final int mInitialUnityTimeoutAnr = 500;
    private static final String mCustomSplashImageResourceName = "preloader_splash";

    private IObbDownloader mObbDownloader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The supervisor is created and started before super.onCreate, so the rest of this method
        // is already watched.
        ANRSupervisor.Create(mInitialAnrTimeoutCheckDuration, mInitialAnrCheckInterval, mInitialUnityTimeoutAnr);
        ANRSupervisor.Start();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        SetCustomSplash();
        HideLayout();

        // Stays null when no provider is registered; every forward below checks for that.
        mObbDownloader = GetObbDownloader();

        if (mObbDownloader != null) {
            android.util.Log.d("PRELOADER", "/Downloader/ Init " + mObbDownloader.getClass().getName() + " downloader");
            // Init receives this activity both as the Activity and as the Callbacks it implements;
            // GetSettings looks up views, so setContentView must have run first.
            mObbDownloader.Init(this, getApplicationContext(), this, GetSettings());
        } else {
            android.util.Log.d("PRELOADER", "/Downloader/ Init NULL downloader");
            startMainActivity();
        }
    }

    @Override
    protected void onStart()
    {
        if (mObbDownloader != null) {
            mObbDownloader.OnStart();
        }
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        if (mObbDownloader != null) {
            mObbDownloader.OnStop();
        }
        super.onStop();
    }

    /**
     * Only forwarded to the downloader; super is not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (mObbDownloader != null) {
            mObbDownloader.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void startMainActivity() {
        final Intent activity = new Intent(this, GameActivity.class);
        // The flag and overridePendingTransition(0, 0) both suppress the switch animation; finish
        // then removes the preloader so Back does not return to it.
        activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(activity);
        overridePendingTransition(0, 0); // disable animation
        finish();
    }

    private void SetCustomSplash()
    {
        // getIdentifier returns 0 when no drawable of that name exists, leaving the layout's
        // default image in place.
        int customSplashId = getResources().getIdentifier(mCustomSplashImageResourceName, "drawable", getPackageName());
        if (customSplashId > 0) {
            ImageView image = findViewById(R.id.imageView);
            image.setImageResource(customSplashId);
        }
    }

    private void HideLayout()
    {
        // hide layout before starting downloader
        findViewById(R.id.obbDownloaderProgress).setVisibility(View.GONE);
        findViewById(R.id.obbDownloaderCellInfo).setVisibility(View.GONE);
        findViewById(R.id.obbDownloaderStatus).setVisibility(View.GONE);
        findViewById(R.id.obbDownloaderPauseButton).setVisibility(View.GONE);
    }

    private IObbDownloader GetObbDownloader()
    {
        // The first non-null provider in ServiceLoader's iteration order wins; null if none is
        // found.
        ServiceLoader<IObbDownloader> downloaderByServiceLoader = ServiceLoader.load(IObbDownloader.class);
        for (IObbDownloader downloader : downloaderByServiceLoader) {
            if (downloader != null) {
                return downloader;
            }
        }
        return null;
    }

    public IObbDownloaderSettings GetSettings()
    {
        return new ObbDownloader.Settings(
            findViewById(R.id.obbDownloaderPauseButton),
            findViewById(R.id.obbDownloaderStatus),
            findViewById(R.id.obbDownloaderProgress),
            findViewById(R.id.obbDownloaderCellInfo),
            findViewById(R.id.obbDownloaderBtnWifi),
            findViewById(R.id.obbDownloaderBtnCell),
            findViewById(R.id.textView)
        );
    }
}
