/*
 * Shows the user ID row. bindProfile writes the profile's uid in black, or the uid_set_empty text
 * in gray, and tapping the row calls applyEditUid.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ColorResources;
import app.util.EmptyUtils;
import app.util.StringResources;

public abstract class ProfileUidView extends ProfileFindMeView  {

    public ProfileUidView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The uid container and separator start GONE; nothing in this class shows them again.
        this.setVisibilityByName("profile_uid_container", View.GONE);
        this.setVisibilityByName("profile_uid_separator", View.GONE);

        // 뷰 클릭 처리
        this.setOnClick("profile_uid_layout", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the link rows, this tap has no busy check.
                applyEditUid();
            }
        });
    }

    @Override
    public boolean bindProfile() {
        // Both an empty profile map and an empty uid value fall to the gray placeholder branch.
        if(!EmptyUtils.isEmptyMap(this.profileData) && !this.profileData.isEmptyValue("uid")){
            this.setTextByName("profile_uid", this.profileData.getString("uid"));
            this.setTextColorByName("profile_uid", ColorResources.getColor2("black"));
        } else {
            this.setTextByName("profile_uid", StringResources.getString("uid_set_empty"));
            this.setTextColorByName("profile_uid", ColorResources.getColor2("gray"));
        }

        return super.bindProfile();
    }
}
