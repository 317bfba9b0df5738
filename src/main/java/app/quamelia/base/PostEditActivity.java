/*
 * After the screen is built, sets the send label to the update string when a bid already exists.
 * With no bid the label is left as the layout defines it.
 */
package app.quamelia.base;

import app.util.StringResources;

import android.os.Bundle;

public abstract class PostEditActivity extends BackButtonActivity {
   protected boolean refreshSendText() {
      if (!this.hasBid()) {
         return true;
      } else {
         this.setTextByName("post_send_text", StringResources.getString("post_send_update"));
         return true;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.refreshSendText();
   }
}
