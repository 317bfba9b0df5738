package net.selnedor.app.uid;

import android.os.Bundle;

import app.base.ContactPage;

public abstract class UidSetFormActivity extends ContactPage
{
    protected UidSetFormLinearLayout form = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 创建视图
        setContentViewByName("uid_set");
        // The default result RESULT_CANCELED stands unless a successful submit sets 1.
        setResult(RESULT_CANCELED);
    }

}
