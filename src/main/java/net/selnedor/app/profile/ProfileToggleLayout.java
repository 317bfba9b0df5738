/*
 * Gives profile subviews one place to forward settings changes and actions to the code that hosts
 * them. A single ToggleListener, set with setListener, receives the calls made by the protected
 * apply methods. Each apply method checks for a null listener and otherwise calls the matching
 * listener method with its argument unchanged. Before setListener is called, or after
 * setListener(null), every apply call is dropped. All of them return true whatever happens, so a
 * caller can't tell a dropped call from a delivered one.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;

abstract public class ProfileToggleLayout extends ProfileInquiryView
{
    /**
     * The methods without arguments request an action: tabs, icon, logout, recovery code, review
     * or uid editing. The set methods each carry one on/off value. onSaveResult carries the ok
     * flag and the data of a profile save.
     */
    public interface ToggleListener
    {
        void openReview();
        void showRecoveryCode();
        void useRecoveryCode();
        void hideMainTabs();
        void pickIcon();
        void showMainTabs();
        void requestLogout();
        void editUid();
        /**
         * Reached only through applyAdTracking.
         */
        void setAdTracking(boolean yes);
        void setBackEnabled(boolean yes);
        void setPreview(boolean yes);
        void setPushMention(boolean yes);
        void setPushRoom(boolean yes);
        void setPushFavorite(boolean yes);
        void setReadFlag(boolean yes);
        void setLocation(boolean yes);
        void setReport(boolean yes);
        void setFindMe(boolean yes);
        void setPushVibration(boolean yes);
        void setPushNode(boolean yes);
        void setPushSound(boolean yes);
        void setLockCode(boolean yes);
        void setCallOffer(boolean yes);
        void setSensitive(boolean yes);
        void setPushThread(boolean yes);
        void setPushUser(boolean yes);
        void setCallAnswer(boolean yes);
        /**
         * Receives the same ok flag and ParamMap given to applySaveResult, passed on without
         * change.
         */
        void onSaveResult(boolean yes, ParamMap params);
    }

    /**
     * Stays null until setListener is called. Every apply method reads it at call time, so a
     * listener set later only sees later calls.
     */
    protected ToggleListener listener = null;

    public ProfileToggleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Forwards to setAdTracking.
     */
    protected boolean applyAdTracking(final boolean yes)
    {
        // The null check comes before the call, so with no listener the value is lost and the
        // method still reports true.
        if (listener == null) return true;
        listener.setAdTracking(yes);
        return true;
    }
    protected boolean applyBackEnabled(final boolean yes)
    {
        if (listener == null) return true;
        listener.setBackEnabled(yes);
        return true;
    }
    protected boolean applyCallAnswer(boolean yes)
    {
        if (listener == null) return true;
        listener.setCallAnswer(yes);
        return true;
    }
    protected boolean applyCallOffer(boolean yes)
    {
        if (listener == null) return true;
        listener.setCallOffer(yes);
        return true;
    }
    /**
     * Both ok and failed results are forwarded, and the listener gets params in either case.
     */
    protected boolean applySaveResult(final boolean yes, final ParamMap params)
    {
        if (listener == null) return true;
        listener.onSaveResult(yes, params);
        return true;
    }
    /**
     * Hiding and showing the main tabs are separate calls with no argument. This class keeps no
     * record of which one was sent last.
     */
    protected boolean applyHideMainTabs()
    {
        if (listener == null) return true;
        listener.hideMainTabs();
        return true;
    }
    protected boolean applyShowMainTabs()
    {
        if (listener == null) return true;
        listener.showMainTabs();
        return true;
    }
    protected boolean applyPickIcon()
    {
        if (listener == null) return true;
        listener.pickIcon();
        return true;
    }
    protected boolean applyLocation(boolean yes)
    {
        if (listener == null) return true;
        listener.setLocation(yes);
        return true;
    }

    protected boolean applyLockCode(final boolean yes)
    {
        if (listener == null) return true;
        listener.setLockCode(yes);
        return true;
    }

    protected boolean applyRequestLogout()
    {
        if (listener == null) return true;
        listener.requestLogout();
        return true;
    }
    protected boolean applyPreview(final boolean yes)
    {
        if (listener == null) return true;
        listener.setPreview(yes);
        return true;
    }
    protected boolean applyPushFavorite(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushFavorite(yes);
        return true;
    }
    protected boolean applyPushMention(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushMention(yes);
        return true;
    }
    protected boolean applyPushNode(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushNode(yes);
        return true;
    }
    protected boolean applyPushSound(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushSound(yes);
        return true;
    }

    protected boolean applyPushRoom(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushRoom(yes);
        return true;
    }

    protected boolean applyPushThread(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushThread(yes);
        return true;
    }

    protected boolean applyPushUser(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushUser(yes);
        return true;
    }

    protected boolean applyPushVibration(boolean yes)
    {
        if (listener == null) return true;
        listener.setPushVibration(yes);
        return true;
    }

    /**
     * The names differ here: read receipt changes reach the listener as setReadFlag.
     */
    protected boolean applyReadReceipt(boolean yes)
    {
        if (listener == null) return true;
        listener.setReadFlag(yes);
        return true;
    }

    protected boolean applyShowRecoveryCode()
    {
        if (listener == null) return true;
        listener.showRecoveryCode();
        return true;
    }

    protected boolean applyUseRecoveryCode()
    {
        if (listener == null) return true;
        listener.useRecoveryCode();
        return true;
    }

    protected boolean applyReport(boolean yes)
    {
        if (listener == null) return true;
        listener.setReport(yes);
        return true;
    }

    /**
     * Forwards to openReview.
     */
    protected boolean applyOpenReview()
    {
        if (listener == null) return true;
        listener.openReview();
        return true;
    }

    protected boolean applySensitive(boolean yes)
    {
        if (listener == null) return true;
        listener.setSensitive(yes);
        return true;
    }

    protected boolean applyEditUid()
    {
        if (listener == null) return true;
        listener.editUid();
        return true;
    }
    protected boolean applyFindMe(boolean yes)
    {
        if (listener == null) return true;
        listener.setFindMe(yes);
        return true;
    }

    /**
     * Replaces any earlier listener. Passing null turns every apply method back into a no-op.
     * Always returns true.
     */
    public boolean setListener(ToggleListener listener)
    {
        this.listener = listener;
        return true;
    }
}
