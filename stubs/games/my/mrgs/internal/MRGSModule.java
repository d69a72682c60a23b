// Stand-in for the MRGS SDK's module type: what the SDK calls on each module it loads.
package games.my.mrgs.internal;

import games.my.mrgs.MRGSModuleParams;
import games.my.mrgs.MRGService;
import games.my.mrgs.MRGServiceParams;

import java.util.Map;

import org.json.JSONObject;

public interface MRGSModule {
  boolean init(MRGService service, MRGServiceParams params,
               Map<Class<? extends MRGSModuleParams>, MRGSModuleParams> moduleParams,
               Map<String, JSONObject> jsonParams);

  String getVersion();

  String getName();

  String getBuild();

  String getVersionString();
}
