/*
 * Timeline screen that titles its header and starts loading a list filtered to the friend from
 * getFriend. Its result handler closes this screen with result 1 when a screen opened with request
 * code 1 or 2 returns result 1.
 */
package net.selnedor.app.timeline;

import android.content.Intent;
import android.os.Bundle;

import app.timeline.TimelineAdActivity;

import net.selnedor.app.timeline.list.TimelineListView;

public class TimelineActivity extends TimelineAdActivity
{
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == 1)
        {
            setResultData(1, createParams());
            finish();
        }
        if(requestCode == 2 && resultCode == 1)
        {
            setResultData(1, createParams());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 设置标题
        ((TimelineHeaderLinearLayout)this.findViewByName("timeline_header")).setHeaderName(getName2());
        // 设置监听
        listView = (TimelineListView)this.findViewByName("timeline_list");
        listView.setBbsListener(this);
        // The friend id is set before doLoad, so the filter is in place when loading starts.
        listView.setFriendId(getFriend());
        listView.doLoad();
    }

}
