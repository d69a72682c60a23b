/*
 * Checks the watchdog in both directions: a main looper that never runs posted tasks must produce
 * a report with a stack, and a looper that is idled often must produce none.
 */
package games.my.heart.anrwatchdog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ANRSupervisorTest
{
    private static ShadowLog.LogItem Report()
    {
        return ShadowLog.getLogsForTag("ANRSupervisor").stream().filter(item -> item.msg.contains("within 300 ms")).findFirst().orElse(null);
    }

    @Test
    public void ReportsAMainThreadThatMissesTheCheckOnly() throws Exception
    {
        ANRSupervisor.Create(300, 50, 500);
        ANRSupervisor.Start();
        // The main looper runs nothing until it is idled, so the check is missed.
        for (int i = 0; i < 200 && Report() == null; i++) {
            // Up to 200 polls of 50 ms, about 10 seconds.
            Thread.sleep(50);
        }
        assertTrue(Report().throwable.getStackTrace().length > 0);

        ShadowLog.clear();
        // About 1.5 seconds of idling every 10 ms, so each 50 ms check runs well inside the 300 ms
        // timeout.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(Report());
    }
}
