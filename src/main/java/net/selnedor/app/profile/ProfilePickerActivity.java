/*
 * Uploads a picked file as the profile icon, with a progress display while it runs. It finishes
 * with result code 1 on success or 3 on failure, and passes the response data in both cases. Video
 * picks are refused by returning false.
 */
package net.selnedor.app.profile;

import java.io.File;

import app.base.BaseCreateActivity;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public class ProfilePickerActivity extends BaseCreateActivity {
    @Override
    protected boolean onFilesPicked(File files[]) {
        setContentViewByName("picker");
        showProgress();

        // Only files[0] is uploaded; any further picked files are ignored.
        ProfileApi.uploadProfileImage("icon", files[0], new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                hideProgress();

                setResultData(success ? 1
                        : 3, data);
                finish();
            }

            @Override
            public void onData(ParamMap data) {

            }
        }, new CallbackHelper.ProgressCallback() {
            @Override
            public void onProgress(float percent) {
                setProgressText(percent);
            }
        });

        return true;
    }

    @Override
    protected boolean onVideosPicked(File files[]) {
        return false;
    }
}
