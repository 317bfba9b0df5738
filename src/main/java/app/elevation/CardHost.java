/*
 * Lets the card delegate read the host's padding flags and background, and set its padding,
 * background and view.
 */
package app.elevation;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 连接项目中Card
 */
interface CardHost {
	public void setPadding(int left, int top, int right, int bottom);
	public Drawable getCardBackground();
	public boolean getPreventCornerOverlap();
	public boolean getUseCompatPadding();
	public void setCardBackground(Drawable background);
	public View getView();
}
