package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ArrayConcat;
import app.util.ArrayHelper;
import app.util.FocusUtils;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringFormatter;
import net.selnedor.app.common.view.OptionListView;
import net.selnedor.app.common.view.OptionValueSource;

/**
 * Base for inline edit fields. Each key maps to views named profile_<key>_layout,
 * profile_<key>_text and, for list fields, profile_<key>_list. For example, "age" uses
 * profile_age_layout and profile_age_text.
 */
public abstract class ProfileFormBase extends ProfileToggleLayout {
    /**
     * Subclasses fill these arrays. A key in neither array gets null from getFieldValue and false
     * from setFieldValue.
     */
    protected String[] listFields = {};
    protected String[] textFields = {};

    public ProfileFormBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Lets the form itself take focus, so endEdit can move focus off a field's text view.
        this.setFocusableInTouchMode(true);
    }

    /**
    목록폼 선택값 얻기
    @param  key     값
    @return 값
    */
    private String getFormList(String key) {
        String value = this.getTextValue(key);
        // Maps the shown text back to its option key. Returns null when the list view is missing.
        OptionValueSource listView = (OptionListView)findView(StringFormatter.format("profile_%s_list", key));
        if(listView == null){
            Logger2.log(ProfileLinearLayout.class, "getFormList", "listView is null.");
            return null;
        }

        return listView.getKeyByValue(value);
    }

    /**
    텍스트폼 선택값 얻기
    @param  key     값
    @return 값
    */
    private String getTextValue(String key) {
        return this.getText2(StringFormatter.format("profile_%s_text", key));
    }

    /**
    목록폼 선택값 설정
    @param  key     항목명
    @param  value   값
    @return 값
    */
    private boolean setFormList(String key, String value) {
        OptionListView listView = (OptionListView)findView(StringFormatter.format("profile_%s_list", key));
        if(listView == null){
            Logger2.log(ProfileLinearLayout.class, "setFormList", "listView is null.");
            return false;
        }

        // The key becomes the list selection, and the text view shows the matching value as its
        // hint.
        listView.setSelectedItemKey(value);
        return this.setTextValue(key, listView.getValueByKey(value));
    }

    /**
    텍스트폼 선택값 설정
    @param  key     항목명
    @param  value   값
    @return 값
    */
    private boolean setTextValue(String key, String value) {
        return this.setTextByName(StringFormatter.format("profile_%s_text", key), value);
    }

    /**
     * Shows this key's layout, walks every other field, then hides the main tabs.
     */
    protected boolean beginEdit(String key) {
        // 영역 표시/비표시
        this.setVisibilityByName(StringFormatter.format("profile_%s_layout", key), View.VISIBLE);

        // 각 항목의 초점제거
        for(String targetKey : this.getAllKeys()){
            // 해당 항목이 아니라면 초점제거
            if(!StringEquality.equalsNonNull(targetKey, key)){
                this.setEnabledByName(StringFormatter.format("profile_%s_text", targetKey), false);
            }
        }

        // 메인 탭 숨기기
        return super.applyHideMainTabs();
    }

    /**
    편집 종료
    @param  key     항목명
    @return 값
    */
    protected boolean endEdit(String key) {
        // 영역 표시/비표시
        this.setVisibilityByName(StringFormatter.format("profile_%s_layout", key), View.GONE);

        // 해당 항목의 초점제거
        FocusUtils.clearFocus(this.findView(StringFormatter.format("profile_%s_text", key)));
        // Focus moves to the form so the cleared text view does not get it back.
        this.requestFocus();

        // 각 항목의 초점복원
        for(String targetKey : this.getAllKeys()){
            this.setEnabledByName(StringFormatter.format("profile_%s_text", targetKey), true);
        }

        // 메인 탭 다시 표시
        return super.applyShowMainTabs();
    }

    /**
    모든 항목
    @param  없음
    @return 값
    */
    protected String[] getAllKeys() {
        // List fields come first. A key in both arrays is always handled as a list field.
        return ArrayConcat.concat(this.listFields, this.textFields);
    }

    /**
    값 얻기
    @param  key     값
    @return 값
    */
    protected String getFieldValue(String key) {
        if(ArrayHelper.containsString(key, this.listFields)){
            return this.getFormList(key);
        }
        if(ArrayHelper.containsString(key, this.textFields)){
            return this.getTextValue(key);
        }
        return null;
    }

    /**
    편집상태 확인
    @param  key     항목명
    @return 값
    */
    protected boolean isEditing(String key) {
        // 영역 보이기 확인
        return this.getVisibilityByName(StringFormatter.format("profile_%s_layout", key)) == View.VISIBLE;
    }

    /**
    값 표시
    @param  key     항목명
    @param  value   값
    @return 값
    */
    protected boolean setFieldValue(String key, String value) {
        if(ArrayHelper.containsString(key, this.listFields)){
            return this.setFormList(key, value);
        }
        if(ArrayHelper.containsString(key, this.textFields)){
            return this.setTextValue(key, value);
        }
        return false;
    }

    /**
    목록선택 재선택
    @param  key     항목명
    @return 값
    */
    protected boolean reselectList(String key) {
        OptionListView listView = (OptionListView)findView(StringFormatter.format("profile_%s_list", key));
        final int index = listView.getSelectedItemPosition();
        // A negative position means nothing is selected, so there is nothing to reselect.
        if(index < 0){
            return true;
        }
        listView.setSelection(index);
        return true;
    }
}
