// Stand-in for the HMS Ads SDK's rewarded ad: no ad service is reached; an empty id fails to load,
// any other loads, and showing on a finishing activity fails, otherwise it opens, rewards and closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NOT_SHOWABLE = 2;

    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        if (adId == null || adId.isEmpty()) {
            listener.onRewardAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        } else {
            listener.onRewardedLoaded();
        }
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (activity.isFinishing()) {
            listener.onRewardAdFailedToShow(ERROR_CODE_NOT_SHOWABLE);
            return;
        }
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
