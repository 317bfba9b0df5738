// Stand-in for a flag of the Google Mobile Ads SDK's internals (kj): a fixed value read with e().
// Flag j, which would let AdLoader load on the shared executor, is off.
package com.google.android.gms.internal.ads;

public final class kj {

    public static final kj j = new kj(Boolean.FALSE);

    private final Object value;

    kj(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
