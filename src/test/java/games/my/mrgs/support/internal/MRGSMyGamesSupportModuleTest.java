/*
 * Tests the support module wired to MRGServiceImpl: every transfer name it registers must reach
 * the support object, and a notification click may open a browser intent only for a support ref
 * with a URL.
 */
package games.my.mrgs.support.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import games.my.mrgs.MRGSMap;
import games.my.mrgs.MRGServiceParams;
import games.my.mrgs.internal.MRGSHost;
import games.my.mrgs.internal.MRGServiceImpl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MRGSMyGamesSupportModuleTest {
  /**
   * JUnit builds these fields anew for each test, so delegates registered in one test stay out of
   * the other.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final MRGSMyGamesSupportModule module = new MRGSMyGamesSupportModule();
  private final MRGServiceImpl service = new MRGServiceImpl(new MRGSHost(app));

  /**
   * The url entry is added only when an argument is given, so click(ref) leaves it absent while
   * click(ref, (Object) null) stores null.
   */
  private static MRGSMap click(String ref, Object... url) {
    MRGSMap data = new MRGSMap();
    data.put("ref", ref);
    if (url.length > 0) {
      data.put("url", url[0]);
    }
    return data;
  }

  @Test
  public void transfersUnderEachNameReachTheSupport() {
    module.init(service, new MRGServiceParams(), new HashMap<>(), new HashMap<>());
    assertEquals("6.17.3:11408", module.getVersionString());
    // Names alternate delete and cancel, so the expected flag flips each pass: true, false, true,
    // false.
    boolean marked = true;
    for (String name : new String[] {"deleteProfile", "cancelProfileDeletion", "support_deleteProfile", "support_cancelProfileDeletion"}) {
      // False would mean the name was never registered during init.
      assertTrue(service.handleTransfer(name, new JSONObject()));
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MRGS");
      // The newest MRGS line is the one logged for this transfer.
      assertTrue(logs.get(logs.size() - 1).msg.contains("deletion: " + marked));
      marked = !marked;
    }
  }

  @Test
  public void opensOnlySupportNotificationsWithAUrl() {
    module.init(service, new MRGServiceParams(), new HashMap<>(), new HashMap<>());
    module.onNotificationClicked(click("support", "https://support.example.com/ticket/1"));
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://support.example.com/ticket/1", opened.getDataString());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());

    // No intent for a non-support ref, a missing url or a null url.
    for (MRGSMap data : List.of(click("news", "https://support.example.com/ticket/1"), click("support"), click("support", (Object) null))) {
      module.onNotificationClicked(data);
      assertNull(shadowOf(app).getNextStartedActivity());
    }
  }
}
