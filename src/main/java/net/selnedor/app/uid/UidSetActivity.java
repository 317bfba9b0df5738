/*
 * Concrete uid-setting screen; all of its behaviour comes from UidSetBackActivity and the
 * activities above it.
 */
package net.selnedor.app.uid;

import android.os.Bundle;

public class UidSetActivity extends UidSetBackActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
