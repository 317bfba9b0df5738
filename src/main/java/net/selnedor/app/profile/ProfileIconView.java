package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ProfileIconView extends ProfileNameView  {

    public ProfileIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 클릭 처리
        this.setOnClick("profile_icon_image", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while isBusy() is true.
                if(((ProfileLinearLayout) ProfileIconView.this).isBusy()){
                    return;
                }
                applyPickIcon();
            }
        });
    }

    /**
     * Hides the main tabs while the icon picker is open; onIconSourceChosen shows them again.
     */
    public boolean hideTabsForPicker() {
        return super.applyHideMainTabs();
    }

    /**
     * Source 1 commits the pending changes and any other value discards them. The main tabs show
     * again either way.
     */
    public boolean onIconSourceChosen(int source) {
        // 1: 변경 반영, 그 외: 변경 취소
        if(source == 1){
            this.reloadProfile();
        } else {
            this.refreshBindings();
        }

        return super.applyShowMainTabs();
    }
}
