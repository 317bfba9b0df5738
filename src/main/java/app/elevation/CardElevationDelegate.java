/*
 * Backs a card host with a CardBackground drawable and drives the host view's native elevation and
 * clipping. initialize installs the background first, because every other method reads it back
 * through cardOf, and then applies elevation, max elevation and radius. Radius changes go to the
 * background and then to updatePadding, which reads the host's compat-padding and corner-overlap
 * flags.
 */
package app.elevation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardElevationDelegate implements CardDelegate {
	/**
	 *
	 * @param card 通常是CardView
	 * @return 获得的CardView中的背景
	 */
	private CardBackground cardOf(CardHost card) {
		// Casts the host's current background, so it must be the CardBackground installed by
		// initialize or the cast fails.
		return (CardBackground) card.getCardBackground();
	}

	@Override
	public void setRadius(CardHost card, float radius) {
		////端点圆弧化
		cardOf(card).updateRadius(radius, card.getUseCompatPadding(), card.getPreventCornerOverlap());

		////更新补丁
		updatePadding(card);
	}

	@Override
	public void setMaxElevation(CardHost card, float maxElevation) {
		cardOf(card).setMaxElevation(maxElevation);
	}

	@Override
	public void reapplyRadius(CardHost card) {
		// Re-runs setRadius with the stored radius so the padding follows any change to the host's
		// flags.
		setRadius(card, getRadius(card));
	}

	@Override
	public void refreshShadow(CardHost card) {
		setRadius(card, getRadius(card));
	}

	@Override
	public float getMinWidth(CardHost card) {
		// Twice the inset, one for each side, so an inset of 6 gives a minimum of 12.
		return getInsetSize(card) * 2;
	}

	@Override
	public float getMinHeight(CardHost card) {
		return getInsetSize(card) * 2;
	}

	@Override
	public float getRadius(CardHost card) {
		return cardOf(card).getRadius();
	}

	@Override
	public float getInsetSize(CardHost card) {
		return cardOf(card).getInsetSize();
	}

	@Override
	public void setBackgroundColor(CardHost card, ColorStateList bgColor) {
		cardOf(card).setBackgroundColor(bgColor);
	}

	@Override
	public ColorStateList getBackgroundColor(CardHost card) {
		return cardOf(card).getBackgroundColor();
	}

	@Override
	public void initialize(CardHost card, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
		card.setCardBackground(new CardBackground(backgroundColor, radius));
		View cardView = card.getView();
		cardView.setClipToOutline(true);
		cardView.setElevation(elevation);
		setMaxElevation(card, maxElevation);
		setRadius(card, radius);
	}

	@Override
	public void release() {}

	/**
	 * 设置补丁
	 */
	public void updatePadding(CardHost card) {
		if (!card.getUseCompatPadding()) {
			card.setPadding(0, 0, 0, 0);
			return;
		}

		float radius = getRadius(card);
		float maxRadius = getInsetSize(card);

		// Rounds up so that fractional padding such as 3.2 becomes 4 and is never below the
		// computed value.
		int hPadding = (int) Math.ceil(CardMath.horizontalPadding(radius, maxRadius, card.getPreventCornerOverlap()));
		int vPadding = (int) Math.ceil(CardMath.verticalPadding(radius, maxRadius, card.getPreventCornerOverlap()));
		card.setPadding(hPadding, vPadding, hPadding, vPadding);
	}

	@Override
	public void setElevation2(CardHost card, float elevation) {
		card.getView().setElevation(elevation);
	}

	@Override
	public float getElevation2(CardHost card) {
		return card.getView().getElevation();
	}
}
