/*
 * Contract for drawing a card's rounded background, elevation and padding; every method except
 * release takes the CardHost it acts on, so the card to change is always named in the call.
 */
package app.elevation;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Draws a card's rounded background, its elevation and its padding.
 */
interface CardDelegate {
	/**
	 * Takes the starting background colour, corner radius, elevation and the largest elevation
	 * allowed.
	 */
	public void initialize(CardHost card, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);
	public void setRadius(CardHost card, float radius);
	public float getRadius(CardHost card);
	public void setElevation2(CardHost card, float elevation);
	public float getElevation2(CardHost card);
	public void setMaxElevation(CardHost card, float maxElevation);
	public float getInsetSize(CardHost card);
	public float getMinWidth(CardHost card);
	public float getMinHeight(CardHost card);
	public void reapplyRadius(CardHost card);
	public void refreshShadow(CardHost card);
	public void setBackgroundColor(CardHost card, ColorStateList bgColor);
	public ColorStateList getBackgroundColor(CardHost card);
	public void release();
}
