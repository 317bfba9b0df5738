package net.selnedor.app.map;

import android.content.Context;

/**
 * This is the base layer that has a name tag.
 */
public abstract class MapNamedView extends MapFrameSizeView {
    protected String name = null;

    public MapNamedView(final Context context) {
        super(context);
    }

    public String getName() {
        return this.name;
    }

    /**
     * The name is stored as given. Null is allowed and is the starting value.
     */
    public boolean setName(final String name) {
        this.name = name;

        return true;
    }
}
