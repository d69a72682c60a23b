// Stand-in for the MRGS SDK's integration check: logs which module class reported in.
package games.my.mrgs.internal.integration;

import games.my.mrgs.MRGSLog;

public final class MRGSIntegrationCheck {
  public static String getDiagnosticInfo(Class<?> diagnostic) {
    String info = "Integration check: " + diagnostic.getName();
    MRGSLog.vp(info);
    return info;
  }
}
