package app.util;

import android.view.View;
import android.view.animation.Animation;

import java.util.Hashtable;

/**
 * Animation related helper methods.
 */
public abstract class AnimationHelper {

    /**
     * Keeps track of started animations and their views.
     */
    protected static Hashtable activeAnimations = new Hashtable();

    // region clear

    /**
     * Clears animations on the given view.<br/>
     * This calls directly to {@link View#clearAnimation()}.
     *
     * @param view The view hosting the animation clear.
     * @return Indicates clearAnimation() was called.
     */
    public static boolean clearAnimation(View view) {
        // A null view is logged and returns false; no animation is touched.
        if( view == null ) {
            Logger2.error(AnimationHelper.class, "clearAnimation", "view is null.");
            return false;
        }

        view.clearAnimation();
        return true;
    }

    // endregion clear

    // region calls

    /**
     * Starts a fade-in animation on view.
     *
     * @param view The view hosting the animation.
     * @param callback The callback called on animation end.
     * @return Indicates startAnimation() was called
     *         and an AnimationListener was not null.
     */
    public static boolean startFadeInAnimation(
            final View view,
            final Animation.AnimationListener callback ) {

        // Always builds a fade-in animation, handing the listener to the factory with it; the
        // result of startAnimation is returned unchanged.
        return startAnimation(
                view,
                AnimationFactory.createFadeIn( releasingListener( callback ) ) );
    }

    /**
     * Returns a listener that drops the animation from activeAnimations on end.
     *
     * @param callback The listener to forward events to, may be null.
     * @return The given wrapper listener, or a forwarding listener.
     */
    private static Animation.AnimationListener releasingListener(
            final Animation.AnimationListener callback ) {
        if( callback instanceof AnimationCallbackListener ) {
            return callback;
        }
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if( callback != null ) { callback.onAnimationStart( animation ); }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if( callback != null ) { callback.onAnimationRepeat( animation ); }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationHelper.activeAnimations.remove( animation );
                if( callback != null ) { callback.onAnimationEnd( animation ); }
            }
        };
    }

    /**
     * Starts a fade-in animation on view.
     *
     * @param view The view hosting the animation.
     * @param callback The callback called on animation events.
     * @return Indicates startAnimation() was called.
     */
    public static boolean startFadeInAnimationWithCallback(
            final View view,
            final AnimationCallback callback ) {

        // The wrapper removes the animation from activeAnimations on end, then forwards start,
        // repeat and end to the callback with this view.
        return startFadeInAnimation(
                view,
                new AnimationCallbackListener( view, callback ) );
    }

    /**
     * Starts a fade-out animation on view.
     *
     * @param view The view hosting the animation.
     * @param callback The callback called on animation end.
     * @return Indicates startAnimation() was called
     *         and an AnimationListener was not null.
     */
    public static boolean startFadeOutAnimation(
            final View view,
            final Animation.AnimationListener callback ) {

        // Same as the fade-in path, but with a fade-out animation built around the listener.
        return startAnimation(
                view,
                AnimationFactory.createFadeOut( releasingListener( callback ) ) );
    }

    /**
     * Starts a fade-out animation on view.
     *
     * @param view The view hosting the animation.
     * @param callback The callback called on animation events.
     * @return Indicates startAnimation() was called.
     */
    public static boolean startFadeOutAnimationWithCallback(
            final View view,
            final AnimationCallback callback ) {

        // The same wrapper is used here, so fade-outs are also dropped from the table when they
        // end.
        return startFadeOutAnimation(
                view,
                new AnimationCallbackListener( view, callback ) );
    }

    // endregion calls

    // region startAnimation

    /**
     * Calls view.startAnimation().<br/>
     * This stores animation references in a hashtable.<br/>
     *
     * @param view The view hosting the animation.
     * @param animation The animation to set on view.
     * @return Indicates startAnimation() was called
     *         and values were not null.
     */
    protected static boolean startAnimation(
            final View view,
            final Animation animation ) {

        // Both checks must come first: Hashtable throws NullPointerException on a null key or
        // value.
        if( ( view == null )||
            ( animation == null ) ) {
            Logger2.error(AnimationHelper.class, "startAnimation", "view or animation is null.");
            return false;
        }

        // Keyed by animation, so reusing one animation instance on a second view replaces the
        // first entry. The view stays referenced until onAnimationEnd removes it.
        activeAnimations.put(
                animation,
                view );

        // The entry is recorded before the animation starts, so it is already present when any
        // listener event runs.
        view.startAnimation( animation );
        return true;
    }

    // endregion startAnimation

    // region class

    /**
     * Forwards AnimationListener events to the specified callback.<br/>
     */
    public static class AnimationCallbackListener
        implements Animation.AnimationListener {

        /**
         * The view holding the events.
         */
        protected View view;

        /**
         * The callback to call.
         */
        protected AnimationCallback callback;

        /**
         * Holds the animation end runnable.
         */
        protected ScheduledTask runner = null;

        /**
         * Sets callback values.
         *
         * @param view Current view.
         * @param callback Current callback.
         */
        @SuppressWarnings("WeakerAccess")//Argument is by design.
        public AnimationCallbackListener(View view, AnimationCallback callback ) {
            // Either value may be null; callback is checked on every event, while view is passed
            // through as given.
            this.view = view;
            this.callback = callback;
        }

        //AL::AnimationListener
        /**
         * Detaches animation hold ref.
         *
         * {@inheritDoc}
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            // Removal runs for any animation this listener sees end, even one not started through
            // startAnimation; removing a missing key does nothing.
            AnimationHelper.activeAnimations.remove( animation );

            if( this.callback != null ) {
                this.callback.onEnd(
                        this.view,
                        animation );
            }

            // Nothing in this class sets runner. When it is set, onExecute is called directly
            // after the callback, so ScheduledTask.run's run counting and end() handling are
            // skipped.
            if( this.runner != null ) {
                this.runner.onExecute();
            }
        }

        //AL::AnimationListener
        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationRepeat(Animation animation) {
            // A null callback makes repeat events a no-op.
            if( this.callback != null ) {
                this.callback.onRepeat(
                        this.view,
                        animation );
            }
        }

        //AL::AnimationListener
        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationStart(Animation animation) {
            // A null callback makes start events a no-op.
            if( this.callback != null ) {
                this.callback.onStart(
                        this.view,
                        animation );
            }
        }
    }

    /**
     * Callback interface for animation events.
     */
    public interface AnimationCallback {

            /**
             * Occurs on animation start.
             *
             * @param view The current view that started the animation.
             * @param animation The current animation on view.
             */
            void onStart(View view, Animation animation);

            /**
             * Occurs while animation repeats.
             *
             * @param view The current view that started the animation.
             * @param animation The current animation on view.
             */
            void onRepeat(View view, Animation animation);

            /**
             * Occurs while animation ends.
             *
             * @param view The current view that started the animation.
             * @param animation The current animation on view.
             */
        void onEnd(View view, Animation animation);
    }

    // endregion class
}
