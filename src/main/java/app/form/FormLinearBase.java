/*
 * Builds the item form from the post_mall_form layout and finds its four fields by name. Each
 * field is wired so any text edit calls notifyChanged and gaining focus calls notifyFocused; both
 * forward to the optional listener. The address field is not focusable, and a tap on it opens a
 * dialog listing the values of search-address.json. The key of the picked row is parsed to an int
 * and stored as the address code. Callers read the fields through the getters, fill them with
 * setValues, lock them with setInputEnabled and check them with isValid.
 */
package app.form;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.base.ViewHelperActivity;
import app.json.AssetJson;
import app.util.EmptyUtils;
import app.util.StringResources;
import app.util.ViewInflater;
import util.math.IntParser;

import net.selnedor.app.quamelia.form.QuameLiaAddressEditText;
import net.selnedor.app.quamelia.form.QuameLiaDescEditText;
import net.selnedor.app.quamelia.form.QuameLiaPriceEditText;
import net.selnedor.app.quamelia.form.QuameLiaTitleEditText;

/**
 * Item form: title, price, address and description, inflated from post_mall_form. Edits and
 * focus go to one optional listener. The address is picked from the mall's address list.
 */
public abstract class FormLinearBase extends ViewHelperActivity {
    /**
     * Null until setListener is called; while null, notifyChanged and notifyFocused only return
     * true.
     */
    protected FormEvents.Listener listener = null;

    protected QuameLiaTitleEditText titleText = null;
    protected QuameLiaPriceEditText priceText = null;
    protected QuameLiaAddressEditText addressText = null;
    protected QuameLiaDescEditText descText = null;

    public FormLinearBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must run first, because the findView calls below look up views inside the
        // inflated layout.
        ViewInflater.inflateByNameInto("post_mall_form", this);

        titleText = (QuameLiaTitleEditText) findView("mall_title_text");
        priceText = (QuameLiaPriceEditText) findView("mall_price_text");
        addressText = (QuameLiaAddressEditText) findView("mall_address_text");
        descText = (QuameLiaDescEditText) findView("mall_desc_text");

        // One watcher is shared by all four fields, so the listener learns that something changed
        // but not which field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyChanged();
            }
        };
        View.OnFocusChangeListener focus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing it is ignored.
                if (hasFocus) {
                    notifyFocused();
                }
            }
        };
        // Registers by view name through the base class, on the same four views found above.
        for (String name : new String[] {"mall_title_text", "mall_price_text", "mall_address_text", "mall_desc_text"}) {
            addTextWatcher(name, watcher);
            setFocusListener(name, focus);
        }

        // The address holds a code, so it is picked rather than typed.
        addressText.setFocusable(false);
        setOnClick("mall_address_text", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAddress();
            }
        });
    }

    /**
     * Returns true whether or not a listener is set.
     */
    protected boolean notifyChanged() {
        if (listener == null) return true;
        listener.onFormChanged();
        return true;
    }

    protected boolean notifyFocused() {
        if (listener == null) return true;
        listener.onFormFocused();
        return true;
    }

    protected boolean pickAddress() {
        // The list is read again on every tap. The dialog rows follow the list's order, so the row
        // index passed to onClick maps back to the same entry's key.
        final AssetJson list = new AssetJson("search-address.json");
        String[] values = new String[list.getItems().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.valueAt(i);
        }

        new AlertDialog.Builder(getContext())
                .setTitle(StringResources.getString("mall_title_address"))
                .setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For example, picking row 2 parses keyAt(2), such as "13", and stores 13
                        // as the address code.
                        addressText.setAddress(IntParser.parseInt(list.keyAt(which)));
                    }
                })
                .show();
        return true;
    }

    /**
     * Replaces any earlier listener. Null stops the events.
     */
    public boolean setListener(FormEvents.Listener listener) {
        this.listener = listener;
        return true;
    }

    /**
     * An item needs a title, a price, an address and a description.
     */
    public boolean isValid() {
        // Stops at the first missing field, checking title, price, address and description in that
        // order.
        return titleText.hasTitle() && priceText.hasPriceText() && addressText.hasAddress() && descText.hasDescription();
    }

    public String getTitle() {
        return titleText.getText().toString();
    }

    public String getDesc() {
        return descText.getText().toString();
    }

    public int getPrice() {
        return priceText.getPrice();
    }

    public int getAddress() {
        return addressText.getAddress();
    }

    /**
     * Fills the fields from an item record; fields the record leaves empty keep their value.
     */
    public boolean setValues(ParamMap params) {
        // When EmptyUtils reports the map empty, no field changes and false is returned.
        if (EmptyUtils.isEmptyMap(params)) {
            return false;
        }

        // Each key is checked on its own, so a record holding only a price updates just the price
        // field.
        if (!params.isEmptyValue("title")) titleText.setText(params.getString("title"));
        if (!params.isEmptyValue("price")) priceText.setPrice(params.getInt("price"));
        if (!params.isEmptyValue("address")) addressText.setAddress(params.getInt("address"));
        if (!params.isEmptyValue("desc")) descText.setText(params.getString("desc"));
        return true;
    }

    public boolean setInputEnabled(boolean enabled) {
        titleText.setEnabled(enabled);
        priceText.setEnabled(enabled);
        addressText.setEnabled(enabled);
        descText.setEnabled(enabled);
        return true;
    }
}
