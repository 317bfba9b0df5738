/*
 * Runs the edit cycle of the "pref" field in the profile view. Tapping the pref text calls
 * beginEdit("pref"), and picking an option in the list writes that option's "key" into the field.
 * Done and cancel both leave edit mode. Saving sends a profile request for "pref", forwards the
 * result through applySaveResult, and ends editing only when the result is ok. Cancel first
 * restores the bound values with refreshBindings and then ends the edit. The constructor ends with
 * endEdit("pref"), so the layout starts out of edit mode.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.base.ParamMap;
import net.selnedor.app.common.view.OptionListView;

abstract public class ProfilePrefLayout extends ProfileIntroView
{
    public ProfilePrefLayout(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        // Consume touches so they don't reach the views underneath.
        findView("profile_pref_layout").setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });
        setOnClick("profile_pref_text", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                beginEdit("pref");
            }
        });

        setOnClick("profile_pref_done", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                savePref();
            }
        });

        setOnClick("profile_pref_cancel", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelPref();
            }
        });

        setViewListener("profile_pref_list", new OptionListView.OptionSelectListener()
        {
            @Override
            public void onSelected(ParamMap params)
            {
                // Picking an option only changes the field value; no request goes out until done
                // is pressed and savePref runs.
                setFieldValue("pref", params.getString("key"));
            }
        });

        endEdit("pref");
    }

    protected boolean cancelPref()
    {
        // Outside edit mode cancel does nothing, and it still returns true, just like a real
        // cancel.
        if (!canSavePref()) return true;

        refreshBindings();
        endEdit("pref");
        return true;
    }

    protected boolean savePref()
    {
        if (!canSavePref()) return true;

        requestProfile("pref", new OnProfileLoadListener()
        {
            @Override
            public void onResult(boolean ok,
                                 ParamMap data)
            {
                applySaveResult(ok, data);
                // A failed save is reported through applySaveResult, but editing stays active, so
                // the field keeps its unsaved value.
                if (!ok) return;

                endEdit("pref");
            }
        });
        
        return true;
    }

    protected boolean canSavePref()
    {
        return isEditing("pref");
    }


}
