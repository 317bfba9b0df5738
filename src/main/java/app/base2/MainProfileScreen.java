package app.base2;

import android.content.Intent;
import android.view.KeyEvent;

import net.selnedor.app.main.MainTabLinearLayout;
import net.selnedor.app.main.RecoveryActivity;
import net.selnedor.app.profile.ProfileLinearLayout;

import app.base.ParamMap;
import app.platform.AdTrackingPrefs;
import app.util.EmptyUtils;
import app.base.UserFormatter;
import net.selnedor.app.profile.ProfileToggleLayout;

/**
 * Routes each profile toggle to the handler of its setting further up the class chain.
 */
public abstract class MainProfileScreen
extends RecoveryActivity
implements ProfileToggleLayout.ToggleListener
{

	/**
	 * Toggle the call answer setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setCallAnswer(boolean enabled)
	{
		// Enabling goes through the audio permission request, so the setting is applied later.
		setAnswerSetting(enabled);
	}

	/**
	 * Toggle the call offer setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setCallOffer(boolean enabled)
	{
		setOfferSetting(enabled);
	}

	/**
	 * Toggle the favorite push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushFavorite(boolean enabled)
	{
		setFavorite(enabled);
	}

	/**
	 * Toggle the read flag setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setReadFlag(boolean enabled)
	{
		sendReadFlag(enabled);
	}

	/**
	 * Toggle the preview setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPreview(boolean enabled)
	{
		// This is a local preference only; the profile is rebound, not reloaded from the server.
		setPreviewPref(enabled);
	}

	/**
	 * Toggle the back setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setBackEnabled(boolean enabled)
	{
		// This is a local preference; the value is stored and the profile rebound.
		setBackPref(enabled);
	}

	/**
	 * Toggle the report setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setReport(boolean enabled)
	{
		setReportPref(enabled);
	}

	/**
	 * Toggle the user push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushUser(boolean enabled)
	{
		// This is a push setting sent to the server; the profile reloads when the request ends.
		setUser(enabled);
	}

	/**
	 * Toggle the node push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushNode(boolean enabled)
	{
		setNode(enabled);
	}

	/**
	 * Toggle check.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setAdTracking(boolean enabled)
	{
		// Stored locally before rebinding, so the switch shows the new value.
		if (isToggleAllowed(enabled)) {
			AdTrackingPrefs.setEnabled(enabled);
		}
		profileLayout.bindProfile();
	}

	/**
	 * Toggle the push vibration setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushVibration(boolean enabled)
	{
		setVibration(enabled);
	}

	/**
	 * Toggle the mention push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushMention(boolean enabled)
	{
		setMention(enabled);
	}

	/**
	 * Toggle the thread push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushThread(boolean enabled)
	{
		setThread(enabled);
	}

	/**
	 * Toggle the lock setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setLockCode(boolean enabled)
	{
		// Enabling asks for confirmation, then opens the lock screen; the key is stored only when
		// that screen returns result 1.
		setLockEnabled(enabled);
	}

	/**
	 * Toggle the room push setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushRoom(boolean enabled)
	{
		setRoom(enabled);
	}

	/**
	 * Toggle the push sound setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setPushSound(boolean enabled)
	{
		setSound(enabled);
	}

	/**
	 * Toggle the find me setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setFindMe(boolean enabled)
	{
		sendFindMe(enabled);
	}

	/**
	 * Toggle the location setting.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setLocation(boolean enabled)
	{
		// When enabling, the confirmation dialog and the location permission request come before
		// anything is sent.
		setLocationSetting(enabled);
	}

	/**
	 * Toggle the sensitive flag.
	 *
	 * @param enabled True/False.
	 */
	@Override
	public void setSensitive(boolean enabled)
	{
		setSensitiveFlag(enabled);
	}

	/**
	 * Pick a profile icon.
	 */
	@Override
	public void pickIcon()
	{
		// May show an ad dialog before the picker, depending on the ad level.
		pickProfileIcon();
	}

	/**
	 * Open the UID setting.
	 */
	@Override
	public void editUid()
	{
		openUidSet();
	}

	/**
	 * Hide the main tabs while a profile field is edited.
	 */
	@Override
	public void hideMainTabs()
	{
		MainTabLinearLayout mainTabLayout;

		// Looked up on each call rather than cached.
		mainTabLayout = (MainTabLinearLayout)findViewByName("main_tab");
		mainTabLayout.hideTabs();
	}

	/**
	 * Open recovery get.
	 */
	@Override
	public void showRecoveryCode()
	{
		openRecoveryGet();
	}

	/**
	 * Show the main tabs again once the edit ends.
	 */
	@Override
	public void showMainTabs()
	{
		MainTabLinearLayout mainTabLayout;

		mainTabLayout = (MainTabLinearLayout)findViewByName("main_tab");
		mainTabLayout.showTabs();
	}

	/**
	 * Open recovery set.
	 */
	@Override
	public void useRecoveryCode()
	{
		openRecoverySet();
	}

	/**
	 * Confirm logout.
	 */
	@Override
	public void requestLogout()
	{
		confirmLogout();
	}

	/**
	 * Open the store page.
	 */
	@Override
	public void openReview()
	{
		UserFormatter.openStorePage();
	}

	/**
	 * Show the reason of a failed profile change.
	 */
	@Override
	public void onSaveResult(boolean success, ParamMap data)
	{
		// Nothing is shown on success; on failure the reason is shown only when data is not empty.
		if (success) {
			return;
		}

		if (EmptyUtils.isEmptyMap(data)) {
			return;
		}

		showToast(data.getString("reason"));
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Must be bound before toggles fire, since most handlers dereference profileLayout.
		profileLayout = (ProfileLinearLayout)findViewByName("profile");

		profileLayout.setListener(this);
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

		// 0x0021 = 33.
		if (requestCode == 33) {
			// Passes the picker result code to the icon view; ProfilePickerScreen has already
			// shown any reason toast.
			if (null != profileLayout) {
				profileLayout.onIconSourceChosen(resultCode);
			}
		}
	}

	/**
	 * Key down.
	 *
	 * @param keyCode Key code.
	 * @param event Key event.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Keys other than back are passed on unchanged.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}

		// Check valid.
		if (null == profileLayout) {
			return super.onKeyDown(keyCode, event);
		}

		// While the profile is busy, back saves it and skips super, so the default back action
		// does not run.
		if (profileLayout.isBusy()) {
			profileLayout.saveProfile();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}
}
