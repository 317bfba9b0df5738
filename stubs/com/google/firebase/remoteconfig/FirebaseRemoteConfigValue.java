/*
 * Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue: one
 * value of the FirebaseRemoteConfig stand-in, empty when the key has none.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
