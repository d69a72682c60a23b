/*
 * Lets an activity drive an expansion-file checker through its lifecycle and permission results,
 * and hear back through Callbacks when the main activity should start.
 */
package games.my.heart.obbdownloaderinterface;

import android.app.Activity;
import android.content.Context;

public interface IObbDownloader
{
    void Init(Activity activity, Context context, Callbacks callbacks, IObbDownloaderSettings settings);

    void OnStart();

    void OnStop();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    interface Callbacks
    {
        void startMainActivity();
    }
}
