package app.base2;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import net.selnedor.app.main.MainActivity;

import app.permission.AudioPermission;

/**
 * Requests audio permission before the call answer or offer setting is turned on.
 */
public abstract class AudioPermissionScreen
extends SensitiveActivity
{

	/**
	 * Send answer setting, or request audio permission first.
	 *
	 * @return Always true.
	 */
	protected boolean requestAnswerPermission()
	{
		if (AudioPermission.isGranted()) {
			((MainActivity)this).sendAnswerSetting(true);
		} else {
			String[] permissions = new String[]{ Manifest.permission.RECORD_AUDIO };
			// Code 0x0073 marks the answer setting in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, permissions, 0x0073);
		}

		return true;
	}

	/**
	 * Send offer setting, or request audio permission first.
	 *
	 * @return Always true.
	 */
	protected boolean requestOfferPermission()
	{
		if (AudioPermission.isGranted()) {
			((MainActivity)this).sendOfferSetting(true);
		} else {
			String[] permissions = new String[]{ Manifest.permission.RECORD_AUDIO };
			// Code 0x0072 marks the offer setting in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, permissions, 0x0072);
		}

		return true;
	}

	/**
	 * Request Permission.
	 *
	 * @param requestCode Request Code
	 * @param permissions Permission list
	 * @param grantResults Permission results
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Sends the current grant state, so a denied request turns the setting off on the server.
		if (requestCode == 0x0072) {
			((MainActivity)this).sendOfferSetting(AudioPermission.isGranted());
		}

		if (requestCode == 0x0073) {
			((MainActivity)this).sendAnswerSetting(AudioPermission.isGranted());
		}
	}
}
