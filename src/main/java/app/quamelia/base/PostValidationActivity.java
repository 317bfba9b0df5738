/*
 * Shows the generic post failure dialog, which handleSubmitResponse uses when no reason can be
 * shown.
 */
package app.quamelia.base;

import app.util.StringResources;

public abstract class PostValidationActivity extends ScrollLockActivity {
   protected boolean showPostFailedDialog() {
      return this.showDialog(StringResources.getString("post_title"), StringResources.getString("post_failed"));
   }
}
