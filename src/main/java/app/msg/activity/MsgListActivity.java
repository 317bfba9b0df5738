/*
 * Connects the message list to the rest of the screen. On create it binds msg_list, passes it the
 * screen's parameters, registers itself as listener and loads the first page. List events then
 * drive the input bar and the palette, open friend or group screens for tapped items, and delete
 * items through the server, removing a cell only after success. Results from the friend screen are
 * relayed to this screen's caller.
 */
package app.msg.activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;
import app.util.EmptyUtils;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.group.GroupActivity;
import net.selnedor.app.msg.list.MsgListListenerView;
import net.selnedor.app.msg.list.MsgListView;

public abstract class MsgListActivity extends MsgLoadActivity implements MsgListListenerView.MsgListListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before ponLayout and postLayout are assigned, which happens in subclass
        // onCreate after this call returns.
        listView = (MsgListView) findViewByName("msg_list");
        listView.setArguments(createParams());
        listView.setListener(this);
        loadList();
    }

    @Override
    public void onRefresh() {
        this.postLayout.focusMessage();
        this.ponLayout.hide();
    }

    @Override
    public void onMessageAdded(ParamMap data) {
        // Controls stay disabled until onItemInserted enables them again.
        this.postLayout.disableControls();
        if (EmptyUtils.isEmptyMap(data)) {
            return;
        }
        showToastIfNotBlank(data.getString("reason"));
    }

    @Override
    public void onItemInserted(int index, ParamMap data) {
        this.postLayout.enableControls();
        checkDirectionAndPlay(index,data);
    }

    @Override
    public void onAction(ParamMap data) {
        this.postLayout.focusMessage();
        this.ponLayout.show();
    }

    @Override
    public void onItemClicked(ParamMap data) {
        if (EmptyUtils.isEmptyMap(data)) {
            return;
        }
        // Mode 0 opens the friend screen with request code 2, and mode 1 opens the group screen
        // with code 3; any other mode does nothing.
        if (data.getInt("mode") == 0){
            ParamMap paramMap = new ParamMap();
            // For direction 1 the contact id is read from uuid, otherwise from friend; for
            // example, {direction:1, uuid:"u7"} sends friend=u7.
            if (data.getInt("direction") == 1) {
                paramMap.putString("friend", data.getString("uuid"));
            } else {
                paramMap.putString("friend", data.getString("friend"));
            }
            launchForResultWithData(FriendActivity.class, 2, paramMap);
            return;
        }
        if (data.getInt("mode") == 1){
            launchForResultWithData(GroupActivity.class, 3, data);
            return;
        }
    }

    @Override
    public void onItemDeleted(final ParamMap data) {
        if (EmptyUtils.isEmptyMap(data)) {
            return;
        }
        ModeRouter.deleteMessage(getMode(), data.getString("friend"), data.getId(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap response) {
                if (!ok) {
                    MsgListActivity.this.showToast(response.getString("reason"));
                    return;
                }
                // The cell is removed only after the server confirms, so a failed delete leaves
                // the list unchanged and shows the reason instead.
                MsgListActivity.this.listView.removeCellById(data);
            }

            @Override
            public void onData(ParamMap paramMap) {

            }
        });
    }

    protected boolean loadList() {
        return this.listView.requestMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, then the relay below; group-screen results (code 3) are not acted on
        // here.
        super.onActivityResult(requestCode, resultCode, data);
        // A friend-screen result of 1 is passed up as 2 and a result of 3 as 3, and this screen
        // then closes.
        if (requestCode == 2 && resultCode == 1) {
            setResultData(2, createParams());
            finish();
        }

        if (requestCode == 2 && resultCode == 3) {
            setResultData(3, createParams());
            finish();
        }

    }
}
