package app.base2;

import net.selnedor.app.main.MainActivity;

import app.base.PreviewPrefs;

public abstract class SwitchSettingScreen
extends ResumeActivity
{

	/**
	 * Update preview setting.
	 *
	 * @param enabled Enabled.
	 * @return result.
	 */
	protected boolean setPreviewPref(boolean enabled)
	{
		// This is a local preference; the value is stored before the profile is rebound.
		PreviewPrefs.setPreview(enabled);

		return ((MainActivity)this).profileLayout.bindProfile();
	}
}
