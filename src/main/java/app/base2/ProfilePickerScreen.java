/*
 * Handles choosing a profile icon. Without ad level two the picker opens at once. With it, a
 * dialog asks first, and result 1 starts an ad order through AdListener, whose outcomes lead to
 * the skip dialog, the picker or the failure dialog. The picker returns under request code 33, and
 * any reason in its result is shown as a toast.
 */
package app.base2;

import android.content.Intent;

import net.selnedor.app.main.MainActivity;
import net.selnedor.app.profile.ProfilePickerActivity;

import app.ads.AdOrderFetcher;
import app.base.AdLevelSettings;
import app.base.DialogPage;
import app.base.ParamMap;
import app.base.UuidBundle;
import app.util.EmptyUtils;
import app.util.StringResources;

public abstract class ProfilePickerScreen
extends AdInterstitialScreen
{

	/**
	 * Open profile picker.
	 */
	protected boolean openProfilePicker()
	{
		ParamMap record = new ParamMap();
		// Restricts the picker to image MIME types.
		record.putString("picker-type", "image/*");

		launchForResultWithData(ProfilePickerActivity.class, 33, record);
		// The tabs are hidden while the picker is open.
		profileLayout.hideTabsForPicker();

		return true;
	}

	/**
	 * Pick profile icon.
	 */
	protected boolean pickProfileIcon()
	{
		if (!AdLevelSettings.hasAdLevelTwo()) {
			return openProfilePicker();
		}

		return showDialogWithListener(
				StringResources.getString("profile_icon_title"),
				StringResources.getString("profile_icon_ad"),
				true,
				new DialogPage.DialogListener()
		{

			@Override
			public void onDialogResult(int result)
			{
				if (result == 1) {
					// A false return means the ad order could not start, so the failure dialog is
					// shown.
					if (!AdOrderFetcher.fetchAdOrderChecked("int_movie", new AdListener((MainActivity)ProfilePickerScreen.this))) {
						showProfileIconFailedDialog();
					}
				}
			}

		});
	}

	/**
	 * Activity result.
	 *
	 * @param requestCode Request code.
	 * @param resultCode Result code.
	 * @param data Activity intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		UuidBundle extras;

		// 0x0021 = 33.
		if (requestCode == 33) {
			extras = new ParamMap(data);

			if (EmptyUtils.isEmptyMap(extras)) {
				return;
			}

			// An empty result, or one without a reason, counts as a normal return and shows
			// nothing.
			if (!extras.hasValue("reason")) {
				return;
			}

			showToast(extras.getString("reason"));
		}
	}
}
