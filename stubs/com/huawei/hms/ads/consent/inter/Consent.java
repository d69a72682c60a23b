// Stand-in for the HMS Ads SDK's consent store: keeps the status it is given.
package com.huawei.hms.ads.consent.inter;

import android.content.Context;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

public class Consent {
    private static final Consent INSTANCE = new Consent();
    private ConsentStatus consentStatus;

    public static Consent getInstance(Context context) {
        return INSTANCE;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
