/*
 * Tests a view against each widget class with instanceof; a null view gives false for every test.
 */
package app.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

public abstract class ViewTypes {
    public static boolean isButton( View view ) {
        // CheckBox, RadioButton and ToggleButton are Buttons too, so this is true for them;
        // ImageButton is not a Button.
        return view instanceof Button;
    }

    public static boolean isCheckBox( View view ) {
        return view instanceof CheckBox;
    }

    public static boolean isEditText( View view ) {
        return view instanceof EditText;
    }

    public static boolean isImageView( View view ) {
        return view instanceof ImageView;
    }

    public static boolean isRadioButton( View view ) {
        return view instanceof RadioButton;
    }

    public static boolean isTextView( View view ) {
        // EditText, Button and their subclasses are TextViews, so this is true for all of them.
        return view instanceof TextView;
    }

    public static boolean isToggleButton( View view ) {
        return view instanceof ToggleButton;
    }

    public static boolean isWebView( View view ) {
        return view instanceof WebView;
    }
}
