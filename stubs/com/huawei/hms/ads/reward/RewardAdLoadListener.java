// Stand-in for the HMS Ads SDK's rewarded-ad load callbacks.
package com.huawei.hms.ads.reward;

public interface RewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
