/*
 * Hands the checker the view where it writes status messages.
 */
package games.my.heart.obbdownloaderinterface;

import android.widget.TextView;

public interface IObbDownloaderSettings
{
    TextView GetStatusText();
}
