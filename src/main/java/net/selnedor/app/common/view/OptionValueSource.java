/*
 * Holds the option data that a subclass supplies through getAssetJSON. It maps between the list's
 * selected position and the option's key or value in both directions.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.json.AssetJson;

public abstract class OptionValueSource extends SelectionListView {
    protected AssetJson options = null;

    public OptionValueSource(Context context, AttributeSet atr) {
        super(context, atr);
        // getAssetJSON runs inside this constructor, before subclass constructors, so it cannot
        // rely on fields that a subclass sets in its own constructor.
        this.options = getAssetJSON();
    }

    public String getSelectedItemKey() {
        // The selected position indexes the options directly, so rows must stay in option order
        // for the key and value to match.
        int position = getSelectedItemPosition();
        return options.keyAt(position);
    }

    public String getSelectedItemValue() {
        int position = getSelectedItemPosition();
        return options.valueAt(position);
    }

    public String getValueByKey(String key) {
        return options.valueByKey(key);
    }

    public String getKeyByValue(String val) {
        return options.keyByValue(val);
    }

    protected abstract AssetJson getAssetJSON();

}
