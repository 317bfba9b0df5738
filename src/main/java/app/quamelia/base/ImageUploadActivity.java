/*
 * Uploads pending files one at a time and keeps the uploading flag that canSubmit and the touch
 * handlers read. beginUpload shows progress on the slot at the current image count and refreshes
 * the send control, which canSubmit now disables. The upload callback hides that progress. It then
 * either shows an error and ends the upload, or adds the returned hash, saves the list to the
 * layout and moves on to the next pending file.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.UploadApi;
import app.util.EmptyUtils;
import app.util.StringResources;

import java.io.File;

import net.selnedor.app.quamelia.QuameLiaActivity;

public abstract class ImageUploadActivity extends ImageListActivity {
   protected boolean uploading = false;

   protected boolean beginUpload() {
      this.uploading = true;
      this.imageLayout.setProgressVisible(this.getImageCount(), true);
      this.setSendEnabled(this.canSubmit());
      return true;
   }

   protected boolean endUpload() {
      // Clearing the flag before calling setSendEnabled lets canSubmit allow sending again.
      this.uploading = false;
      // Once the eighth image is in, no slot follows the last one; hideUploadProgress has hidden
      // the slot that showed the progress.
      if (this.getImageCount() < 8) {
         this.imageLayout.setProgressVisible(this.getImageCount(), false);
      }
      this.setSendEnabled(this.canSubmit());
      return true;
   }

   protected boolean hideUploadProgress() {
      // Runs before the new hash is added, so the count matches the slot that beginUpload marked.
      this.imageLayout.setProgressVisible(this.getImageCount(), false);
      return true;
   }

   protected boolean uploadImage(String path) {
      this.beginUpload();
      UploadApi.uploadFile(new File(path), new CallbackHelper.ResultCallback() {
         @Override
         public void onData(ParamMap data) {
         }

         @Override
         public void onResult(boolean success, ParamMap response) {
            ImageUploadActivity.this.hideUploadProgress();
            // A failed call or an empty response ends the batch. endUpload runs, uploadNextImage
            // is never reached, and the remaining pending paths stay in the list.
            if (!success || EmptyUtils.isEmptyMap(response)) {
               ImageUploadActivity.this.showToast(StringResources.getString("post_error_media"));
               ImageUploadActivity.this.endUpload();
               return;
            }

            // The list stores the server's hash rather than the local path. uploadNextImage then
            // drops the finished path and either uploads the next one or calls endUpload.
            ImageUploadActivity.this.addImagePath(response.getString("hash"));
            ((QuameLiaActivity)ImageUploadActivity.this).saveImages();
            ((QuameLiaActivity)ImageUploadActivity.this).uploadNextImage();
         }
      }, new CallbackHelper.ProgressCallback() {
         @Override
         public void onProgress(float progress) {
         }
      });
      return true;
   }
}
