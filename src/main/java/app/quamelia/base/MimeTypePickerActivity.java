/*
 * Sets the inherited picker to accept any image MIME type and to allow several files to be picked
 * at once.
 */
package app.quamelia.base;

import app.base.BaseCreateActivity;

public abstract class MimeTypePickerActivity extends BaseCreateActivity {
   @Override
   protected String getPickerType() {
      return "image/*";
   }

   @Override
   protected boolean isMultiplePicker() {
      return true;
   }
}
