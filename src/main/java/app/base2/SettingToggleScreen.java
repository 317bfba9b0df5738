package app.base2;

import net.selnedor.app.main.MainActivity;

import app.base.BackSettings;

public abstract class SettingToggleScreen
extends SwitchSettingScreen
{

	/**
	 * Handle back.
	 *
	 * @return result.
	 */
	@Override
	public boolean isBackKeyConsumed()
	{
		// The parent's back handling always runs, even when the back setting forces true.
		boolean result = super.isBackKeyConsumed();

		if (BackSettings.isBackEnabled()) {
			return true;
		}

		return result;
	}

	/**
	 * Update back setting.
	 *
	 * @param enabled Enabled.
	 * @return result.
	 */
	protected boolean setBackPref(boolean enabled)
	{
		// Stored locally before rebinding, so the profile shows the new value; nothing is sent to
		// the server.
		BackSettings.setBackEnabled(enabled);

		return ((MainActivity)this).profileLayout.bindProfile();
	}
}
