package app.base2;

public abstract class BaseToggleScreen
extends ReadFlagActivity
{

	/**
	 * Toggle check.
	 *
	 * @param enabled Toggle value.
	 * @return Always true.
	 */
	protected boolean isToggleAllowed(boolean enabled)
	{
		// Default that permits every toggle; the value is not inspected.
		return true;
	}
}
