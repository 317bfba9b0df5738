/*
 * Concrete group screen; GroupBackActivity and its superclasses supply all of its behavior.
 */
package net.selnedor.app.group;

import group.GroupBackActivity;

public class GroupActivity
	extends GroupBackActivity
{
	// Constructors.
	public GroupActivity() {}
}
