/*
 * Runs HuaweiAdWrapper with the RewardAd built here and records each callback, so the order of
 * outcomes can be compared exactly.
 */
package games.my.random.randomlib.wrappers.HuaweiAd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import games.my.heart.commonpreloaderlib.GameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuaweiAdWrapperTest {
    private final List<String> calls = new ArrayList<>();
    private final IHuaweiAdWrapperCallback callback = new IHuaweiAdWrapperCallback() {
        @Override public void AdLoaded() { calls.add("AdLoaded"); }
        @Override public void AdCompleted() { calls.add("AdCompleted"); }
        @Override public void AdError(String error, String type) { calls.add("AdError " + type); }
    };

    @Test
    public void ShowAdReportsEachOutcome() {
        // GameActivity only supplies a live activity to show ads on.
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        HuaweiAdWrapper.Init(activity);
        HuaweiAdWrapper.SetConsentState(false);

        HuaweiAdWrapper.ShowAd("rewarded-1", callback);
        // RewardAd loads a non-empty id and its show opens, rewards and closes; the wrapper must
        // turn that into these three calls.
        assertEquals(List.of("AdLoaded", "AdCompleted", "AdError UserCancel"), calls);

        calls.clear();
        HuaweiAdWrapper.ShowAd("", callback);
        // An empty id fails to load, so neither load nor completion is reported.
        assertEquals(List.of("AdError Error"), calls);

        calls.clear();
        // A finishing activity makes show fail after the load succeeded.
        activity.finish();
        HuaweiAdWrapper.ShowAd("rewarded-1", callback);
        assertEquals(List.of("AdLoaded", "AdError Error"), calls);
    }
}
