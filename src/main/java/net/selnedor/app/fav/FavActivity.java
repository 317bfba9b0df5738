/*
 * Activity that adds nothing to BannerActivity; its onCreate only hands the saved state to the
 * superclass.
 */
package net.selnedor.app.fav;

import app.favorite.BannerActivity;

import android.os.Bundle;

public class FavActivity
	extends BannerActivity
{
	// Constructors.
	public FavActivity() {}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

}
