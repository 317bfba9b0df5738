/*
 * Calls bindCloseButton with the view name mall_back once the inherited onCreate has built the
 * screen.
 */
package app.quamelia.base;

import android.os.Bundle;

public abstract class BackButtonActivity extends MallRuleActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.bindCloseButton("mall_back");
   }
}
