/*
 * Turns picked files into a result for the caller. Each file's absolute path goes into a ParamMap
 * under picked-paths, the result is set with code 2, and the activity finishes.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.util.FilePathHelper;

import java.io.File;
import java.util.ArrayList;

public abstract class FilePickerActivity extends FileFilterActivity {
   @Override
   protected boolean onFilesPicked(File[] files) {
      // An array that isNullFileArray rejects leaves the activity open and returns false.
      if (FilePathHelper.isNullFileArray(files)) {
         return false;
      } else {
         ArrayList paths = new ArrayList();

         for(int i = 0; i < files.length; ++i) {
            paths.add(files[i].getAbsolutePath());
         }

         ParamMap result = new ParamMap();
         result.putValue("picked-paths", paths);
         // Code 2 and the picked-paths key are exactly what ImagePickerActivity.onActivityResult
         // checks for request 1.
         this.setResultData(2, result);
         this.finish();
         return true;
      }
   }
}
