/*
 * Holds the app id and SDK host and carries out the support actions: opening a notification's URL,
 * and recording whether a profile is marked for deletion, which here only writes a verbose log
 * line naming the app, the flag and the request.
 */
package games.my.mrgs.support.internal;

import android.content.Intent;
import android.net.Uri;

import games.my.mrgs.MRGSLog;
import games.my.mrgs.MRGSMap;
import games.my.mrgs.internal.MRGSHost;

import org.json.JSONObject;

public final class MyGamesSupportImpl {
  private final String appId;
  private final MRGSHost host;

  MyGamesSupportImpl(String appId, MRGSHost host) {
    this.appId = appId;
    this.host = host;
  }

  void clickOnNotification(MRGSMap notificationData) {
    // String.valueOf turns a missing url into the text null rather than throwing.
    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(notificationData.get("url"))));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    host.getContext().startActivity(intent);
  }

  public void deleteProfile(JSONObject request) {
    setProfileMarkedForDeletion(true, request);
  }

  public void cancelProfileDeletion(JSONObject request) {
    setProfileMarkedForDeletion(false, request);
  }

  private void setProfileMarkedForDeletion(boolean marked, JSONObject request) {
    MRGSLog.vp("SupportModule app " + appId + " profile marked for deletion: " + marked + " " + request);
  }
}
