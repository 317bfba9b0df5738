/*
 * Handles touches on the image slots and the picker result. A tap offers to remove a filled slot
 * or opens the picker for an empty one, and a long press enters selection mode. During a drag the
 * other slots slide to preview the drop, and a release or a tap commits the move through
 * exitSelection. Paths returned by the picker become the pending queue, and the first upload
 * starts. The uploading, selecting and submitting flags decide what a tap, long press or release
 * may do.
 */
package app.quamelia.base;

import app.base.DialogPage;
import app.base.ParamMap;
import app.util.StringResources;

import android.content.Intent;
import android.os.Bundle;

import net.selnedor.app.quamelia.QuameLiaPickerActivity;
import net.selnedor.app.quamelia.image.QuameLiaImageTouchDispatchLayout;

public abstract class ImagePickerActivity extends ImageListBase implements QuameLiaImageTouchDispatchLayout.DragListener {
   @Override
   public void onItemClick(final int index) {
      if (this.uploading) {
         return;
      }

      // In selection mode a tap only ends selection and commits the move for that index. This
      // check comes before the submitting check.
      if (this.selecting) {
         this.exitSelection(index);
         return;
      }

      if (this.submitting) {
         return;
      }

      if (this.imageLayout.hasImageAt(index)) {
         // Dialog button 1 removes the image, pushes the list to the layout and re-evaluates the
         // send control. Any other button leaves everything as it was.
         this.showDialogWithListener(StringResources.getString("mall_title"), StringResources.getString("mall_image_remove"), false, new DialogPage.DialogListener() {
            @Override
            public void onDialogResult(int button) {
               if (button == 1) {
                  ImagePickerActivity.this.removeImageAt(index);
                  ImagePickerActivity.this.saveImages();
                  PostSubmitActivity activity = ImagePickerActivity.this;
                  activity.setSendEnabled(activity.canSubmit());
               }

            }
         });
      } else {
         // Request code 1 is the one onActivityResult matches to accept the picked paths.
         this.launchForResult(QuameLiaPickerActivity.class, 1);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.imageLayout.setListener(this);
   }

   // Shifts the items between the dragged slot and its drop slot and restores all others.
   @Override
   public void onDrag(int index) {
      // target is the slot the layout places the dragged item over. All eight slots are then
      // visited, skipping the dragged one.
      int target = this.imageLayout.getIndexAt(index);
      int start = 0;
      int slot;
      // When the item moves toward the end, slots after index up to target slide left. For
      // example, index 1 with target 4 slides slots 2 to 4 left and restores 0 and 5 to 7.
      if (index < target) {
         for(slot = 0; slot < 8; ++slot) {
            if (slot != index) {
               if (index < slot && slot <= target) {
                  this.imageLayout.slideOutToLeftIfNeeded(slot);
               } else {
                  this.imageLayout.restoreItem(slot);
               }
            }
         }
      } else if (target < index) {
         for(slot = start; slot < 8; ++slot) {
            if (slot != index) {
               if (target <= slot && slot < index) {
                  this.imageLayout.slideOutToRightIfNeeded(slot);
               } else {
                  this.imageLayout.restoreItem(slot);
               }
            }
         }
      } else {
         // While the item is over its own slot, every other slot is restored.
         for(start = 0; start < 8; ++start) {
            if (start != index) {
               this.imageLayout.restoreItem(start);
            }
         }
      }

   }

   @Override
   public void onLongPress(int index) {
      if (this.uploading) {
         return;
      }

      if (this.selecting) {
         return;
      }

      if (this.submitting) {
         return;
      }

      this.enterSelection(index);
   }

   @Override
   public void onPress(int index) {
      // Runs on every press, without the flag checks that the other handlers make.
      this.imageLayout.bringItemToFront(index);
   }

   @Override
   public void onRelease(int index) {
      if (this.uploading) {
         return;
      }

      if (!this.selecting) {
         return;
      }

      // Exiting and re-entering commits the move made during the drag and saves it, while keeping
      // selection mode on.
      this.exitSelection(index);
      this.enterSelection(index);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request 1 returning result code 2 from the picker is handled.
      if (requestCode != 1) {
         return;
      }

      if (resultCode != 2) {
         return;
      }

      // setPendingPaths trims the list to the free slots before the first upload starts, e.g.
      // three picked paths with six images attached keep only the first two.
      this.setPendingPaths((new ParamMap(data)).getValuesOf("picked-paths"));
      this.uploadFirstImage();
   }
}
