/*
 * Turns touch events into map drags: a down records the finger position, and each move scrolls the
 * tile grid by the change since the last event. Every event first copies the current centre into
 * lat and lng.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.geo.LatLngPoint;

public abstract class TouchTileGridView
	extends TileGridView 
	implements View.OnTouchListener {

	protected float lastX = 0.0f;
	protected float lastY = 0.0f;
	
	public TouchTileGridView(Context context, AttributeSet attribute){
		super(context, attribute);
		this.setOnTouchListener(this);	
	}

	protected boolean dispatchTouch(View view, int action, float x, float y) {
		LatLngPoint position = this.getCenterLatLng();
		// Without a centre the event is not consumed.
		if(null == position)
			return false;

		this.lat = position.lat;
		this.lng = position.lng;

		if(action == MotionEvent.ACTION_DOWN) {
			this.onTouchDown();
			this.lastX = x;
			this.lastY = y;
			this.afterTouchDown();
		} else if(action == MotionEvent.ACTION_UP) {
			this.onTouchUp();
			this.afterTouchUp();
		} else if(action == MotionEvent.ACTION_MOVE) {
			// Going from a last x of 100 to 130 gives a dx of 30.
			float dx = x - this.lastX;
			float dy = y - this.lastY;
			this.scrollBy(dx, dy);

			this.lastX = x;
			this.lastY = y;
			this.afterTouchMove();
		} 

		return true;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The mask drops the pointer index bits, and raw screen coordinates keep the delta
		// independent of the view's own position.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		float x = event.getRawX();
		float y = event.getRawY();

		return this.dispatchTouch(view, action, x, y);
	}
}
