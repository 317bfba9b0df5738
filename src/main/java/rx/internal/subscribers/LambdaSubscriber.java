package rx.internal.subscribers;

import org.reactivestreams.Subscription;

import t3.i_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the current Subscription, or M3.g_2.CANCELLED once cancelled or
 * terminated.
 */
public final class LambdaSubscriber extends AtomicReference implements i_2, Subscription, w3.b_2 {
    final z3.d_2 onNextAction;
    final z3.d_2 onErrorConsumer;
    final z3.a_2 onCompleteAction;
    final z3.d_2 onSubscribeConsumer;

    public LambdaSubscriber(z3.d_2 onNextAction,
                            z3.d_2 onErrorConsumer,
                            z3.a_2 onCompleteAction, z3.d_2 onSubscribeConsumer) {
        this.onNextAction = onNextAction;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onComplete() {
        // Marking CANCELLED before running the action makes later onNext, onError and onComplete
        // calls no-ops.
        if (get() != M3.g_2.CANCELLED) {
            lazySet(M3.g_2.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                // A failing completion action cannot reach onError, because the state is already
                // CANCELLED.
                x3.b_2.b(e);
                O3.a_2.q(e);
            }
        }
    }


    // Disposing cancels the subscription.
    @Override
    public void g() {
        cancel();
    }

    @Override
    public void onNext(Object value) {
        // Values arriving after cancel or termination are dropped.
        if (!k()) {
            try {
                onNextAction.c(value);
            } catch (Throwable e) {
                // A throwing consumer cancels upstream and turns the failure into onError.
                x3.b_2.b(e);
                ((Subscription)get()).cancel();
                onError(e);
            }
        }
    }


    @Override
    public void onSubscribe(Subscription s) {
        if (M3.g_2.o(this, s)) {
            try {
                // The consumer receives this, so it can request or cancel.
                onSubscribeConsumer.c(this);
            } catch (Throwable e) {
                x3.b_2.b(e);
                s.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void cancel() {
        M3.g_2.d(this);
    }

    @Override
    public void request(long n) {
        ((Subscription)get()).request(n);
    }

    // Disposed once the subscription has been cancelled.
    @Override
    public boolean k() {
        return get() == M3.g_2.CANCELLED;
    }

    @Override
    public void onError(Throwable e) {
        if (get() != M3.g_2.CANCELLED) {
            lazySet(M3.g_2.CANCELLED);
            try {
                onErrorConsumer.c(e);
            } catch (Throwable ex) {
                x3.b_2.b(ex);
                // Both the original error and the handler's failure are kept in one x3.a_2.
                O3.a_2.q(new x3.a_2(e, ex));
            }
        } else {
            // An error after termination never reaches onErrorConsumer.
            O3.a_2.q(e);
        }
    }
}
