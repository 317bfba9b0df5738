/*
 * Base of the uid form chain: it inflates uid_set_form, makes the layout focusable in touch mode,
 * and holds the userInfo map that UidSetProfileLayout fills. refreshSubmitState always re-enables
 * the field but enables submit only for a non-empty uid: "" keeps the button off, while "abc"
 * turns it on.
 */
package net.selnedor.app.uid;

import app.base.ParamMap;
import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringUtils;
import app.util.ViewInflater;

abstract public class UidSetUidLayout extends ViewHelperActivity
{
    protected ParamMap userInfo = null;

    public UidSetUidLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 创建视图
        ViewInflater.inflateByNameInto("uid_set_form", this);
        // 使界面可获得焦点
        setFocusableInTouchMode(true);
    }

    /**
     * 设置提交按钮
     */
    protected boolean refreshSubmitState()
    {
        // 允许编辑
        setEnabledByName("uid_set_uid", true);
        // 设置按钮
        setEnabledByName("uid_set_submit", !StringUtils.isEmpty(getUid()));
        return true;
    }

    protected String getUid()
    {
        // 获取输入的uid
        return getText2("uid_set_uid");
    }

}
