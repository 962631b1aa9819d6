// Test code only: changes a value of the Firebase Remote Config stand-in.
package com.google.firebase.remoteconfig;

public final class RemoteConfigForTesting {
    private RemoteConfigForTesting() {
    }

    /** Serves value for key until set back with null, which gives the values file's value back. */
    public static void setValue(String key, String value) {
        synchronized (FirebaseRemoteConfig.class) {
            if (value == null) FirebaseRemoteConfig.testValues.remove(key);
            else FirebaseRemoteConfig.testValues.put(key, value);
        }
    }
}
