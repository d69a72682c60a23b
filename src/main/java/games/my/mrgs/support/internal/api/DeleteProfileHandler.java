/*
 * Transfer delegate that passes each transfer's JSON payload to the support object's
 * deleteProfile, which records the profile as marked for deletion.
 */
package games.my.mrgs.support.internal.api;

import games.my.mrgs.internal.TransferManagerDelegate;
import games.my.mrgs.support.internal.MyGamesSupportImpl;

import org.json.JSONObject;

public final class DeleteProfileHandler implements TransferManagerDelegate {
  private final MyGamesSupportImpl support;

  public DeleteProfileHandler(MyGamesSupportImpl support) {
    this.support = support;
  }

  @Override
  public void onTransfer(JSONObject data) {
    support.deleteProfile(data);
  }
}
