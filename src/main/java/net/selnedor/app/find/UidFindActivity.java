/*
 * Concrete find screen; UidFindBackActivity and its superclasses supply all of its behavior.
 */
package net.selnedor.app.find;

public class UidFindActivity
	extends UidFindBackActivity
{
	// Constructors.
	public UidFindActivity() {}

}
