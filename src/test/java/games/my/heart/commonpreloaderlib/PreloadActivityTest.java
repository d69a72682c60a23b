/*
 * Drives PreloadActivity under Robolectric with shared storage emulated in a temporary directory.
 * One test has the expansion file present at launch; the other moves from no storage, to storage
 * without the file, to the file, restarting the activity between steps so the checker looks again.
 */
package games.my.heart.commonpreloaderlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreloadActivityTest
{
    private static File MountStorage() throws Exception
    {
        // Registers a temporary directory as external storage and creates the app's OBB folder
        // under the root it returns.
        File obbDir = new File(ShadowEnvironment.addExternalDir(Files.createTempDirectory("storage").toString()), "Android/obb/my.arena");
        obbDir.mkdirs();
        // Returns the expected file's path without creating it, so a test can mount storage before
        // the file exists.
        return new File(obbDir, "main.14022.my.arena.obb");
    }

    @Test
    public void StartsTheGameWhenTheExpansionFileIsThere() throws Exception
    {
        MountStorage().createNewFile();
        PreloadActivity activity = Robolectric.buildActivity(PreloadActivity.class).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // Compared with equals, so any flag beyond NO_ANIMATION fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, started.getFlags());
        // Exactly one activity may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        ImageView image = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.preloader_splash, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void WaitsForTheExpansionFileUntilItArrives() throws Exception
    {
        ActivityController<PreloadActivity> controller = Robolectric.buildActivity(PreloadActivity.class).setup();
        TextView status = controller.get().findViewById(R.id.obbDownloaderStatus);
        assertTrue(status.isShown());
        // Nothing has been registered as external storage yet, so the checker reports missing
        // storage.
        assertEquals("No shared storage for the expansion file", status.getText().toString());

        File obb = MountStorage();
        // Replays the activity's start, which the test relies on to rerun the check.
        controller.stop().restart().start();
        assertEquals("Expansion file main.14022.my.arena.obb is missing", status.getText().toString());
        assertFalse(controller.get().isFinishing());

        obb.createNewFile();
        controller.stop().restart().start();
        assertTrue(controller.get().isFinishing());
    }
}
