/*
 * After ContactPage setup, sets the layout named showroom; holds the listView field shared by
 * subclasses, null until assigned.
 */
package app.showroom;

import android.os.Bundle;

import app.base.ContactPage;
import net.selnedor.app.showroom.list.ShowroomListView;

public abstract class ShowroomListActivity extends ContactPage {
    protected ShowroomListView listView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewByName("showroom");
    }
}
