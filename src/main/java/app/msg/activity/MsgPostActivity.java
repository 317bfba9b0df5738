/*
 * Handles the input bar: it binds msg_post to the current friend, sends typed messages, opens the
 * picker for images, and coordinates focus with the stamp palette. Picker results and successful
 * sends both set the caller's result to 1 and reload the list.
 */
package app.msg.activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.ParamMap;
import app.base.UuidBundle;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;
import app.util.HandlerPost;

import net.selnedor.app.msg.MsgPickerActivity;
import net.selnedor.app.msg.post.MsgPostLinearLayout;
import net.selnedor.app.msg.post.PostActionBase;

public abstract class MsgPostActivity extends MsgPonActivity implements PostActionBase.PostActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postLayout = (MsgPostLinearLayout) findViewByName("msg_post");
        postLayout.setFriend(getFriend());
        postLayout.setListener(this);
        // Controls start disabled; onItemInserted in MsgListActivity enables them.
        postLayout.disableControls();
    }


    @Override
    public void onMessageSubmitted(String message) {
        setResultData(1, createParams());
        // Controls stay disabled while the request is pending, so the message cannot be submitted
        // twice; they are enabled again whatever the outcome.
        postLayout.disableControls();
        ModeRouter.sendMessage(getMode(), getFriend(), message, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap data) {
                if (ok) {
                    // The text is cleared only on success, so a failed send keeps it for a retry.
                    MsgPostActivity.this.postLayout.clearMessage();
                    MsgPostActivity.this.listView.doLoad();
                }
                MsgPostActivity.this.postLayout.enableControls();
                MsgPostActivity.this.showToastIfNotBlank(data.getString("reason"));
            }

            @Override
            public void onData(ParamMap paramMap) {

            }
        });
    }

    @Override
    public void onImageClicked() {
        launchForResultWithData(MsgPickerActivity.class, 1, createParams());
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ponLayout.hide();
        }
    }

    @Override
    public void onStampClicked() {
        postLayout.focusMessage();
        // The show is delayed by 100 ms because, if focusing fires onFocusChanged(true), that
        // handler hides the palette; the delayed show then runs after that hide.
        HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                MsgPostActivity.this.ponLayout.show();
            }
        }, 100L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            UuidBundle paramMap = new ParamMap(data);
            if (resultCode == 1) {
                setResultData(1, createParams());
                listView.doLoad();
            }
            // The reason is shown for any picker result code, not just for success.
            showToastIfNotBlank(paramMap.getString("reason"));
        }
    }
}
