/*
 * Calls sendRead with this conversation's mode, friend and uxid as soon as the screen is created,
 * before the subclass loads the list.
 */
package app.msg.activity;

import android.os.Bundle;

import app.net.api.ModeRouter;

public abstract class MsgLoadActivity extends MsgCoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeRouter.sendRead(getMode(), getFriend(), getUxid());
    }
}
