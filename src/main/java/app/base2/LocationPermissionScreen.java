package app.base2;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import net.selnedor.app.main.MainActivity;

import app.permission.LocationPermission;

/**
 * Requests location permission before the location setting is sent as enabled.
 */
public abstract class LocationPermissionScreen
extends BaseToggleScreen
{

	/**
	 * Send location setting, or request location permission first.
	 *
	 * @return Result of sending, or true when permission is requested.
	 */
	protected boolean requestLocationPermission()
	{
		// When permission is already granted, the value is sent at once and its result returned.
		if (LocationPermission.isGranted()) {
			return ((MainActivity)this).sendLocationSetting(true);
		}

		// Both coarse and fine location are asked for in one request.
		String[] permissions = new String[]{
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION
		};

		// Code 0x0071 is matched in onRequestPermissionsResult.
		int requestCode = 0x0071;
		ActivityCompat.requestPermissions(this, permissions, requestCode);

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

		// Sends the current grant state, so a denied request turns the setting off.
		if (requestCode == 0x0071) {
			((MainActivity)this).sendLocationSetting(LocationPermission.isGranted());
		}
	}
}
