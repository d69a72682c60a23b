// Stand-in for the MRGS SDK's transfer-manager delegate: receives the transfers sent under its name.
package games.my.mrgs.internal;

import org.json.JSONObject;

public interface TransferManagerDelegate {
  void onTransfer(JSONObject data);
}
