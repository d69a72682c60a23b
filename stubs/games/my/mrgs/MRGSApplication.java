// Stand-in for the MRGS SDK's application object (MRGS is not served by any registry here).
package games.my.mrgs;

public final class MRGSApplication {
  private static final MRGSApplication INSTANCE = new MRGSApplication();
  private String appId;

  public static MRGSApplication getInstance() {
    return INSTANCE;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }
}
