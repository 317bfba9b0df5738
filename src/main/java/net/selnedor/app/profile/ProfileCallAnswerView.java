/*
 * Binds the call-answer switch to the profile's "answer" value and mirrors that value into
 * AnswerSettings; toggling calls applyCallAnswer. bindProfile does its own part before calling
 * super.bindProfile, so each layer of the chain binds in turn.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.AnswerSettings;
import app.util.EmptyUtils;
import net.selnedor.app.common.view.SwitchControl;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileCallAnswerView extends ProfileSensitiveSettingLayout {

    public ProfileCallAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout callAnswerSwitch = (SwitchLayout) this.findView("setting_call_answer_switch");
        callAnswerSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyCallAnswer(isChecked);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        // With an empty profile map, both the switch and AnswerSettings are left as they were.
        if(!EmptyUtils.isEmptyMap(this.profileData)){
            SwitchControl callAnswerSwitch = (SwitchLayout) this.findView("setting_call_answer_switch");
            // Only exactly 1 counts as enabled; for example, 0 or 2 both leave the switch off and
            // store false.
            boolean answerEnabled = this.profileData.getInt("answer") == 1;
            callAnswerSwitch.applyState(answerEnabled);
            AnswerSettings.setAnswerFlag(answerEnabled);
        }

        return super.bindProfile();
    }
}
