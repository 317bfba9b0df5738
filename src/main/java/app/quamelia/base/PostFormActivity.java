/*
 * Builds the post screen from the post_mall layout and keeps its image strip, form and scroll view
 * in protected fields that the subclasses read. It also provides the last step of failure
 * handling, which shows the reason text from a non-empty result.
 */
package app.quamelia.base;

import app.base.ContactPage;
import app.base.ParamMap;
import app.util.EmptyUtils;

import android.os.Bundle;

import net.selnedor.app.quamelia.QuameLiaScrollView;
import net.selnedor.app.quamelia.form.QuameLiaFormLinearLayout;
import net.selnedor.app.quamelia.image.QuameLiaImageLinearLayout;

public abstract class PostFormActivity extends ContactPage {
   /**
    * Null until onCreate has run, so every subclass calls super.onCreate before touching these
    * fields.
    */
   protected QuameLiaFormLinearLayout formLayout = null;
   protected QuameLiaImageLinearLayout imageLayout = null;
   protected QuameLiaScrollView scrollView = null;

   /**
    * Subclasses extend this through super and reach it last. It returns true whether or not a
    * reason was present.
    */
   protected boolean handleResultFailure(ParamMap params) {
      if (EmptyUtils.isEmptyMap(params)) {
         return true;
      } else {
         this.showToastIfNotBlank(params.getString("reason"));
         return true;
      }
   }

   @Override
   public int getMode() {
      // Fixed at 18, which submitPost sends as uploadPost's classId argument.
      return 18;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentViewByName("post_mall");
      this.imageLayout = (QuameLiaImageLinearLayout)this.findViewByName("post_image");
      this.formLayout = (QuameLiaFormLinearLayout)this.findViewByName("post_form");
      this.scrollView = (QuameLiaScrollView)this.findViewByName("post_scroll");
   }
}
