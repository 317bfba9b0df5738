package app.quamelia.base;

import app.util.ArrayChecks;
import app.util.ArraySlice;

import java.util.ArrayList;

public abstract class PendingImageActivity extends ImageUploadActivity {
   protected ArrayList pendingPaths = new ArrayList();

   protected boolean setPendingPaths(ArrayList paths) {
      ArrayList list = paths;
      // Null or empty input becomes a new empty list. Longer input keeps only as many of its first
      // paths as the eight slots have left beside the images already attached.
      if (ArrayChecks.isEmptyList(paths)) {
         list = new ArrayList();
      }

      if (list.size() > 8 - this.getImageCount()) {
         list = ArraySlice.sliceList(list, 0, 8 - this.getImageCount());
      }

      this.pendingPaths = list;
      return true;
   }

   /**
    * Uploads the head without removing it. uploadNextImage drops it after a successful upload.
    */
   protected boolean uploadFirstImage() {
      if (ArrayChecks.isEmptyList(this.pendingPaths)) {
         return true;
      } else {
         String path = (String)this.pendingPaths.get(0);
         this.uploadImage(path);
         return true;
      }
   }

   protected boolean uploadNextImage() {
      if (ArrayChecks.isEmptyList(this.pendingPaths)) {
         return true;
      } else {
         // Drops the finished head. If none remain, endUpload clears the uploading flag; otherwise
         // the next path starts.
         this.pendingPaths.remove(0);
         if (ArrayChecks.isEmptyList(this.pendingPaths)) {
            this.endUpload();
            return true;
         } else {
            return this.uploadFirstImage();
         }
      }
   }

   public boolean setPostingEnabled(boolean enabled) {
      this.imageLayout.setTouchEnabled(enabled);
      return true;
   }
}
