/*
 * Looks up views by resource id name and applies text, state, image, tint and visibility changes
 * to them through the view utility helpers. Each setter resolves the name with findViewByName,
 * which yields null for an unknown name or a failed lookup. It then passes the view, possibly
 * null, to the helper and returns that helper's success flag.
 */
package app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;
import app.util.ColorResources;
import app.util.Logger2;
import app.util.ImageUtils;
import app.util.TextViewUtil;
import app.util.WebViewUtil;
import app.util.ViewStateUtil;
import app.util.IdResources;

public abstract class ViewLookupActivity extends Activity {

    /**
     * The name is checked with IdResources first, so findViewById is never given an unresolved id.
     * Any exception from the lookup is logged and turned into null.
     */
    public View findViewByName(String str) {
        if (!IdResources.hasId(str)) {
            Logger2.error(this, "findViewById", "view '%s' is not found.", str);
            return null;
        }
        try {
            return findViewById(IdResources.getIdOf(str));
        } catch (Exception e) {
            Logger2.error(this, "findViewById", "failed to findViewById, if MainActivity.class is extended, call Container.set(\"net.selnedor.android.<base package name = super>.MainActivity.class\", this) on onCreate() function.");
            return null;
        }
    }

    public String getTextByName(String str) {
        return TextViewUtil.getText2(findViewByName(str));
    }

    public boolean setTextByName(String str, String string) {
        return TextViewUtil.setText(findViewByName(str), string);
    }

    public boolean setEnabledByName(String str, boolean z) {
        return ViewStateUtil.setEnabled(findViewByName(str), z);
    }

    public boolean setFocusableByName(String str, boolean z) {
        return ViewStateUtil.setFocusable(findViewByName(str), z);
    }

    public boolean setHintByName(String str, String string) {
        return TextViewUtil.setHint(findViewByName(str), string);
    }

    public boolean setImageBitmapByName(String str, Bitmap bitmap) {
        return ImageUtils.setImage(findViewByName(str), bitmap);
    }

    public boolean setImageByName(String str, String string) {
        return ImageUtils.setImageByName(findViewByName(str), string);
    }

    /**
     * The tint is a colour resource name, as ColorResources reads it. An image is tinted with it,
     * and any other view takes it as its text colour.
     */
    public boolean setTintByName(String str, String string) {
        View view = findViewByName(str);
        int color = ColorResources.getColor2(string);
        // A null view is not an ImageView, so a missing name falls through to setTextColor with a
        // null view.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
            return true;
        }
        return TextViewUtil.setTextColor(view, color);
    }

    public boolean setVisibilityByName(String str, int i) {
        return ViewUtils.setVisibility(findViewByName(str), i);
    }

    public boolean setVisibleByName(String str, boolean z) {
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
        return setVisibilityByName(str, z ? View.VISIBLE : View.GONE);
    }
}
