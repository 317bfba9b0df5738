package app.util;

import android.content.DialogInterface;

/**
 * Helper functions for the DialogBuilder class.<br/>
 */
public abstract class DialogHelper
    extends DialogBuilder {

    /**
     * Prompts the user with a message.<br/>
     * The user gets a dialog with a positive and a negative option.<br/>
     *
     * @param text      The body of the dialog.
     * @param textYes   The 'Yes' option.
     * @param textNo    The 'No' option.
     * @return True if dialog was opened.
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean showDialog(
            final String text,
            final String textYes,
            final String textNo,
            DialogClickListener clicks ) {

        // The labels and listener are passed through unchanged; the return value is that of
        // showOptions.
        return showOptions(
                text,
                textYes,
                textNo,
                clicks );
    }

    /**
     * Prompts the user with a message.<br/>
     * The user gets a dialog with an OK and Cancel option.<br/>
     *
     * @param text      The body of the dialog.
     * @return True if dialog was opened.
     */
    @SuppressWarnings("unused")
    public static boolean showOkCancelDialog(
            final String text,
            DialogClickListener clicks ) {

        // Labels are looked up under the keys "button_ok" and "button_cancel", with "OK" and
        // "Cancel" given as defaults.
        return showDialog(
                text,
                StringResources.getStringOrDefault( "button_ok", "OK" ),
                StringResources.getStringOrDefault( "button_cancel", "Cancel" ),
                clicks );
    }

    /**
     * Prompts the user with OK and Cancel options.<br/>
     * The user gets a dialog with a basic click callback option.<br/>
     *
     * @param text      The body of the dialog.
     * @param onClickOk The onClick callback when the user accepts the "OK" option.
     * @param onClickCancel The onClick when the user accepts the "Cancel" option.
     * @return True if dialog was opened.
     */
    @SuppressWarnings("unused")
    public static boolean showOkCancelRunners(
            final String text,
            final ScheduledTask onClickOk,
            final ScheduledTask onClickCancel ) {

        // Either runner may be null; a click on that button then only logs.
        return showOkCancelDialog(
                text,
                new DialogClickListener(
                        onClickOk,
                        onClickCancel ) );
    }

    /**
     * Base listener callback.
     */
    protected static class DialogClickListener
        implements DialogInterface.OnClickListener {

        /**
         * Holds the positive and negative actions to take.
         */
        protected ScheduledTask
            negativeRunner, positiveRunner;

        /**
         * Sets callback runners.<br/>
         *
         * @param onPositiveRunner Indicates the runner to call if YES is chosen.
         * @param onNegativeRunner Indicates the runner to call if NO is chosen.
         */
        @SuppressWarnings("WeakerAccess")//Argument is by design.
        public DialogClickListener(
                ScheduledTask onPositiveRunner,
                ScheduledTask onNegativeRunner ) {

            // The positive runner is the first argument, so swapping the arguments swaps the
            // actions.
            this.positiveRunner = onPositiveRunner;
            this.negativeRunner = onNegativeRunner;
        }

        //DI::OnClickListener
        /**
         * Occurs when the user presses the positive or negative action button.
         *
         * {@inheritDoc}
         *
         */
        @SuppressWarnings("UnusedParameters")//Based on Android API spec.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The runner is posted to RunnerScheduler rather than called inside this click
            // handler.
            if( ( which == DialogInterface.BUTTON_POSITIVE )&&
                ( this.positiveRunner != null ) ) {
                RunnerScheduler.post(this.positiveRunner);
                return;
            }

            // Only checked when the click was not a positive one with a runner, since that case
            // returns above.
            if( ( which == DialogInterface.BUTTON_NEGATIVE )&&
                ( this.negativeRunner != null ) ) {
                RunnerScheduler.post(this.negativeRunner);
                return;
            }

            // Reached for any other button, such as neutral, or for a matching button with no
            // runner set.
            Logger2.info(this, "onClick", "no runner is set.");
        }
    }
}
