/*
 * Holds the ordered list of attached image entries that the rest of the chain edits, counts and
 * saves. Every mutator here returns true whether or not the list changed.
 */
package app.quamelia.base;

import app.util.ArrayConverter;

import java.util.ArrayList;

public abstract class ImageListActivity extends PostSubmitActivity {
   protected ArrayList imagePaths = new ArrayList();

   protected boolean addImagePath(String path) {
      // A value already in the list is not added again, so each entry appears once.
      if (this.imagePaths.contains(path)) {
         return true;
      } else {
         this.imagePaths.add(path);
         return true;
      }
   }

   protected int getImageCount() {
      return this.imagePaths.size();
   }

   protected boolean removeImageAt(int index) {
      // An index at or past the size leaves the list unchanged.
      if (index < this.imagePaths.size()) {
         this.imagePaths.remove(index);
      }

      return true;
   }

   protected boolean setImagePaths(String[] paths) {
      // Replaces the list with a new one built from the array instead of editing the old one in
      // place.
      this.imagePaths = ArrayConverter.toArrayList(paths);
      return true;
   }
}
