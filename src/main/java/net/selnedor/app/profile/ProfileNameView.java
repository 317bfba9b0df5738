/*
 * Runs the name field's edit cycle from focus, keys, buttons and the soft keyboard. Focusing the
 * name text begins editing, and Enter or done sends the name to the server. Cancel, losing focus,
 * or hiding the keyboard while editing rebinds the saved values and closes the area.
 * isNameEditing, which is true while the name layout is visible, keeps cancel and save from acting
 * when nothing is open. The constructor ends with endEdit so the area starts closed.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import app.base.KeyboardWatcher;
import app.base.ParamMap;
import app.util.ViewUtils;

public abstract class ProfileNameView extends ProfileGenderView {
    public ProfileNameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setFocusListener("profile_name_text", new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any loss of focus, not just cancel, rebinds and closes, so typed text is lost
                // unless saved first.
                if(!hasFocus){
                    refreshBindings();
                    endEdit("name");
                    return;
                }
                beginEdit("name");
            }
        });

        this.setKeyListener("profile_name_text", new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only Enter's key-down saves and is consumed. Its key-up and every other key
                // return false and keep default handling, so one press sends one save.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                    saveName();
                    return true;
                }
                return false;
            }
        });

        // 수정완료버튼 클릭
        this.setOnClick("profile_name_done", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveName();
            }
        });

        // 수정취소버튼 클릭
        this.setOnClick("profile_name_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelName();
            }
        });

        // 키보드 가시성 변화
        KeyboardWatcher.watchKeyboard(ViewUtils.findViewByName(this, "profile_name_text"), new KeyboardWatcher.KeyboardListener() {
            // The watcher reports both directions, but only a hide during editing acts, and it
            // cancels the edit.
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // 키보드 올라오면 무시
                if(isVisible){
                    return;
                }

                // 이미 내용 수정중이 아니라면 무시
                if(!isNameEditing()){
                    return;
                }

                // 내용 수정중인데 키보드가 내려갔다면 수정 취소
                cancelName();
            }
        });

        this.endEdit("name");
    }

    /**
    이름 수정 취소 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean cancelName() {
        if(!this.isNameEditing()){
            return true;
        }

        this.refreshBindings();
        this.endEdit("name");
        return true;
    }

    /**
    이름 저장 클릭 처리
    @param  없음
    @return 값
    */
    protected boolean saveName() {
        if(!this.isNameEditing()){
            return true;
        }

        this.requestProfile("name", new ProfileRequestLayout.OnProfileLoadListener() {
            @Override
            public void onResult(boolean isSuccess, ParamMap response) {
                applySaveResult(isSuccess, response);
                // A failed save leaves the area open with the typed name still there; only success
                // calls endEdit.
                if(!isSuccess){
                    return;
                }
                endEdit("name");
            }
        });
        return true;
    }

    /**
    이름 편집상태
    @param  없음
    @return 값
    */
    protected boolean isNameEditing() {
        return this.isEditing("name");
    }
}
