/*
 * Turns scrolling of the outer scroll view on or off, as selection mode needs.
 */
package app.quamelia.base;

public abstract class ScrollLockActivity extends PostFormActivity {
   protected boolean setScrollEnabled(boolean enabled) {
      this.scrollView.setScrollEnabled(enabled);
      return true;
   }
}
