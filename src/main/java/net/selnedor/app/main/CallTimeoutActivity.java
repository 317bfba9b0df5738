/*
 * Adds 30-second timeouts to calls. One offer task and one answer task are created in bindViews
 * and reused. Starting a timer first removes any pending run of the same task, and resetCall
 * cancels both before the base reset. When a task fires, it ends the call only if the panel's
 * status still matches, so a call that has moved on is left alone.
 */
package net.selnedor.app.main;

import app.util.RunnerQueue;
import app.util.RunnerScheduler;
import app.util.ScheduledTask;

public abstract class CallTimeoutActivity
	extends CallBaseActivity
{
	// Members.
	protected OfferTimeoutTask offerTimer = null;
	protected AnswerTimeoutTask answerTimer = null;

	// Constructors.
	public CallTimeoutActivity() {}

	/* TimeoutMonitor methods. */

	protected boolean cancelAnswerTimeout()
	{
		return RunnerQueue.removeRunner(answerTimer);
	}

	protected boolean cancelOfferTimeout()
	{
		return RunnerQueue.removeRunner(offerTimer);
	}

	protected boolean startAnswerTimeout()
	{
		cancelAnswerTimeout();

		// 30000 ms is 30 seconds from this call; restarting pushes the deadline out again.
		return RunnerScheduler.postTaskDelayed(answerTimer, 30000L);
	}

	protected boolean startOfferTimeout()
	{
		cancelOfferTimeout();

		return RunnerScheduler.postTaskDelayed(offerTimer, 30000L);
	}

	/* Lifecycle methods. */

	@Override
	protected void bindViews()
	{
		super.bindViews();

		// The tasks exist only after bindViews; every start and cancel reuses these same
		// instances.
		offerTimer = new OfferTimeoutTask(this);
		answerTimer = new AnswerTimeoutTask(this);
	}

	/* CallbackHandler methods. */

	@Override
	protected boolean resetCall()
	{
		cancelOfferTimeout();
		cancelAnswerTimeout();

		return super.resetCall();
	}

	/* OfferTimeoutTask class. */

	protected class OfferTimeoutTask
		extends ScheduledTask
	{
		protected CallTimeoutActivity owner;

		public OfferTimeoutTask(CallTimeoutActivity owner)
		{
			this.owner = owner;
		}

		@Override
		public void onExecute()
		{
			// Acts only when the status is still 5 at expiry; any other status returns without
			// effect.
			if (owner.callLayout.getStatus() != 5) {
				return;
			}

			owner.resetCall();
			owner.showOfferTimeoutError();
		}
	}

	/* AnswerTimeoutTask class. */

	protected class AnswerTimeoutTask
		extends ScheduledTask
	{
		protected CallTimeoutActivity owner;

		public AnswerTimeoutTask(CallTimeoutActivity owner)
		{
			this.owner = owner;
		}

		@Override
		public void onExecute()
		{
			// Status 7 or 8 at expiry resets the call and shows the timeout toast; for example,
			// status 5 returns without effect.
			if (owner.callLayout.getStatus() != 7
					&& owner.callLayout.getStatus() != 8) {
				return;
			}

			owner.resetCall();
			owner.showAnswerTimeoutError();
		}
	}

}
