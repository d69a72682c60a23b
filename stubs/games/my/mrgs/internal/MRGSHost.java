// Stand-in for the MRGS SDK's host: the app that hosts the SDK and hands out its Context.
package games.my.mrgs.internal;

import android.content.Context;

public class MRGSHost {
  private final Context context;

  public MRGSHost(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
