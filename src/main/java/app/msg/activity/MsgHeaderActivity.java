/*
 * Fills the msg_header view with getName2() once the inherited post, palette and list layers have
 * been set up.
 */
package app.msg.activity;

import android.os.Bundle;

import net.selnedor.app.msg.MsgHeaderLinearLayout;

public abstract class MsgHeaderActivity extends MsgPostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         MsgHeaderLinearLayout header = (MsgHeaderLinearLayout) findViewByName("msg_header");
         header.setHeaderName(getName2());

    }
}
