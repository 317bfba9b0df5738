/*
 * Opens the friend, game, message, node, GarreVio, report and thread screens for a result. Each
 * call passes the caller's params and a fixed request code that subclasses match in
 * onActivityResult.
 */
package app.base2;

import app.base.ParamMap;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.game.GameActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.node.NodeActivity;
import net.selnedor.app.garrevio.GarreVioActivity;
import net.selnedor.app.report.ReportActivity;
import net.selnedor.app.thread.ThreadActivity;

/**
 * Request codes are GarreVio 1, friend 2, message 3, thread 4, game 5, report 6 and node 7.
 * BbsListActivity and BbsPostActivity branch on these same numbers, so a change here must be made
 * there too.
 */
public abstract class ActivityLauncher extends BbsPostActivity {
    protected boolean openFriend(ParamMap params) {
        return launchForResultWithData(FriendActivity.class, 2, params);
    }

    protected boolean openGame(ParamMap params) {
        return launchForResultWithData(GameActivity.class, 5, params);
    }

    protected boolean openMsg(ParamMap params) {
        return launchForResultWithData(MsgActivity.class, 3, params);
    }

    protected boolean openNode(ParamMap params) {
        return launchForResultWithData(NodeActivity.class, 7, params);
    }

    protected boolean openGarreVio(ParamMap params) {
        return launchForResultWithData(GarreVioActivity.class, 1, params);
    }

    protected boolean openReport(ParamMap params) {
        return launchForResultWithData(ReportActivity.class, 6, params);
    }

    protected boolean openThread(ParamMap params) {
        return launchForResultWithData(ThreadActivity.class, 4, params);
    }
}
