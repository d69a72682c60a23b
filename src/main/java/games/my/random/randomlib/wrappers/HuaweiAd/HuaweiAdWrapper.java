/*
 * Shows Huawei rewarded ads through static methods, translating SDK events into calls on an
 * IHuaweiAdWrapperCallback. Init stores the activity that SetConsentState and ShowAd both use, so
 * it must be called first; before that, SetConsentState dereferences a null activity. Each ShowAd
 * call builds a fresh RewardAd, loads it, and shows it as soon as loading succeeds.
 */
package games.my.random.randomlib.wrappers.HuaweiAd;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import games.my.random.randomlib.wrappers.AdErrorType;

public class HuaweiAdWrapper {
    private static final String TAG = "HuaweiAdWrapper";
    /**
     * Shared by every call and replaced on each Init, so the most recent activity is the one used.
     */
    private static Activity mActivity = null;
    public static void Init(final Activity activity){
        mActivity = activity;
    }
    public static void SetConsentState(boolean isAllowed){
        final Consent consentInfo = Consent.getInstance(mActivity.getApplicationContext());
        // true selects personalized ads and false selects non-personalized ones.
        consentInfo.setConsentStatus(isAllowed ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
    }
    public static void ShowAd(final String id, final IHuaweiAdWrapperCallback adWrappersCallback){
        Log.d(TAG, "Try to show Huawei ads for id="+id+"...");
        // A new ad object per call means no load state carries over between ShowAd requests.
        final RewardAd rewardAd = new RewardAd(mActivity, id);

        RewardAdLoadListener adLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                Log.e(TAG, "Loading ad for id="+id+" completed");
                // AdLoaded fires before show is requested, so the caller learns of a successful
                // load even if showing then fails.
                adWrappersCallback.AdLoaded();

                Log.e(TAG, "Show ad for id="+id);
                rewardAd.show(mActivity, new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG, "Ad for id="+id+" is opened");
                    }

                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG, "Ad for id="+id+" failed to show with code="+errorCode);
                        // Error types are passed as enum constant names, here "Error", so the
                        // callback receives and compares strings rather than enum values.
                        adWrappersCallback.AdError("Show error: errorCode="+errorCode+" for id="+id, AdErrorType.Error.name());
                    }

                    @Override
                    public void onRewardAdClosed() {
                        Log.e(TAG, "Ad for id="+id+" is closed");
                        // Closing is reported through AdError with the "UserCancel" type, since
                        // the callback interface has no separate close method.
                        adWrappersCallback.AdError("Ad for id ="+id+"was closed by user", AdErrorType.UserCancel.name());
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        Log.e(TAG, "Ad for id="+id+" is rewarded");
                        adWrappersCallback.AdCompleted();
                    }
                });
            }
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.e(TAG, "Loading ad for id="+id+" failed with code="+errorCode);
                adWrappersCallback.AdError("Load error: errorCode="+errorCode+" for id="+id, AdErrorType.Error.name());
            }
        };

        AdParam adParam = new AdParam.Builder().build();
        Log.d(TAG, "Load ad for id="+id);
        rewardAd.loadAd(adParam, adLoadListener);
    }
}
