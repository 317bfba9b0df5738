package net.selnedor.app.showroom.list;

import android.content.Context;
import android.util.AttributeSet;

import listview.ListViewBase;

/**
 * The (Context, AttributeSet) constructor is the one Android calls when inflating this view from
 * XML.
 */
public class ShowroomListView extends ListViewBase {

    public ShowroomListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
