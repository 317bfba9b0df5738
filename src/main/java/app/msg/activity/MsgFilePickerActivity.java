/*
 * Uploads a picked video while a picker layout shows progress, then closes with the upload outcome
 * as the result.
 */
package app.msg.activity;

import app.base.BaseCreateActivity;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;

import java.io.File;

public abstract class MsgFilePickerActivity extends BaseCreateActivity {
    @Override
    protected boolean onVideosPicked(File[] files) {
        setContentViewByName("picker");
        showProgress();
        // Only files[0] is uploaded, so the array must hold at least one file; any further files
        // are ignored.
        ModeRouter.uploadVideo(getMode(), getFriend(), files[0], new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap data) {
                MsgFilePickerActivity.this.hideProgress();
                // Result code 1 reports success and 3 reports failure, with the server data
                // attached either way.
                MsgFilePickerActivity.this.setResultData(ok ? 1 : 3, data);
                MsgFilePickerActivity.this.finish();
            }

            @Override
            public void onData(ParamMap paramMap) {

            }
        }, new CallbackHelper.ProgressCallback() {
            @Override
            public void onProgress(float progress) {
                MsgFilePickerActivity.this.setProgressText(progress);
            }
        });
        return true;
    }
}
