// Stand-in for the Google Mobile Ads SDK's internal flag set (ki): a(Context) readies the flags,
// of which there is nothing to ready here; flag Gc is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ki {

    public static final kj Gc = new kj(Boolean.FALSE);

    public static void a(Context context) {
    }
}
