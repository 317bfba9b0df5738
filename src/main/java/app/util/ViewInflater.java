/*
 * Inflates layouts by resource id, or by name using the context from AppContextHolder.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewInflater extends ViewTypes {
    public static View inflateView(Context context, int layoutId, ViewGroup parent)
    {
        // With a non-null parent, View.inflate attaches the new view to it and returns the parent
        // instead of the new view.
        return View.inflate(context, layoutId, parent);
    }

    public static View inflateByName(String layoutName)
    {
        return inflateView(AppContextHolder.getContext(), LayoutResources.getLayoutId(layoutName), null);
    }

    public static View inflateByNameInto(String layoutName, ViewGroup parent)
    {
        return inflateView(AppContextHolder.getContext(), LayoutResources.getLayoutId(layoutName), parent);
    }
}
