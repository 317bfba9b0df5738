// Stands in for com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest (Play
// services, not served here): a request for API features, as read from a parcel. The app reads
// none of its fields.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.Feature;

import java.util.List;

public class ApiFeatureRequest {
    public ApiFeatureRequest(List<Feature> features, boolean flag, String firstText, String secondText) {
    }
}
