package app.elevation;

/**
 * Padding that keeps a card's content clear of its shadow inset and, when asked, of its rounded
 * corners.
 */
final class CardMath {
	/** How far a rounded corner of radius 1 cuts into the content along the diagonal: 1 - cos 45°. */
	private static final double CORNER_CUT = 1 - Math.cos(Math.toRadians(45));

	private CardMath() {}

	static float horizontalPadding(float radius, float inset, boolean preventCornerOverlap) {
		return preventCornerOverlap ? (float) (inset + CORNER_CUT * radius) : inset;
	}

	static float verticalPadding(float radius, float inset, boolean preventCornerOverlap) {
		// The shadow falls below the card, so it takes half as much room again vertically.
		float shadow = inset * 1.5f;
		return preventCornerOverlap ? (float) (shadow + CORNER_CUT * radius) : shadow;
	}
}
