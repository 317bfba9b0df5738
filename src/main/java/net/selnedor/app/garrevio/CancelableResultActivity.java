package net.selnedor.app.garrevio;

import android.os.Bundle;

import app.base.BaseCreateActivity;

/**
 * CancelableResultActivity reports a cancelled result unless set otherwise.
 */
abstract public class CancelableResultActivity
    extends BaseCreateActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set right after creation, so leaving without setting a result reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }
}
