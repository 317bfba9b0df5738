/*
 * Adds the gender field's edit cycle in the same shape as age. The gender text opens its area, and
 * a list pick stores the chosen key. Done saves through requestProfile("gender"), and cancel
 * rebinds the loaded values. isGenderEditing, which checks that the gender layout is visible,
 * makes both buttons do nothing when the area is closed.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.base.ParamMap;
import net.selnedor.app.common.view.OptionListView;

public abstract class ProfileGenderView extends ProfileAgeView {
    public ProfileGenderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 외부 터치차단
        this.findView("profile_gender_layout").setOnTouchListener(new View.OnTouchListener() {
            // Consumes all touches on the open gender area so they do not fall through to views
            // behind it.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) { return true; }
        });

        // 편집버튼 클릭
        this.setOnClick("profile_gender_text", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beginEdit("gender");
            }
        });

        // 수정완료버튼 클릭
        this.setOnClick("profile_gender_done", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveGender();
            }
        });

        // 수정취소버튼 클릭
        this.setOnClick("profile_gender_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelGender();
            }
        });

        // 목록선택 옵션 처리
        this.setViewListener("profile_gender_list", new OptionListView.OptionSelectListener() {
            @Override
            public void onSelected(ParamMap item) {
                // Stores the selected key. When gender is a list field, setFieldValue also shows
                // the matching display text.
                setFieldValue("gender", item.getString("key"));
            }
        });

        // Closing the area here makes the gender editor start hidden, with the main tabs shown.
        this.endEdit("gender");
    }

    /**
    성별 수정 취소 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean cancelGender() {
        if(!this.isGenderEditing()){
            return true;
        }

        // Rebinds from the loaded profile first, so closing leaves the previously saved gender on
        // screen.
        this.refreshBindings();
        this.endEdit("gender");
        return true;
    }

    /**
    성별 저장 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean saveGender() {
        if(!this.isGenderEditing()){
            return true;
        }

        this.requestProfile("gender", new ProfileRequestLayout.OnProfileLoadListener() {
            @Override
            public void onResult(boolean isSuccess, ParamMap response) {
                applySaveResult(isSuccess, response);
                // Only a successful save closes the area; on failure it stays open with the
                // pending choice.
                if(!isSuccess){
                    return;
                }
                endEdit("gender");
            }
        });
        // Returns true immediately; the server outcome arrives later in onResult.
        return true;
    }

    /**
    성별 편집상태
    @param  없음
    @return 값
    */
    protected boolean isGenderEditing() {
        return this.isEditing("gender");
    }
}
