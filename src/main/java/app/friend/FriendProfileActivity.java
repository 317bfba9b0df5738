/*
 * Maps short field keys such as "name" to views named "profile_<key>_text" and makes them
 * display-only. onCreate disables the six fields and clears their hints, and FriendDetailActivity
 * fills them through setTextField.
 */
package app.friend;

import android.os.Bundle;

import app.util.StringFormatter;

public abstract class FriendProfileActivity extends FriendBackActivity
{

    protected boolean disableTextFields()
    {
        disableTextField("name");
        disableTextField("gender");
        disableTextField("age");
        disableTextField("pref");
        disableTextField("uid");
        disableTextField("intro");
        return true;
    }

    protected boolean disableTextField(String key)
    {
        // Example: key "age" becomes "profile_age_text". clearTextFieldHint and setTextField build
        // the same name, so a renamed view must keep this pattern.
        String ckey = StringFormatter.format("profile_%s_text", key);
        return setEnabledByName(ckey, false);
    }

    protected boolean clearTextFieldHints()
    {
        clearTextFieldHint("name");
        clearTextFieldHint("gender");
        clearTextFieldHint("age");
        clearTextFieldHint("pref");
        clearTextFieldHint("uid");
        clearTextFieldHint("intro");
        return true;
    }

    protected boolean clearTextFieldHint(String key)
    {
        String ckey = StringFormatter.format("profile_%s_text", key);
        return setHintByName(ckey, "");
    }

    protected boolean setTextField(String key, String value)
    {
        String ckey = StringFormatter.format("profile_%s_text", key);
        return setTextByName(ckey, value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Disabled so the loaded profile can be shown but not edited.
        disableTextFields();
        // Gives every field an empty hint before friend data arrives.
        clearTextFieldHints();
    }
}
