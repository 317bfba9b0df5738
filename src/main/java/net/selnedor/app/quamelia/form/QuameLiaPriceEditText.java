package net.selnedor.app.quamelia.form;

import util.math.IntParser;

import android.content.Context;
import android.util.AttributeSet;

import app.form.FormNumberBase;

import app.util.StringFormatter;
import app.util.StringUtils;

/** User interface form element lets a post mall user specify the price
for a product.
*/
public class QuameLiaPriceEditText
    extends FormNumberBase
{
    public QuameLiaPriceEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

	public int getPrice()
	{
		// The text goes through IntParser.cleanDigits before it is parsed.
		return IntParser.parseInt(IntParser.cleanDigits(getString()));
	}

	public boolean hasPriceText()
	{
		return !StringUtils.isEmpty(getText().toString());
	}

	public boolean setPrice(int price)
	{
		// Written as a plain decimal, so 1500 becomes "1500", then refreshed.
		setText(StringFormatter.format("%d", price));
		refresh();
		return true;
	}
}
