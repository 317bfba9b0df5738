/*
 * Once the list layout is set, passes showroom_back to bindCloseButton.
 */
package app.showroom;

import android.os.Bundle;

public abstract class BackShowroomActivity extends ShowroomListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCloseButton("showroom_back");
    }
}
