/*
 * Adds back-key handling to the uid form screen and binds the uid_set_back view as its close
 * button.
 */
package net.selnedor.app.uid;

import android.os.Bundle;

public abstract class UidSetBackActivity extends UidSetSubmitActivity
{
    @Override
    public boolean isBackKeyConsumed()
    {
        // 响应页面返回
        if(form.isKeyboardShown())
        {
            // While the keyboard is up, back refocuses the uid field and is consumed instead of
            // leaving the screen.
            form.focusUid();
            return true;
        }
        else
        {
            return super.isBackKeyConsumed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 设置关闭按钮
        bindCloseButton("uid_set_back");
    }

}
