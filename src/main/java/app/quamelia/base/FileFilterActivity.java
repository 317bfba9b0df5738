/*
 * Answers false for any picked videos without reading the files.
 */
package app.quamelia.base;

import java.io.File;

public abstract class FileFilterActivity extends MimeTypePickerActivity {
   @Override
   protected boolean onVideosPicked(File[] files) {
      return false;
   }
}
