/*
 * Banner ad activity whose onCreate only runs the base class setup.
 */
package net.selnedor.app.quamelia;

import android.os.Bundle;

import app.quamelia.base.BannerAdActivity;

public class QuameLiaActivity
    extends BannerAdActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
