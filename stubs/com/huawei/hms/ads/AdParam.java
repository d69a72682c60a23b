// Stand-in for the HMS Ads SDK's ad request parameters (HMS Ads is not served by any registry here).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
