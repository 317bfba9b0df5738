/*
 * Activity screen that only runs the base activity's creation, adding nothing.
 */
package net.selnedor.app.block;

import screen.BaseActivity;

import android.os.Bundle;

public class BlockActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
	}
}
