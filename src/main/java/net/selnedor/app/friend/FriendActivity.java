/*
 * Concrete friend screen built entirely on FriendChatActivity; the find list launches it.
 */
package net.selnedor.app.friend;

import app.friend.FriendChatActivity;

public class FriendActivity
	extends FriendChatActivity
{
	// Constructors.
	public FriendActivity() {}

}
