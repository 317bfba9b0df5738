/*
 * Adds image uploading to the picker: like the inherited video path, it shows progress, uploads
 * the file and closes with the outcome.
 */
package app.msg.activity;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;

import java.io.File;

public abstract class MsgImagePickerActivity extends MsgFilePickerActivity {

    @Override
    protected boolean onFilesPicked(File[] files) {
        setContentViewByName("picker");
        showProgress();
        // Only the first file is sent, so files must not be empty; the result uses the same codes,
        // 1 for success and 3 for failure.
        ModeRouter.uploadImage(getMode(), getFriend(), files[0], new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap data) {
                MsgImagePickerActivity.this.hideProgress();
                MsgImagePickerActivity.this.setResultData(ok ? 1 : 3, data);
                MsgImagePickerActivity.this.finish();
            }

            @Override
            public void onData(ParamMap paramMap) {

            }
        }, new CallbackHelper.ProgressCallback() {
            @Override
            public void onProgress(float progress) {
                MsgImagePickerActivity.this.setProgressText(progress);
            }
        });
        return true;
    }
}
