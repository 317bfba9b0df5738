/*
 * Connects the uid form's controls to the submit flow. A click on the submit button locks the form
 * and passes the entered uid to notifyUidSubmit, and every edit recomputes the submit button
 * through refreshSubmitState.
 */
package net.selnedor.app.uid;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

/**
 * 提交与输入监听
 */
abstract public class UidSetInputLayout extends UidSetSubmitLayout
{
    public UidSetInputLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // 提交按钮点击
        setOnClick("uid_set_submit", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The field and button are disabled before notifying, so the uid cannot change and
                // a second submit cannot fire; refreshSubmitState re-enables them after a failed
                // update.
                setEnabledByName("uid_set_uid", false);
                setEnabledByName("uid_set_submit", false);
                notifyUidSubmit(getUid());
            }
        });

        // 编辑监听
        addTextWatcher("uid_set_uid", new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                refreshSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

    }

}
