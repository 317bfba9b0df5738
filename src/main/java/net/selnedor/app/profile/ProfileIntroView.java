/*
 * Runs the self-introduction field's edit cycle from focus, buttons and the soft keyboard.
 * Focusing the intro text begins editing, and done sends the intro to the server. Losing focus, or
 * hiding the keyboard while editing, rebinds the saved values and closes the area. isIntroEditing,
 * which checks that the intro layout is visible, keeps cancel and save from acting when nothing is
 * open. The constructor ends with endEdit so the area starts closed.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import app.base.KeyboardWatcher;
import app.base.ParamMap;
import app.util.FocusUtils;
import app.util.StringFormatter;
import app.util.ViewUtils;

public abstract class ProfileIntroView extends ProfileRequestLayout {
    public ProfileIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setFocusListener("profile_intro_text", new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any loss of focus, not just cancel, rebinds and closes, so typed text is lost
                // unless it is saved first.
                if(!hasFocus){
                    refreshBindings();
                    endEdit("intro");
                    return;
                }
                beginEdit("intro");
            }
        });

        this.setKeyListener("profile_intro_text", new View.OnKeyListener() {
            // Returns false for every key. Unlike the name field, Enter does not save, and all
            // keys keep the text view's default handling.
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                return false;
            }
        });

        // 수정완료버튼 클릭
        this.setOnClick("profile_intro_done", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveIntro();
            }
        });

        // 수정취소버튼 클릭
        this.setOnClick("profile_intro_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelIntro();
            }
        });

        // 키보드 가시성 변화
        KeyboardWatcher.watchKeyboard(ViewUtils.findViewByName(this, "profile_intro_text"), new KeyboardWatcher.KeyboardListener() {
            // Hiding the keyboard mid-edit cancels, so dismissing it discards unsaved intro text.
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // 키보드 올라오면 무시
                if(isVisible){
                    return;
                }

                // 이미 내용 수정중이 아니라면 무시
                if(!isIntroEditing()){
                    return;
                }

                // 내용 수정중인데 키보드가 내려갔다면 수정 취소
                cancelIntro();
            }
        });

        this.endEdit("intro");
    }

    /**
    자기소개 수정 취소 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean cancelIntro() {
        if(!this.isIntroEditing()){
            return true;
        }

        this.refreshBindings();
        this.endEdit("intro");
        return true;
    }

    /**
    자기소개 저장 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean saveIntro() {
        if(!this.isIntroEditing()){
            return true;
        }

        this.requestProfile("intro", new OnProfileLoadListener() {
            @Override
            public void onResult(boolean isSuccess, ParamMap response) {
                applySaveResult(isSuccess, response);
                if(!isSuccess){
                    return;
                }

                // 해당 항목의 초점제거
                FocusUtils.clearFocus(findView(StringFormatter.format("profile_%s_text", "intro")));
                // Unlike the other saves, focus is taken off the intro text and given to this
                // layout before the area closes.
                requestFocus();
                endEdit("intro");
            }
        });
        // Returns true at once; the result arrives through onResult.
        return true;
    }

    /**
    자기소개 편집상태
    @param  없음
    @return 값
    */
    protected boolean isIntroEditing() {
        return this.isEditing("intro");
    }
}
