/*
 * Copies a ViewGroup's children into a View array by index, without descending into nested groups.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ViewGroupUtils {
    // the direct children in layout order
    public static View[] getChildren(ViewGroup group) {
        ArrayList<View> children = new ArrayList<View>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return ArrayConverter.toViewArray(children);
    }
}
