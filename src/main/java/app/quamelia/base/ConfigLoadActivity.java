/*
 * On creation, fetches the product for the current bid id. When the result arrives, the response
 * goes to handleResultFailure, which can refill the form and images. Form input is then enabled
 * again and the send control is re-evaluated.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProductApi;

import android.os.Bundle;

public abstract class ConfigLoadActivity extends BaseMallActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ProductApi.fetchProduct(this.getBidId(), new CallbackHelper.ResultCallback() {
         @Override
         public void onData(ParamMap data) {
         }

         @Override
         public void onResult(boolean success, ParamMap response) {
            // The success flag is never read, so a failed fetch runs the same three steps as a
            // successful one.
            ConfigLoadActivity.this.handleResultFailure(response);
            ConfigLoadActivity.this.setPostEnabled(true);
            PostSubmitActivity activity = ConfigLoadActivity.this;
            activity.setSendEnabled(activity.canSubmit());
         }
      });
   }
}
