/*
 * Runs the program once under Robolectric and prints what happens instead of asserting: the
 * preloader with its expansion file in place, the support module loaded by class name and fed
 * transfers and notification clicks, then rewarded ads shown on the game activity after consent is
 * given.
 */
package my.arena;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import games.my.heart.commonpreloaderlib.GameActivity;
import games.my.heart.commonpreloaderlib.PreloadActivity;
import games.my.mrgs.MRGSApplication;
import games.my.mrgs.MRGSMap;
import games.my.mrgs.MRGServiceParams;
import games.my.mrgs.internal.MRGSHost;
import games.my.mrgs.internal.MRGSModule;
import games.my.mrgs.internal.MRGServiceImpl;
import games.my.mrgs.internal.notification.NotificationListener;
import games.my.random.randomlib.wrappers.HuaweiAd.HuaweiAdWrapper;
import games.my.random.randomlib.wrappers.HuaweiAd.IHuaweiAdWrapperCallback;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the program, playing Android's, Google Play's, the SDK host's and the engine scripts' parts. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    // Sends Android log lines to the console so SDK logs appear among the printed results.
    ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();

    File obbDir = new File(ShadowEnvironment.addExternalDir(Files.createTempDirectory("storage").toString()), "Android/obb/my.arena");
    obbDir.mkdirs();
    // Built from BuildConfig.VERSION_CODE so the name matches the one the checker expects.
    new File(obbDir, "main." + BuildConfig.VERSION_CODE + ".my.arena.obb").createNewFile();
    PreloadActivity preloader = Robolectric.buildActivity(PreloadActivity.class).setup().get();
    System.out.println("Preloader started: " + shadowOf(preloader).getNextStartedActivity());

    MRGSApplication.getInstance().setAppId("14022");
    // The module is created reflectively from its name, with setAccessible lifting access checks
    // on its no-argument constructor.
    Constructor<?> constructor = Class.forName("games.my.mrgs.support.internal.MRGSMyGamesSupportModule").getDeclaredConstructor();
    constructor.setAccessible(true);
    MRGSModule module = (MRGSModule) constructor.newInstance();
    MRGServiceImpl service = new MRGServiceImpl(new MRGSHost(app));
    System.out.println(module.getName() + " " + module.getVersionString() + " init: "
        + module.init(service, new MRGServiceParams(), new HashMap<>(), new HashMap<>()));
    // The first transfer marks the profile for deletion and the second, under its support_ name,
    // cancels that.
    service.handleTransfer("deleteProfile", new JSONObject().put("reason", "player"));
    service.handleTransfer("support_cancelProfileDeletion", new JSONObject());
    // The same URL under two refs; per the module test, only the support ref opens it and news
    // prints nothing.
    for (String ref : new String[] {"support", "news"}) {
      MRGSMap click = new MRGSMap();
      click.put("ref", ref);
      click.put("url", "https://support.example.com/ticket/1");
      ((NotificationListener) module).onNotificationClicked(click);
      Intent opened = shadowOf(app).getNextStartedActivity();
      System.out.println("Click on " + ref + " opened: " + (opened == null ? "nothing" : opened.getDataString()));
    }

    // Ads need a live activity; GameActivity here shows only its placeholder text.
    HuaweiAdWrapper.Init(Robolectric.buildActivity(GameActivity.class).setup().get());
    HuaweiAdWrapper.SetConsentState(true);
    IHuaweiAdWrapperCallback callback = new IHuaweiAdWrapperCallback() {
      @Override public void AdLoaded() { System.out.println("AdLoaded"); }
      @Override public void AdCompleted() { System.out.println("AdCompleted"); }
      @Override public void AdError(String error, String type) { System.out.println("AdError " + type + ": " + error); }
    };
    // A non-empty id loads and shows, reporting load, completion and a user-cancel error.
    HuaweiAdWrapper.ShowAd("rewarded-1", callback);
    // An empty id fails to load, so only an error line is printed.
    HuaweiAdWrapper.ShowAd("", callback);
  }
}
