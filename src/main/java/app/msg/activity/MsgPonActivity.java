/*
 * Drives the stamp palette: it binds msg_pon, loads stamp packs lazily on the first expand,
 * remembers the chosen pack in PackPrefs, and sends a picked stamp, then reloads the list.
 */
package app.msg.activity;

import android.os.Bundle;

import app.base.PackPrefs;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;
import app.stamp.EventView;

import net.selnedor.app.msg.pon.MsgPonLinearLayout;

public abstract class MsgPonActivity extends MsgListActivity implements EventView.Listener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ponLayout = (MsgPonLinearLayout) findViewByName("msg_pon");
        ponLayout.setListener(this);
    }

    @Override
    public void onReset() {
        // Only an empty palette is reset, to the pack saved in PackPrefs; stamps already present
        // are kept.
        if (ponLayout.hasStamps()){ 
            return;
        } else {
            ponLayout.selectPack(PackPrefs.getPack());
        }
    }

    @Override
    public void onToggle(boolean expanded) {
        // Collapsing does nothing; expanding loads stamps only when no packs are loaded yet, so
        // repeated expands do not reload them.
        if (!expanded){
            return;
        }
        if (!ponLayout.hasPacks()) {
            ponLayout.loadStamps();
        }
    }

    @Override
    public void onPackSelected(String pack) {
        PackPrefs.setPack(pack);
        ponLayout.loadPack(pack);
    }

    @Override
    public void onPackChanged(String pack) {
        ponLayout.highlightPack(pack);
    }

    @Override
    public void onStampSelected(long id) {
        // Result 1 is set before the request, so the caller sees it even if sending fails.
        setResultData(1, createParams());
        ModeRouter.addStamp(getMode(), getFriend(), id, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap data) {
                if (ok) {
                    MsgPonActivity.this.listView.doLoad();
                }
                MsgPonActivity.this.showToastIfNotBlank(data.getString("reason"));
            }

            @Override
            public void onData(ParamMap paramMap) {

            }
        });
    }
}
