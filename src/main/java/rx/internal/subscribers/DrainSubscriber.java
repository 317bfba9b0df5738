/*
 * Passes signals from an upstream to a downstream while turning a second onSubscribe or a
 * non-positive request into an error. Signals go through HalfSerializer, with this object's
 * integer as its guard and the AtomicThrowable holding the error, so onNext never overlaps a
 * terminal signal. Requests made before the upstream arrives are kept and passed on when it is
 * set.
 */
package rx.internal.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicInteger state, queue and done are passed as-is to HalfSerializer.
 */
public class DrainSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {

    final Subscriber downstream;
    final AtomicThrowable queue;
    /**
     * Holds the requests summed while no upstream subscription is stored yet.
     */
    final AtomicLong requested;
    final AtomicReference subscription;
    final AtomicBoolean once;
    volatile boolean done;

    public DrainSubscriber(Subscriber downstream) {
        this.downstream = downstream;
        this.queue = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onComplete() {
        // done is set before HalfSerializer.onComplete, so a later cancel leaves the subscription alone.
        done = true;
        HalfSerializer.onComplete(downstream, this,  queue);
    }

    @Override
    public void cancel() {
        if (!done) {
            SubscriptionHelper.cancel(subscription);
        }
    }

    @Override
    public void onNext(Object o) {
        HalfSerializer.onNext(downstream, o,  this, queue);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first call gets through; a later one cancels its own subscription and the
        // stored one, then signals an error downstream.
        if (once.compareAndSet(false, true)) {
            // Downstream is subscribed before the upstream is stored, so its early requests
            // collect in requested and deferredSetOnce forwards the total.
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(subscription, requested, s);
        } else {
            s.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void request(long n) {
        // A request of 0 or less is not forwarded; it cancels and signals an
        // IllegalArgumentException carrying the amount.
        if (n <= 0L) {
            cancel();
            onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
        } else {
            SubscriptionHelper.deferredRequest(subscription, requested, n);
        }
    }
    @Override
    public void onError(Throwable e) {
        done = true;
        HalfSerializer.onError(downstream, e, this, queue);
    }
}
