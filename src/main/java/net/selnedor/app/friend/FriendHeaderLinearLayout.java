/*
 * Header view class that adds nothing to FriendBlockButton; its constructor only passes context
 * and attributes up.
 */
package net.selnedor.app.friend;

import app.friend.FriendBlockButton;

import android.content.Context;
import android.util.AttributeSet;

public class FriendHeaderLinearLayout
	extends FriendBlockButton
{
	// Constructors.
	public FriendHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
