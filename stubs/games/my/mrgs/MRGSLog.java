// Stand-in for the MRGS SDK's logger: writes to android.util.Log.
package games.my.mrgs;

import android.util.Log;

public final class MRGSLog {
  public static void vp(String message) {
    Log.v("MRGS", message);
  }
}
