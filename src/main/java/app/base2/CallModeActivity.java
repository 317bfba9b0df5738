/*
 * Handles call events carried as maps with a mode value, gated by the shared callState. Mode 7
 * starts the answer flow only from state 0, mode 8 answers only in state 1, and mode 9 resets the
 * call. After the views bind, the activity's own params are posted to handleMode7, so a launch
 * whose data has mode 7 starts that flow. Each handler returns false when it ignores the data.
 */
package app.base2;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.util.HandlerPost;
import app.util.StringEquality;

import net.selnedor.app.main.CallActionActivity;

public abstract class CallModeActivity extends CallActionActivity {
    @Override
    protected void bindViews() {
        super.bindViews();
        // Posting to the handler runs the check after bindViews and the current message have
        // finished.
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                CallModeActivity.this.handleMode7(CallModeActivity.this.createParams());
            }
        });
    }

    public boolean handleMode8(ParamMap data) {
        if (EmptyUtils.isEmptyMap(data)) {
            return false;
        }
        if (data.getInt("mode") != 8) {
            return false;
        }
        // Only state 1 is answered, the state that startFriendCall sets.
        if (this.callState != 1) {
            return false;
        }
        this.callLayout.setStatusOffered();
        answerCall();
        return true;
    }

    public boolean handleStatus9(ParamMap data) {
        if (EmptyUtils.isEmptyMap(data)) {
            return false;
        }
        if (data.getInt("mode") != 9) {
            return false;
        }
        // During an offer or answer, only a matching friend id can reset the call. With no active
        // call, any mode 9 resets it.
        if (this.callState == 1 || this.callState == 2) {
            if (!StringEquality.equalsNonNull(getFriendId(), data.getString("friend"))) {
                return false;
            }
        }
        return resetCall();
    }

    public boolean handleMode7(ParamMap data) {
        if (EmptyUtils.isEmptyMap(data)) {
            return false;
        }
        if (data.getInt("mode") != 7) {
            return false;
        }
        if (this.callState != 0) {
            return false;
        }
        // applyCallMode moves to state 2 or back to 0. The answer timeout starts in either case.
        applyCallMode(data.getString("friend"));
        startAnswerTimeout();
        return true;
    }
}
