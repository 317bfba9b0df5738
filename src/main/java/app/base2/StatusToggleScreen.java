package app.base2;

import net.selnedor.app.main.MainActivity;

import app.base.PushVibratePrefs;

public abstract class StatusToggleScreen
extends LockSettingScreen
{

	/**
	 * Set vibration setting.
	 *
	 * @param enabled Enabled.
	 * @return result.
	 */
	protected boolean setVibration(boolean enabled)
	{
		// This is a local preference; the value is stored before the profile is rebound.
		PushVibratePrefs.setPushVibrate(enabled);

		return ((MainActivity)this).profileLayout.bindProfile();
	}
}
