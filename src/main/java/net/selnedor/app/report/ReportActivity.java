/*
 * Shows the "report" screen and sends all four of its buttons to one onClick. Cancel and close
 * both call cancelReport, while report-and-block and block each call their own action.
 */
package net.selnedor.app.report;

import android.os.Bundle;
import android.view.View;

public class ReportActivity extends ButtonActivity implements View.OnClickListener
{
    @Override
    public void onClick(View v)
    {
        // Each click looks the views up by name again and compares them by identity. The tests are
        // separate ifs rather than else-if.
        if (v == findViewByName("report_cancel") ||
            v == findViewByName("report_close"))
        {
            cancelReport();
        }
        if (v == findViewByName("report_report_and_block"))
        {
            reportAndBlock();
        }
        if (v == findViewByName("report_block"))
        {
            blockUser();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentViewByName("report");
        // Registers this activity for exactly the four names that onClick tests.
        setClickListeners(new String[]{
            "report_report_and_block",
            "report_block",
            "report_cancel",
            "report_close"
        }, this);
    }
}
