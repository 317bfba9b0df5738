/*
 * Pairs each call state with a numeric code and a label. Every setStatus method stores its code in
 * status, writes the matching string into the main_call_status text view and returns true. The
 * codes used are 0, 1, 2, 4, 5, 6, 7, 8, 9 and 16.
 */
package app.base2;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringResources;

/**
 * 通話ステータスView基本処理
 * 
 */
public abstract class CallStatusView extends CallStatusBaseView {

    public CallStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setStatusAnswer() {
        // Answer uses 7 and answering uses 8. Code and label change together, so getStatus matches
        // what the screen shows.
        status = 7;
        setTextByName("main_call_status", StringResources.getString("call_status_answer"));
        return true;
    }

    public boolean setStatusAnswering() {
        status = 8;
        setTextByName("main_call_status", StringResources.getString("call_status_answering"));
        return true;
    }

    public boolean setStatusDefault() {
        status = 0;
        setTextByName("main_call_status", StringResources.getString("call_status_default"));
        return true;
    }

    public boolean setStatusDisconnected() {
        status = 2;
        setTextByName("main_call_status", StringResources.getString("call_status_disconnected"));
        return true;
    }

    public boolean setStatusError() {
        // Error uses 16, outside the 0 to 9 range that the other states use.
        status = 16;
        setTextByName("main_call_status", StringResources.getString("call_status_error"));
        return true;
    }

    public boolean setStatusEstablished() {
        status = 9;
        setTextByName("main_call_status", StringResources.getString("call_status_established"));
        return true;
    }

    public boolean setStatusInitializing() {
        status = 1;
        setTextByName("main_call_status", StringResources.getString("call_status_initializing"));
        return true;
    }

    public boolean setStatusOffer() {
        status = 4;
        setTextByName("main_call_status", StringResources.getString("call_status_offer"));
        return true;
    }

    public boolean setStatusOffered() {
        status = 6;
        setTextByName("main_call_status", StringResources.getString("call_status_offered"));
        return true;
    }

    public boolean setStatusOffering() {
        status = 5;
        setTextByName("main_call_status", StringResources.getString("call_status_offering"));
        return true;
    }

}
