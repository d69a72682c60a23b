// Stand-in for the MRGS SDK's service: keeps transfer delegates by name and hands transfers to them.
package games.my.mrgs.internal;

import games.my.mrgs.MRGSLog;
import games.my.mrgs.MRGService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MRGServiceImpl implements MRGService {
  private final MRGSHost host;
  private final Map<String, TransferManagerDelegate> delegates = new HashMap<>();

  public MRGServiceImpl(MRGSHost host) {
    this.host = host;
  }

  public MRGSHost getHost() {
    return host;
  }

  public void registerTransferManagerDelegate(String name, TransferManagerDelegate delegate) {
    MRGSLog.vp("Transfer delegate registered: " + name);
    delegates.put(name, delegate);
  }

  public boolean handleTransfer(String name, JSONObject data) {
    TransferManagerDelegate delegate = delegates.get(name);
    if (delegate == null) {
      return false;
    }
    delegate.onTransfer(data);
    return true;
  }
}
