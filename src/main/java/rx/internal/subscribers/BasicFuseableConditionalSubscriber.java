package rx.internal.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Abstract base class for subscribers that may fuse with a
 * queue-capable upstream.
 */

public abstract class BasicFuseableConditionalSubscriber  implements FlowableSubscriber, QueueSubscription {

    /**
     * Same contract as BasicFuseableSubscriber, but downstream is a plain Subscriber.
     */
    protected final Subscriber downstream;

    protected Subscription upstream;

    protected QueueSubscription queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableConditionalSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // done makes completion one-shot. It is also ignored after an error.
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
     * queue is non-null only if the upstream was a QueueSubscription, so clear and isEmpty need a fusing
     * upstream.
     */
    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * Returning false skips both downstream.onSubscribe and onSubscribed.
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
        // Nothing is stored or forwarded unless SubscriptionHelper.validate accepts s.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            if (s instanceof QueueSubscription) {
                queue = (QueueSubscription)s;
            }

            if (canSubscribeDownstream()) {
                downstream.onSubscribe(this);
                // Called after downstream is subscribed, so requests may already be outstanding.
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
        Exceptions.throwIfFatal(throwable);
        // The upstream is cancelled first, then the error is routed through onError's done check.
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
        // The boundary bit (4) disables fusion. For example, mode 6 returns 0.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                // sourceMode changes only when fusion succeeds.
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
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Late errors bypass downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }
}
