/*
 * Decides how picking starts. An image or video type in the params launches that picker straight
 * away. Any other type shows a chooser screen, whose buttons launch a picker or cancel.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

public abstract class PickerActivity
        extends ImagePickerActivity implements View.OnClickListener {

    protected boolean showPickerOptions() {
        setContentViewByName("picker_dispatch");
        setClickListeners(new String[] {
                "picker_image", "picker_video",
                "picker_cancel", "picker_close"
        }, this);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Cancel and close both set RESULT_CANCELED and finish the activity.
        if (view == findViewByName("picker_cancel") ||
                view == findViewByName("picker_close")) {
            setResult(RESULT_CANCELED);
            finish();
        }
        if (view == findViewByName("picker_image")) {
            launchImagePicker();
        }
        if (view == findViewByName("picker_video")) {
            pickVideo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (isImagePicker()) {
            launchImagePicker();
        }
        else if (isVideoPicker()) {
            pickVideo();
        }
        else {
            showPickerOptions();
        }
    }
}
