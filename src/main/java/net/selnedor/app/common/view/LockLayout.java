/*
 * Lock code entry on the "lock" layout, with fields code_0 to code_3.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Four-field lock code input; stops moving on once every field is filled.
 *
 */
public class LockLayout extends LockBaseView
{
    public LockLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    public int getCodeLength()
    {
        return 4;
    }
    
    @Override
    public String getLayoutName()
    {
        return "lock";
    }
    
    @Override
    public void onNext(int index)
    {
        notifyIndex(index);

        // Once all four fields hold text, focus stays where it is instead of wrapping; the index
        // listener has already been told.
        if (isComplete()) {
            return;
        }
        
        // For example, index 3 with an empty field left wraps focus to code_0.
        int loop = (index + 1) % getCodeLength();
        requestFocusByName(codeKey(loop));
    }
}
