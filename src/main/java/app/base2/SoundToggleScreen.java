package app.base2;

import net.selnedor.app.main.MainActivity;

import app.base.PushPlayPrefs;

public abstract class SoundToggleScreen
extends StatusToggleScreen
{

	/**
	 * Set sound setting.
	 *
	 * @param enabled True/False.
	 * @return result.
	 */
	protected boolean setSound(boolean enabled)
	{
		// This is a local preference; the value is stored before the profile is rebound.
		PushPlayPrefs.setPushPlay(enabled);

		return ((MainActivity)this).profileLayout.bindProfile();
	}
}
