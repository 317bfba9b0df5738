/*
 * Base CursorAdapter that builds row and drop-down views by inflating a layout resource, leaving
 * subclasses to bind the cursor data. The inflater is fetched once in the constructor and reused
 * for every new view.
 */
package cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

public abstract class CursorInflaterAdapter extends CursorAdapter {
    private int layoutResource;
    private int dropDownResource;
    private LayoutInflater inflater;

    public CursorInflaterAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);

        this.layoutResource = layout;
        // The drop-down layout starts out equal to the row layout, and nothing in this class
        // changes it.
        this.dropDownResource = layout;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layoutResource, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownResource, parent, false);
    }
}
