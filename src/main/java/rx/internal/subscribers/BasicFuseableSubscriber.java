package rx.internal.subscribers;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * Base for subscribers that may fuse with an upstream which is also a QueueSubscription. Once set, done stays
 * true, so at most one terminal signal reaches downstream.
 */
public abstract class BasicFuseableSubscriber implements ConditionalSubscriber, QueueSubscription {

    protected final ConditionalSubscriber downstream;

    protected Subscription upstream;

    protected QueueSubscription queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableSubscriber(ConditionalSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // A second completion, or one after onError, is dropped.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    protected void onSubscribed() {
        // default is no-op
    }

    /**
     * Cancels the upstream subscription.
     */
    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Only valid when the upstream was a QueueSubscription. Otherwise queue is null.
     */
    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * Subclasses return false to hold back downstream.onSubscribe. onSubscribed is then skipped as
     * well.
     */
    protected boolean canSubscribeDownstream() {
        return true;
    }

    /**
     * Validates the upstream, saves it (also as the queue if it is one) and,
     * if allowed, subscribes the downstream and calls {@link #onSubscribed()}.
     *
     * @param s the subscription
     */

    @Override
    public final void onSubscribe(Subscription s) {
        // The subscription is stored only when SubscriptionHelper.validate accepts it.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            if (s instanceof QueueSubscription) {
                queue = (QueueSubscription)s;
            }

            if (canSubscribeDownstream()) {
                downstream.onSubscribe(this);

                // This runs after downstream.onSubscribe, so downstream may already have called
                // request.
                onSubscribed();
            }
        }
    }

    /**
     * Rethrows fatal errors, cancels the upstream and then calls
     * {@link #onError(Throwable)} with the supplied error.
     * @param throwable the error to signal
     */
    protected final void fail(Throwable throwable) {
        // Upstream is cancelled before onError so it sends nothing more. If done is already set,
        // the error goes to RxJavaPlugins.onError.
        Exceptions.throwIfFatal(throwable);
        upstream.cancel();
        onError(throwable);
    }

    /**
     * Requests the given fusion mode from the upstream queue unless the
     * boundary flag (4) is set, and remembers the established mode.
     *
     * @param mode the requested fusion mode
     * @return the established fusion mode, 0 if none
     */

    protected final int transitiveBoundaryFusion(int mode) {
        QueueFuseable qs = queue;
        // Example: mode 7 has bit 4 set, so 0 is returned without asking the queue.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            // A refused fusion (0) keeps the earlier sourceMode.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public final boolean offer(Object value) {
        // Values only come from upstream, so this always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors after termination never reach downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }
}
