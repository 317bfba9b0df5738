/*
 * Rebuilds an ApiFeatureRequest from a Parcel in safe-parcel layout. After reading the object
 * header, it loops over field headers until the recorded end and fills one local per known field
 * id. Unknown ids are skipped. It then checks that the position landed exactly on the end and
 * passes the four values to the constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

import app.safeparcel.SafeParcelReader;

/** Creator class that reads an ApiFeatureRequest object from a Parcel. */
public final class ApiFeatureRequestCreator implements Parcelable.Creator<ApiFeatureRequest> {

    @Override
    public final ApiFeatureRequest createFromParcel(Parcel parcel) {
        // j is the parcel position where this object's fields end, not a field count.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Feature> list = null;
        boolean bool = false;
        String str1 = null;
        String str2 = null;
        // Fields may arrive in any order; absent ones stay null or false.
        while (parcel.dataPosition() < j) {
            int i = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(i)) {
                case 1:
                    list = SafeParcelReader.createTypedList(parcel, i, Feature.CREATOR);
                    break;
                case 2:
                    bool = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 3:
                    str1 = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, j);
        return new ApiFeatureRequest(list, bool, str1, str2);
    }

    @Override
    public final ApiFeatureRequest[] newArray(int paramInt) {
        return new ApiFeatureRequest[paramInt];
    }
}
