/*
 * Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig. fetch() reads
 * the values from the settings file remoteconfig.properties on the class path (it points the app
 * at the API server stand-in, stubs/apiserver, on this machine); activate() makes the fetched
 * values the ones that getValue and getString return. Before that every value is empty.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final String SETTINGS = "/remoteconfig.properties";

    private static FirebaseRemoteConfig instance;

    private Properties fetched;
    private Properties active = new Properties();
    private long fetchTimeMillis = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch() {
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(SETTINGS)) {
            if (in == null) {
                throw new IOException("no " + SETTINGS + " on the class path");
            }
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched = values;
            fetchTimeMillis = System.currentTimeMillis();
        }
        return Tasks.forResult(null);
    }

    /** True when this call made newly fetched values active. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched == active) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(active.getProperty(key, ""));
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchTimeMillis);
    }
}
