package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves: each value that the console
 * would send comes from the system property of the key's name, and a key with none gives "".
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        // This reads system properties, not fetched values.
        return System.getProperty(key, "");
    }
}
