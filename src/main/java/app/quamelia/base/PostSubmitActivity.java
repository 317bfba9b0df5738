/*
 * Controls the send button and the post upload. canSubmit allows sending only when no submit or
 * upload is running, the form is valid and the layout has images. setSendEnabled swaps the button
 * image and attaches or removes the handler that calls submitPost. On success the response is
 * returned as the result and the activity closes. On failure the controls unlock and either the
 * reason or a failure dialog is shown.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PostApi;
import app.util.EmptyUtils;
import app.util.HandlerPost;

import android.os.Bundle;
import android.view.View;

import net.selnedor.app.quamelia.QuameLiaActivity;

public abstract class PostSubmitActivity extends PostEditActivity {
   protected boolean submitting = false;

   protected boolean canSubmit() {
      if (this.submitting) {
         return false;
      } else if (((QuameLiaActivity)this).uploading) {
         return false;
      } else if (!this.formLayout.isValid()) {
         return false;
      } else {
         return this.imageLayout.hasImages();
      }
   }

   /**
    * Falls back to the failure dialog when the map is empty, has no reason, or showToast returns
    * false.
    */
   protected boolean handleSubmitResponse(ParamMap params) {
      if (EmptyUtils.isEmptyMap(params)) {
         return this.showPostFailedDialog();
      } else if (params.isEmptyValue("reason")) {
         return this.showPostFailedDialog();
      } else {
         return this.showToast(params.getString("reason")) ? true : this.showPostFailedDialog();
      }
   }

   protected boolean handleSubmitSuccess(ParamMap params) {
      // Result code 1 with the server response is set before either way of finishing.
      this.setResultData(1, params);
      if (params.isEmptyValue("reason")) {
         this.finish();
      } else {
         // Leave the reason on screen briefly before closing.
         this.showToast(params.getString("reason"));
         HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
               PostSubmitActivity.this.finish();
            }
         }, 3000L);
      }

      return true;
   }

   protected boolean setSendEnabled(boolean enabled) {
      if (!enabled) {
         this.setImageByName("post_send_image", "ic_post_mall_send_disabled");
         // In the disabled state the submit handler is detached rather than checked on each tap.
         this.setClickListener("post_send", null);
         return true;
      } else {
         this.setImageByName("post_send_image", "ic_post_mall_send_enabled");
         this.setClickListener("post_send", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PostSubmitActivity.this.submitPost();
            }
         });
         return true;
      }
   }

   protected boolean submitPost() {
      // Runs before the guard, so the layout refreshes even on a repeated tap.
      this.imageLayout.refreshItems();
      // A call made while a post is already in flight does nothing else.
      if (this.submitting) {
         return true;
      } else {
         this.submitting = true;
         QuameLiaActivity activity = (QuameLiaActivity)this;
         // Passing -1 ends selection mode without moving anything, because moveImage ignores a
         // negative index.
         activity.exitSelection(-1);
         this.setSendEnabled(false);
         // Form input and touches on the image strip stay locked until the upload result arrives.
         activity.setPostEnabled(false);
         activity.setPostingEnabled(false);
         PostApi.uploadPost(this.getBidId(), this.getMode(), this.formLayout.getTitle(), this.formLayout.getDesc(), this.formLayout.getPrice(), this.formLayout.getAddress(), this.imageLayout.getImages(), new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap data) {
            }

            @Override
            public void onResult(boolean success, ParamMap response) {
               QuameLiaActivity owner = (QuameLiaActivity)PostSubmitActivity.this;
               // The flag is cleared before either branch, so a retry after a failure is not
               // blocked.
               owner.submitting = false;
               if (success) {
                  owner.handleSubmitSuccess(response);
               } else {
                  // Only a failure unlocks the controls. On success they stay locked while the
                  // activity finishes.
                  owner.setSendEnabled(true);
                  owner.setPostEnabled(true);
                  owner.setPostingEnabled(true);
                  owner.handleSubmitResponse(response);
               }

            }
         });
         return true;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The button starts disabled. Later canSubmit checks from form changes, the product fetch
      // and uploads enable it.
      this.setSendEnabled(false);
   }
}
