// Stands in for com.google.android.gms.common.server.FavaDiagnosticsEntity (Play services, not
// served here): a diagnostics entry, as read from a parcel. The app reads none of its fields.
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public FavaDiagnosticsEntity(int versionCode, String name, int value) {
    }
}
