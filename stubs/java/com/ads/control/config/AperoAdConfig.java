// Stand-in for the ad SDK's configuration (com.ads.control.config.AperoAdConfig): holds the
// settings handed to AperoAd.init.
package com.ads.control.config;

import android.app.Application;

import java.util.List;

public class AperoAdConfig {
    private final Application application;
    private final int mediationProvider;
    private final String environment;
    private AdjustConfig adjustConfig;
    private String idAdResumeHigh, idAdResumeMedium, idAdResume;
    private List<String> listDeviceTest;

    public AperoAdConfig(Application application, int mediationProvider, String environment) {
        this.application = application;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public void setIdAdResumeHigh(String id) {
        idAdResumeHigh = id;
    }

    public void setIdAdResumeMedium(String id) {
        idAdResumeMedium = id;
    }

    public void setIdAdResume(String id) {
        idAdResume = id;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }
}
