/*
 * Adds the age field's edit cycle. Tapping the age text opens the editing area, and picking from
 * the list writes the chosen key into the field. Done sends the age to the server, and cancel
 * restores the bound values. isAgeEditing, which is true while the age layout is visible, guards
 * both actions so they do nothing when the area is closed.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.base.ParamMap;
import net.selnedor.app.common.view.OptionListView;

public abstract class ProfileAgeView extends ProfilePrefLayout {
    public ProfileAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 외부 터치차단
        this.findView("profile_age_layout").setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the open age area, so taps on it never reach
            // the views beneath.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) { return true; }
        });

        // 편집버튼 클릭
        this.setOnClick("profile_age_text", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beginEdit("age");
            }
        });

        // 수정완료버튼 클릭
        this.setOnClick("profile_age_done", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAge();
            }
        });

        // 수정취소버튼 클릭
        this.setOnClick("profile_age_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAge();
            }
        });

        // 목록선택 옵션 처리
        this.setViewListener("profile_age_list", new OptionListView.OptionSelectListener() {
            @Override
            public void onSelected(ParamMap item) {
                // Passes the option key. For a list field, setFieldValue selects that key and
                // shows its display value in the age text.
                setFieldValue("age", item.getString("key"));
            }
        });

        this.endEdit("age");
    }

    /**
    나이 수정 취소 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean cancelAge() {
        if(!this.isAgeEditing()){
            return true;
        }

        // Rebinding before endEdit drops the unsaved choice and puts the loaded age back on
        // screen.
        this.refreshBindings();
        this.endEdit("age");
        return true;
    }

    /**
    나이 저장 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean saveAge() {
        if(!this.isAgeEditing()){
            return true;
        }

        this.requestProfile("age", new ProfileRequestLayout.OnProfileLoadListener() {
            @Override
            public void onResult(boolean isSuccess, ParamMap response) {
                applySaveResult(isSuccess, response);
                // The result is applied either way, but only success closes the area. After a
                // failure the choice stays open for another try.
                if(!isSuccess){
                    return;
                }
                endEdit("age");
            }
        });
        // Returns true at once; the outcome arrives later through onResult.
        return true;
    }

    /**
    나이 편집상태
    @param  없음
    @return 값
    */
    protected boolean isAgeEditing() {
        return this.isEditing("age");
    }
}
