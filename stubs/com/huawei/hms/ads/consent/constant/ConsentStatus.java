// Stand-in for the HMS Ads SDK's consent states.
package com.huawei.hms.ads.consent.constant;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED
}
