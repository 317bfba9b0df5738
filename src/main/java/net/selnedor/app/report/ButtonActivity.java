package net.selnedor.app.report;

import app.base.ContactPage;
import app.base.ParamMap;

import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.ReportApi;

/**
 * The report screen's actions on the user it was opened for; the page params carry that user's
 * mode, friend and uxid. A done block returns result 1 with those params, so the opener can drop
 * the user's rows. Cancel keeps the default result. On failure the reason is shown and the screen
 * stays open.
 */
public abstract class ButtonActivity extends ContactPage
{
    protected boolean cancelReport()
    {
        finish();
        return true;
    }

    /**
     * Reports first; the block follows only when the report went through.
     */
    protected boolean reportAndBlock()
    {
        final ParamMap params = createParams();
        ReportApi.reportUser(params.getMode(), params.getFriend(), params.getUxid(), new CallbackHelper.ResultCallback()
        {
            @Override
            public void onResult(boolean success, ParamMap result)
            {
                if (!success)
                {
                    showToastIfNotBlank(result.getString("reason"));
                    return;
                }
                blockUser();
            }

            @Override
            public void onData(ParamMap data)
            {
            }
        });
        return true;
    }

    protected boolean blockUser()
    {
        final ParamMap params = createParams();
        BlockApi.addBlock(params.getMode(), params.getFriend(), params.getUxid(), new CallbackHelper.ResultCallback()
        {
            @Override
            public void onResult(boolean success, ParamMap result)
            {
                if (!success)
                {
                    showToastIfNotBlank(result.getString("reason"));
                    return;
                }
                setResultData(1, params);
                finish();
            }

            @Override
            public void onData(ParamMap data)
            {
            }
        });
        return true;
    }
}
