package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ProfileLogoutView extends ProfileUgcLayout {

    public ProfileLogoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 클릭 처리
        this.setOnClick("link_logout", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is requested through the layout, and is ignored while isBusy() is
                // true.
                ProfileLinearLayout layout = (ProfileLinearLayout) ProfileLogoutView.this;
                if(layout.isBusy()){
                    return;
                }
                layout.applyRequestLogout();
            }
        });
    }
}
