/*
 * Makes the view named mall_rule open a web view screen, passing the mall guideline string as the
 * title and the URL from StaticPageUrls.getMallUrl.
 */
package app.quamelia.base;

import app.base.ParamMap;
import app.base.StaticPageUrls;
import app.util.ActivityStarter;
import app.util.StringResources;

import android.os.Bundle;
import android.view.View;

import net.selnedor.app.common.WebViewActivity;

public abstract class MallRuleActivity extends PostValidationActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setClickListener("mall_rule", new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Both values are read on each click, not once when the screen is created.
            ParamMap params = new ParamMap();
            params.put("title", StringResources.getString("mall_guideline"));
            params.put("url", StaticPageUrls.getMallUrl());
            ActivityStarter.startActivityWith(WebViewActivity.class, params);
         }
      });
   }
}
