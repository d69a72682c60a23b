// Stand-in for the HMS Ads SDK's reward of a watched ad.
package com.huawei.hms.ads.reward;

public class Reward {
}
