// Stands in for com.google.android.gms.common.server.FavaDiagnosticsEntity (Play services, not
// served here): a diagnostics entry, as read from a parcel.
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    private final int versionCode;
    private final String name;
    private final int value;

    public FavaDiagnosticsEntity(int versionCode, String name, int value) {
        this.versionCode = versionCode;
        this.name = name;
        this.value = value;
    }
}
