/*
 * Opens the block list screen when its link is tapped, unless the layout reports that it is busy.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ActivityStarter;
import net.selnedor.app.block.BlockActivity;

public abstract class ProfileBlockListView extends ProfileMuteListView  {

    public ProfileBlockListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnClick("link_block_list", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast reaches isBusy on ProfileLinearLayout; a busy layout drops the tap
                // rather than queueing it.
                if(((ProfileLinearLayout) ProfileBlockListView.this).isBusy()){
                    return;
                }
                ActivityStarter.startActivity(BlockActivity.class);
            }
        });
    }
}
