package app.base2;

import net.selnedor.app.main.MainActivity;

import app.ads.AdmobInterstitial;
import app.ads.AdmobInterstitialBase;
import app.base.TaskQueuePage;

/**
 * Shows an interstitial ad before the profile picker when the ad queue asks for one.
 */
public abstract class AdInterstitialScreen
extends LocationSettingScreen
{

	/**
	 * Activity on stop.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();

		// A pending interstitial is cancelled whenever the screen stops.
		AdmobInterstitial.cancel();
	}

	/**
	 * Ad pending queue.
	 */
	public class AdListener
	extends TaskQueuePage.PendingQueue
	{

		/* Main activity */
		protected MainActivity activity;

		/**
		 * Creates a new instance.
		 *
		 * @param activity Main activity.
		 */
		public AdListener(MainActivity activity)
		{
			super(activity);

			this.activity = activity;
		}

		/**
		 * Finish pending queue.
		 */
		@Override
		public void onFinished()
		{
			// At the end of the queue the profile icon failure dialog is shown.
			activity.showProfileIconFailedDialog();
		}

		/**
		 * Find pending queue.
		 *
		 * @param id Queue ID.
		 * @return False if not found.
		 */
		@Override
		public boolean handleItem(int id)
		{
			switch (id) {
				// Only queue ID 5 loads an ad; every other ID returns false.
				case 5:
					return AdmobInterstitialBase.loadAndShow(activity, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_PROFILE", this);

				default:
					return false;
			}
		}

		/**
		 * Ad pending queue accepted.
		 */
		@Override
		public void onAccepted()
		{
			// On acceptance the skip dialog is shown.
			activity.showProfileIconSkipDialog();
		}

		/**
		 * Ad pending queue rejected.
		 */
		@Override
		public void onRejected()
		{
			// On rejection the picker opens without an ad.
			activity.openProfilePicker();
		}

		/**
		 * Should show progress.
		 */
		@Override
		public boolean shouldShowProgress()
		{
			return true;
		}
	}
}
