/*
 * Switches the image strip in and out of reorder mode. Entering sets the flag, turns on snapshots
 * and shaking, and stops both the strip and the page from scrolling. Exiting clears the flag,
 * commits the move at the given index, undoes those changes and saves the list to the layout.
 */
package app.quamelia.base;

import net.selnedor.app.quamelia.QuameLiaActivity;

public abstract class SelectionActivity extends PendingImageActivity {
   protected boolean selecting = false;

   /**
    * The index is not read, so every call enters the same mode.
    */
   protected boolean enterSelection(int index) {
      this.selecting = true;
      this.imageLayout.setSnapshotEnabled(true);
      this.imageLayout.enableScroll(false);
      this.imageLayout.setShaking(true);
      this.setScrollEnabled(false);
      return true;
   }

   protected boolean exitSelection(int index) {
      this.selecting = false;
      // Assumes this is a QuameLiaActivity. The move is committed before refreshing and saving.
      ImageListBase activity = (QuameLiaActivity)this;
      activity.moveImage(index);
      this.imageLayout.refreshItems();
      this.imageLayout.setSnapshotEnabled(false);
      this.imageLayout.enableScroll(true);
      this.imageLayout.setShaking(false);
      activity.saveImages();
      this.setScrollEnabled(true);
      return true;
   }
}
