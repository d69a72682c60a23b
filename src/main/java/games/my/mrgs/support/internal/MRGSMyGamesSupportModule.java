/*
 * Plugs the support feature into the service's module system. init builds the support
 * implementation from the application id and the service host, installs it behind the shared
 * MRGSMyGamesSupport instance, and registers profile-deletion and cancellation handlers with the
 * transfer manager. Notification clicks arrive through the listener interface and are filtered,
 * then forwarded to the same shared instance that init configures.
 */
package games.my.mrgs.support.internal;

import games.my.mrgs.MRGSApplication;
import games.my.mrgs.MRGSLog;
import games.my.mrgs.MRGSMap;
import games.my.mrgs.MRGSModuleParams;
import games.my.mrgs.MRGService;
import games.my.mrgs.MRGServiceParams;
import games.my.mrgs.internal.MRGSHost;
import games.my.mrgs.internal.MRGSModule;
import games.my.mrgs.internal.MRGSModules;
import games.my.mrgs.internal.MRGServiceImpl;
import games.my.mrgs.internal.integration.MRGSIntegrationCheck;
import games.my.mrgs.internal.notification.NotificationListener;
import games.my.mrgs.support.MRGSMyGamesSupport;
import games.my.mrgs.support.internal.api.CancelProfileDeletionHandler;
import games.my.mrgs.support.internal.api.DeleteProfileHandler;

import java.util.Map;

import org.json.JSONObject;

final class MRGSMyGamesSupportModule implements MRGSModule, NotificationListener {

  /**
   * Value the notification's "ref" entry must equal for a click to be handled here; any other ref
   * is ignored silently.
   */
  private static final String NOTIFICATION_NAME = "support";

  MRGSMyGamesSupportModule() {}

  @Override
  public boolean init(MRGService service, MRGServiceParams params,
                      Map<Class<? extends MRGSModuleParams>, MRGSModuleParams> moduleParams,
                      Map<String, JSONObject> jsonParams) {
    MRGSIntegrationCheck.getDiagnosticInfo(SupportDiagnostic.class);

    final String appId = MRGSApplication.getInstance().getAppId();

    // The cast assumes the service passed in is the concrete MRGServiceImpl; any other
    // implementation throws ClassCastException here.
    final MRGServiceImpl serviceImpl = (MRGServiceImpl) service;
    final MRGSHost host = serviceImpl.getHost();

    final MyGamesSupportImpl myGamesSupport = new MyGamesSupportImpl(appId, host);
    ((MyGamesSupportWrapper)MRGSMyGamesSupport.getInstance()).setBase(myGamesSupport);

    DeleteProfileHandler deleteProfileDelegate = new DeleteProfileHandler(myGamesSupport);
    // Each handler is registered under a prefixed and an unprefixed name, so either name routes to
    // the same handler instance.
    serviceImpl.registerTransferManagerDelegate("support_deleteProfile", deleteProfileDelegate);
    serviceImpl.registerTransferManagerDelegate("deleteProfile", deleteProfileDelegate);

    CancelProfileDeletionHandler cancelDeletionDelegate = new CancelProfileDeletionHandler(myGamesSupport);
    serviceImpl.registerTransferManagerDelegate("support_cancelProfileDeletion", cancelDeletionDelegate);
    serviceImpl.registerTransferManagerDelegate("cancelProfileDeletion", cancelDeletionDelegate);

    // Returns true on every path that reaches the end; the method has no branch that yields false.
    return true;
  }

  @Override
  public String getVersion() {
    return "6.17.3";
  }

  @Override
  public String getName() {
    return MRGSModules.MY_GAMES_SUPPORT.moduleName;
  }

  @Override
  public String getBuild() {
    return String.valueOf(11408);
  }

  @Override
  public String getVersionString() {
    // Joins version and build with a colon, giving "6.17.3:11408".
    return getVersion() + ":" + getBuild();
  }

  @Override
  public void onNotificationClicked(MRGSMap notificationData) {
    if (!NOTIFICATION_NAME.equals(notificationData.get("ref"))) {
      return;
    }

    // Rejects both a missing "url" key and a key mapped to null before anything is forwarded.
    if (!notificationData.containsKey("url") || notificationData.get("url") == null) {
      MRGSLog.vp("Support notification does not contain ticket url information!");
      return;
    }

    MRGSLog.vp("SupportModule click on support notification: " + notificationData);
    ((MyGamesSupportWrapper)MRGSMyGamesSupport.getInstance()).clickOnNotification(notificationData);
  }
}
