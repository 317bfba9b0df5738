package app.ads;

import app.base.TaskQueuePage;
import app.util.ArrayChecks;

/**
 * 広告。<br>
 *
 */
public abstract class AdOrderFetcher extends AdOrderBase {

    // [static methods]

    public static boolean fetchAdOrder(final String groupName, final TaskQueuePage.IdMatcher matcher) {
        if (null == matcher) {
            return false;
        }

        // load new info
        final int[] pendings = AdOrderBase.getAdOrder(groupName);
        // An empty order returns false and leaves the matcher untouched.
        if (ArrayChecks.isEmptyIntArray(pendings)) {
            return false;
        }

        matcher.setIds(pendings);

        return matcher.showFirstBanner();
    }

    public static boolean fetchAdOrderChecked(final String groupName, final TaskQueuePage.PendingQueue pendingQueue) {
        if (null == pendingQueue) {
            return false;
        }

        // load new info
        final int[] pendings = AdOrderBase.getAdOrder(groupName);
        // Unlike fetchAdOrder, an empty order counts as handled here: the queue's onFinished runs
        // and true is returned.
        if (ArrayChecks.isEmptyIntArray(pendings)) {
            pendingQueue.onFinished();

            return true;
        }

        pendingQueue.setPending(pendings);

        return pendingQueue.dismissAndContinue();
    }

}
