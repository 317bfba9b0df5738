package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk through the ad order (AdOrderFetcher, the download pages): each network is tried in
 * turn until one takes the request; when the last one fails the queue finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingQueueTest {

    public static class Page extends ContactPage {
    }

    private final List<String> events = new ArrayList<>();

    private TaskQueuePage.PendingQueue queue(final int accepted) {
        Page page = new Page();
        return page.new PendingQueue(page) {
            @Override
            public boolean shouldShowProgress() {
                return false;
            }

            @Override
            public boolean handleItem(int item) {
                events.add("try " + item);
                return item == accepted;
            }

            @Override
            public void onFinished() {
                events.add("finished");
            }

            @Override
            public void onAccepted() {
                events.add("accepted");
            }

            @Override
            public void onRejected() {
                events.add("rejected");
            }
        };
    }

    @Test
    public void triesInOrderUntilOneTakesIt() {
        TaskQueuePage.PendingQueue queue = queue(5);
        queue.setPending(new int[] {3, 5, 7});
        assertTrue(queue.dismissAndContinue());
        assertEquals("[try 3, try 5]", events.toString());

        // The network that took it fails to show: the walk goes on with the rest.
        queue.onFailed();
        assertEquals("[try 3, try 5, try 7, finished]", events.toString());
    }

    @Test
    public void resultOfTheShownAdIsHandedOn() {
        TaskQueuePage.PendingQueue queue = queue(3);
        queue.onFinished(true);
        queue.onFinished(false);
        assertEquals("[accepted, rejected]", events.toString());
    }
}
