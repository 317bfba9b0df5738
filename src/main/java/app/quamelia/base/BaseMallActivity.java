/*
 * Ties the form to the send control. onCreate registers this activity as the form listener, so
 * each form change re-runs canSubmit and updates the send button. A failure result is first
 * written into the form's values and then passed up the chain.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.form.FormEvents;

import android.os.Bundle;

public abstract class BaseMallActivity extends ImagePickerActivity implements FormEvents.Listener {
   @Override
   protected boolean handleResultFailure(ParamMap params) {
      this.formLayout.setValues(params);
      return super.handleResultFailure(params);
   }

   @Override
   public void onFormChanged() {
      this.setSendEnabled(this.canSubmit());
   }

   @Override
   public void onFormFocused() {
   }

   /**
    * Turns input on the whole form on or off and always returns true.
    */
   public boolean setPostEnabled(boolean enabled) {
      this.formLayout.setInputEnabled(enabled);
      return true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.formLayout.setListener(this);
   }
}
