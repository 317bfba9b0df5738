package app.base2;

import net.selnedor.app.main.MainActivity;

import app.ads.AdmobInterstitial;
import app.ads.AdmobInterstitialBase;
import app.base.TaskQueuePage;

/**
 * Shows an interstitial ad before logout when the ad queue asks for one.
 */
public abstract class InterstitialAdScreen
extends UidSetBaseActivity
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
	protected class AdListener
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
			// At the end of the queue the logout failure dialog is shown.
			activity.showLogoutFailedDialog();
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
					return AdmobInterstitialBase.loadAndShow(activity, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_LOGOUT", this);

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
			// On acceptance the logout skip dialog is shown.
			activity.showLogoutSkipDialog();
		}

		/**
		 * Ad pending queue rejected.
		 */
		@Override
		public void onRejected()
		{
			// On rejection logout runs without an ad.
			activity.logout();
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
