// Stands in for com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest (Play
// services, not served here): a request for API features, as read from a parcel.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.Feature;

import java.util.List;

public class ApiFeatureRequest {
    private final List<Feature> features;
    private final boolean flag;
    private final String firstText;
    private final String secondText;

    public ApiFeatureRequest(List<Feature> features, boolean flag, String firstText, String secondText) {
        this.features = features;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
