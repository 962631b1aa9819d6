// Stand-in for the ad SDK's base Application (com.ads.control.application.AdsMultiDexApplication):
// a plain Application holding the ad configuration fields subclasses fill in.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

import java.util.ArrayList;
import java.util.List;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig;
    protected List<String> listTestDevice = new ArrayList<>();
}
