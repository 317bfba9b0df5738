/*
 * Keeps the path list and the image layout in step. Server data under images replaces the list and
 * is pushed to the layout. moveImage reorders the list to match where a drag left an item, and
 * saveImages writes the list back to the layout as a string array.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.util.ArrayConverter;
import app.util.EmptyUtils;

import java.util.ArrayList;

public abstract class ImageListBase extends BasePickerActivity {
   @Override
   protected boolean handleResultFailure(ParamMap params) {
      // The list is replaced only when the map is non-empty and images has a value. The parent
      // handling runs in every case.
      if (!EmptyUtils.isEmptyMap(params) && !params.isEmptyValue("images")) {
         this.setImagePaths(params.getValueArrayOf("images"));
         this.saveImages();
      }

      return super.handleResultFailure(params);
   }

   // Moves the image at the given index to the slot the layout now shows it in.
   protected boolean moveImage(int index) {
      // An index outside the list leaves the order unchanged.
      if (index < 0) {
         return true;
      } else if (index > this.imagePaths.size() - 1) {
         return true;
      } else {
         // The layout reports the slot the item now sits in. A slot past the end is clamped to the
         // last index, e.g. a report of 6 with four images becomes 3.
         int reported = this.imageLayout.getIndexAt(index);
         int target = reported;
         if (reported > this.imagePaths.size() - 1) {
            target = this.imagePaths.size() - 1;
         }

         if (target == index) {
            return true;
         } else {
            ArrayList reordered = new ArrayList();

            // Rebuilds the list without the moved entry, inserting it before target when it moves
            // toward the start and after target when it moves toward the end. For example,
            // [a,b,c,d] with index 3 and target 1 gives [a,d,b,c], and index 0 with target 2 gives
            // [b,c,a,d].
            for(int i = 0; i < this.imagePaths.size(); ++i) {
               if (i != index) {
                  if (i == target && target < index) {
                     reordered.add((String)this.imagePaths.get(index));
                  }

                  reordered.add((String)this.imagePaths.get(i));
                  if (i == target && index < target) {
                     reordered.add((String)this.imagePaths.get(index));
                  }
               }
            }

            this.imagePaths = reordered;
            return true;
         }
      }
   }

   protected boolean saveImages() {
      // Pushes the current list into the layout, whose hasImages result canSubmit later reads.
      this.imageLayout.setImages(ArrayConverter.toStringArray(this.imagePaths));
      return true;
   }
}
