// Stand-in for the ad SDK's attribution settings (com.ads.control.config.AdjustConfig): holds them.
package com.ads.control.config;

public class AdjustConfig {
    private final String appToken;
    private String eventAdImpression, eventNamePurchase;

    public AdjustConfig(String appToken) {
        this.appToken = appToken;
    }

    public void setEventAdImpression(String event) {
        eventAdImpression = event;
    }

    public void setEventNamePurchase(String event) {
        eventNamePurchase = event;
    }
}
