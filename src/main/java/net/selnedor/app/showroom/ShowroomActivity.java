/*
 * Loads the showroom list on create. It sets the header name from getName2(), finds the list view,
 * makes this activity its listener, gives it the createParams() arguments and starts a load. When
 * a child activity returns with request code 1 and result code 1, cells matched from the returned
 * intent are removed and onMallListChanged is called. Request code 2 with result code 1 reloads
 * the list instead.
 */
package net.selnedor.app.showroom;

import android.content.Intent;
import android.os.Bundle;

import app.base.ParamMap;
import app.showroom.BannerShowroomActivity;

import net.selnedor.app.showroom.list.ShowroomListView;

public class ShowroomActivity extends BannerShowroomActivity
{
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1)
        {
            // listView is assigned in onCreate, so results that arrive while it is still null are
            // skipped.
            if (listView != null)
            {
                listView.removeCellsByUxid(new ParamMap(data));
                listView.canLoadMore();
                onMallListChanged(listView, 6, null);
            }
        }
        if (requestCode == 2 && resultCode == 1)
        {
            if (listView != null)
            {
                listView.doLoad();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ShowroomHeaderLinearLayout headerView =
            (ShowroomHeaderLinearLayout) findViewByName("showroom_header");

        headerView.setHeaderName(getName2());

        listView = (ShowroomListView) findViewByName("showroom_list");
        listView.setListener(this);
        listView.setArguments(createParams());
        listView.doLoad();
    }
}
