/*
 * Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo: when the
 * FirebaseRemoteConfig stand-in last fetched its values (-1 before the first fetch).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final long fetchTimeMillis;

    FirebaseRemoteConfigInfo(long fetchTimeMillis) {
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
