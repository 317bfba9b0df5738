/*
 * Handles the location toggle. Turning it on first asks for confirmation, and a positive answer
 * goes through the permission request of the parent class, which ends in sendLocationSetting.
 * Turning it off sends the setting right away. Sending posts the last GPS position when one is
 * known, then stores the flag on the profile and reloads it.
 */
package app.base2;

import android.location.Location;
import android.location.LocationManager;

import app.base.DialogPage;
import app.net.api.CallbackHelper;
import app.net.api.LocationApi;
import app.net.api.ProfileApi;
import app.base.ParamMap;
import app.util.StringResources;

public abstract class LocationSettingScreen
extends LocationPermissionScreen
{

	/**
	 * Set location setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setLocationSetting(boolean enabled)
	{
		if (enabled) {
			showDialogWithListener(
					StringResources.getString("setting_location"),
					StringResources.getString("setting_location_confirm"),
					true,
					new DialogPage.DialogListener()
			{

				@Override
				public void onDialogResult(int result)
				{
					// Only result 1 goes on, so any other answer leaves the setting as it was.
					if (result == 1) {
						requestLocationPermission();
					}
				}

			});

			// True here only means the dialog was shown, not that the setting changed.
			return true;
		}

		return sendLocationSetting(false);
	}

	/**
	 * Send location setting.
	 *
	 * @param enabled True/False.
	 * @return True.
	 */
	protected boolean sendLocationSetting(boolean enabled)
	{
		// Turned on with the permission granted, the device's last known position is sent too.
		Location location = enabled
				? getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
		// getLastKnownLocation can give null, and then no position is posted, but the flag below
		// is still sent.
		if (null != location) {
			LocationApi.updateLocation(location.getLatitude(), location.getLongitude(), null);
		}

		ProfileApi.updateProfileInt(
				"location",
				(enabled ? 1 : 0),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				profileLayout.loadProfile();
			}

		});

		return true;
	}

}
