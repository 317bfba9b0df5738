/*
 * Opens a friend screen when the inquiry link is tapped, ignoring the tap while the layout is
 * busy.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.util.ActivityStarter;
import net.selnedor.app.friend.FriendActivity;

public abstract class ProfileInquiryView extends ProfileShareLayout {
    public ProfileInquiryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 클릭 처리
        this.setOnClick("link_inquiry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((ProfileLinearLayout) ProfileInquiryView.this).isBusy()){
                    return;
                }
                ParamMap param = new ParamMap();
                // Passes a fixed "friend" value, the same on every tap, rather than one taken from
                // the profile.
                param.putString("friend", "00000000-0000-0000-0000-000000000000");
                ActivityStarter.startActivityWith(FriendActivity.class, param);
            }
        });
    }
}
