/*
 * Adapts four callbacks into a subscriber that can be disposed. The reference takes the
 * subscription on the first onSubscribe and moves to CANCELLED on cancel, completion or error.
 * After that, onNext is skipped and later terminal signals go to RxJavaPlugins. A callback that
 * throws is cancelled upstream and routed to onError, but fatal errors are rethrown.
 */
package rx.internal.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the current Subscription, or SubscriptionHelper.CANCELLED once
 * cancelled or terminated.
 */
public final class LambdaSubscriber extends AtomicReference implements FlowableSubscriber, Subscription, Disposable {
    final Consumer onNextAction;
    final Consumer onErrorConsumer;
    final Action onCompleteAction;
    final Consumer onSubscribeConsumer;

    public LambdaSubscriber(Consumer onNextAction,
                            Consumer onErrorConsumer,
                            Action onCompleteAction, Consumer onSubscribeConsumer) {
        this.onNextAction = onNextAction;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // The state is marked terminal before the action runs, so any signal made from inside
            // the action finds the subscriber already terminated.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The error consumer is not called for a completion failure; the failure goes to
                // the global handler instead.
                RxJavaPlugins.onError(e);
            }
        }
    }


    // Disposing cancels the subscription.
    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(value);
            } catch (Throwable e) {
                // A failing onNext cancels the stored subscription and ends the stream through
                // onError; fatal errors are rethrown first.
                Exceptions.throwIfFatal(e);
                ((Subscription)get()).cancel();
                onError(e);
            }
        }
    }


    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is kept and handed to onSubscribeConsumer.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // s is cancelled directly, then onError marks the state CANCELLED and calls the
                // error consumer.
                s.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void request(long n) {
        ((Subscription)get()).request(n);
    }

    // Disposed once the subscription has been cancelled.
    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onError(Throwable e) {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marked terminal first, so an onError made from inside the consumer goes to
            // RxJavaPlugins instead of running the consumer again.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the handler's failure are kept in one
                // CompositeException.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }
}
