/*
 * Opens the mute list screen from its link, skipping the tap when the layout is busy.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ActivityStarter;
import net.selnedor.app.mute.MuteActivity;

public abstract class ProfileMuteListView extends ProfileLogoutView  {

    public ProfileMuteListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnClick("link_mute_list", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isBusy is reached through a cast to ProfileLinearLayout. While it is true, the
                // tap is dropped, not deferred.
                if(((ProfileLinearLayout) ProfileMuteListView.this).isBusy()){
                    return;
                }
                ActivityStarter.startActivity(MuteActivity.class);
            }
        });
    }
}
