// Stand-in for the ad SDK's app-open (resume) ad manager (com.ads.control.admob.AppOpenManager).
// It keeps the settings it is given; with no ad network no resume ad ever shows.
package com.ads.control.admob;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled;
    private String idHigh, idMedium, idNormal;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void setAppResumeAdHighId(String id) {
        idHigh = id;
    }

    public void setAppResumeAdMediumId(String id) {
        idMedium = id;
    }

    public void setAppResumeAdId(String id) {
        idNormal = id;
    }
}
