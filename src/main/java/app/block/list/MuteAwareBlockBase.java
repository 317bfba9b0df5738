/*
 * Chooses which list to fetch from the host context. Inside a MuteActivity it requests the mute
 * list, and in any other context the block list. The cursor and callback pass through unchanged,
 * and the API call's return value is returned.
 */
package app.block.list;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.MuteApi;

import net.selnedor.app.common.view.SimpleListView;
import net.selnedor.app.mute.MuteActivity;

public abstract class MuteAwareBlockBase extends SimpleListView {
    public MuteAwareBlockBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean getUsers(long cursor, CallbackHelper.ResultCallback callback) {
        if (getContext() instanceof MuteActivity) {
            return MuteApi.fetchMute(cursor, callback);
        }
        return BlockApi.fetchBlockList(cursor, callback);
    }
}
