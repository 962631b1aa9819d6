// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
// Values come from the local file remote-config.properties on the class path (stubs/resources),
// read again by each fetchAndActivate; a key it lacks reads false / 0. Only test code (the tests'
// remote-config class in this package, named in the README) can change a remote value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String VALUES_FILE = "/remote-config.properties";
    private static FirebaseRemoteConfig instance;
    static final Map<String, String> testValues = new HashMap<>();
    private final Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            instance.activate();
        }
        return instance;
    }

    /** The settings change nothing here: the local values file is read at once. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** "Fetches" the local values file and makes it the active values. */
    public Task<Boolean> fetchAndActivate() {
        try {
            activate();
            return Tasks.forResult(true);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    public long getLong(String key) {
        String v = value(key);
        try {
            return v == null ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String value(String key) {
        synchronized (FirebaseRemoteConfig.class) {
            String v = testValues.containsKey(key) ? testValues.get(key) : active.getProperty(key);
            return v == null ? null : v.trim();
        }
    }

    private synchronized void activate() {
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(VALUES_FILE)) {
            if (in != null) values.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + VALUES_FILE, e);
        }
        active.clear();
        active.putAll(values);
    }
}
