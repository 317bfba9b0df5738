package app.base;

import android.os.Bundle;

import app.util.EmptyUtils;
import app.util.StringEquality;
import app.util.StringResources;

public abstract class MediaPickerActivity extends ContactPage {

    /**
     * Returns null when the params map is empty, without looking up the key.
     */
    protected String getPickerType() {
        UuidBundle params = createParams();
        return EmptyUtils.isEmptyMap(params) ? null :
                params.getString("picker-type");
    }

    protected boolean isMultiplePicker() {
        ParamMap params = createParams();
        return (EmptyUtils.isEmptyMap(params)) ? false :
                params.getBoolean("picker-multuple");
    }

    protected boolean isImagePicker() {
        return StringEquality.equalsNonNull(getPickerType(), "image/*");
    }

    protected boolean isVideoPicker() {
        return StringEquality.equalsNonNull(getPickerType(), "video/*");
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentViewByName("picker");
    }

    /**
     * Whichever button is pressed, the dialog's only outcome is finishing the activity.
     */
    protected boolean showUploadError() {
        showDialogWithListener(
                StringResources.getString("media_upload"),
                StringResources.getString("media_error"),
                false,
                new DialogPage.DialogListener() {
                    @Override
                    public void onDialogResult(int buttonId) {
                        finish();
                    }
                });
        return true;
    }
}
