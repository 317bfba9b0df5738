/*
 * Paints a card's rounded background with one anti-aliased Paint. The fill rect is recomputed when
 * the bounds, the radius, the compat padding flags or the max elevation change. The paint colour
 * follows the drawable state through the ColorStateList.
 */
package app.elevation;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle in the card's colour, drawn inside the card's padding
 * when the card asks for compat padding.
 */
class CardBackground extends Drawable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	private final RectF shape = new RectF();
	private float radius;
	private float insetSize;
	private boolean insetForPadding;
	private boolean insetForRadius;
	private ColorStateList background;

	CardBackground(ColorStateList backgroundColor, float radius) {
		this.radius = radius;
		setBackgroundColor(backgroundColor);
	}

	void updateRadius(float radius, boolean useCompatPadding, boolean preventCornerOverlap) {
		this.radius = radius;
		this.insetForPadding = useCompatPadding;
		this.insetForRadius = preventCornerOverlap;
		// The bounds have not changed, so onBoundsChange would not run; the shape is rebuilt here
		// for the new radius and flags.
		updateShape(getBounds());
		invalidateSelf();
	}

	void setMaxElevation(float maxElevation) {
		// The max elevation is the inset size that the padding computation uses, so the shape is
		// rebuilt.
		insetSize = maxElevation;
		updateShape(getBounds());
		invalidateSelf();
	}

	float getRadius() {
		return radius;
	}

	float getInsetSize() {
		return insetSize;
	}

	void setBackgroundColor(ColorStateList color) {
		// Null falls back to transparent, so background is never null after construction and
		// onStateChange can use it directly.
		background = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
		paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
		invalidateSelf();
	}

	ColorStateList getBackgroundColor() {
		return background;
	}

	@Override
	public boolean isStateful() {
		return (background != null && background.isStateful()) || super.isStateful();
	}

	@Override
	protected boolean onStateChange(int[] stateSet) {
		int newColor = background.getColorForState(stateSet, background.getDefaultColor());
		// Returning true only when the colour really changes tells the framework to redraw only
		// then.
		boolean changed = newColor != paint.getColor();
		if (changed) {
			paint.setColor(newColor);
		}
		return changed;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		updateShape(bounds);
	}

	private void updateShape(Rect bounds) {
		shape.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
		// Without compat padding the card fills its whole bounds.
		if (insetForPadding) {
			shape.inset(CardMath.horizontalPadding(radius, insetSize, insetForRadius),
					CardMath.verticalPadding(radius, insetSize, insetForRadius));
		}
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawRoundRect(shape, radius, radius, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Rounded corners leave pixels undrawn, so the result is never opaque.
		return PixelFormat.TRANSLUCENT;
	}
}
