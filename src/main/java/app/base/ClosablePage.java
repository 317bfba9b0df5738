/*
 * Lets a page make the view under a given key finish the activity when clicked.
 */
package app.base;

import android.view.View;

@SuppressWarnings("unused")
public abstract class ClosablePage extends UuidParamActivity {
    /** 绑定关闭按钮 */
    protected boolean bindCloseButton(String s_key) {
        setClickListener(s_key, new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        }); return true;
    }
}
