/*
 * Builds each item form field on its own and checks its has and get methods before and after a
 * value is set. Price is set through setPrice or setText, title and description through setText,
 * and the address through an integer code.
 */
package net.selnedor.app.quamelia.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The item form's field checks, on which sending an item waits.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemFormFieldsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void priceIsShownGroupedAndReadAsDigits() {
        QuameLiaPriceEditText price = new QuameLiaPriceEditText(context, null);
        // A new, empty price field reports no price text.
        assertFalse(price.hasPriceText());

        price.setPrice(1500);
        // 1500 is shown with a thousands separator as "1,500", and getPrice reads 1500 back from
        // the digits.
        assertEquals("1,500", price.getText().toString());
        assertEquals(1500, price.getPrice());
        assertTrue(price.hasPriceText());

        // Characters that are not digits are skipped, so "2,000 yen" reads as 2000.
        price.setText("2,000 yen");
        assertEquals(2000, price.getPrice());
    }

    @Test
    public void titleDescriptionAndAddressMustBeGiven() {
        QuameLiaTitleEditText title = new QuameLiaTitleEditText(context, null);
        QuameLiaDescEditText desc = new QuameLiaDescEditText(context, null);
        QuameLiaAddressEditText address = new QuameLiaAddressEditText(context, null);
        assertFalse(title.hasTitle());
        assertFalse(desc.hasDescription());

        title.setText("Bike");
        desc.setText("Blue, little used");
        assertTrue(title.hasTitle());
        assertTrue(desc.hasDescription());

        // Address 13 counts as given, and setting -1 clears it.
        address.setAddress(13);
        assertTrue(address.hasAddress());
        assertEquals(13, address.getAddress());
        address.setAddress(-1);
        assertFalse(address.hasAddress());
    }
}
