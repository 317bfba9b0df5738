/*
 * Input-field base that reacts to its own text changes. The constructor attaches a
 * PostFocusWatcher, and the watcher routes qualifying edits into handleFocusChange. That method
 * detaches the watcher, reports the edit, runs detectUid, refreshes mentions when focused is true,
 * and then reattaches the same watcher instance.
 */
package net.selnedor.app.garrevio;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import app.base.TextChangeWatcher;

/**
 * テキスト変化の通知を処理する抽象クラスです
 */
public abstract class PostFocusBase extends MentionEditText {
    /**
     * テキスト変化の通知を処理するリスナ
     */
    protected PostFocusWatcher watcher;
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostFocusBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set to null first, so the field holds null until attachWatcher replaces it on the next
        // call.
        watcher = null;
        // テキスト変化の通知を設定します
        attachWatcher();
    }

    /**
     * テキストの変化をUIの情報に反映します
     * 処理中はリスナを外して通知の再帰を防ぎます
     * @param focused   通知された状態
     * @return  成功した場合でtrue
     */
    protected boolean handleFocusChange(boolean focused) {
        // Detaching first keeps text changes made by notifyTextEdited, pruneMentions or
        // applyMentions from re-entering this method through the watcher.
        setTextListener(null);

        // テキストが編集されたことを通知します
        notifyTextEdited();

        detectUid();
        // Mentions are pruned and reapplied only when focused is true. onEdited always passes
        // false, so only the onAfterChanged path reaches this block.
        if(focused) {
            pruneMentions();
            applyMentions();
        }
        // Reattaches the stored watcher rather than creating a new one, so the watcher field keeps
        // pointing at the listener that is actually attached.
        setTextListener(watcher);
        return true;
    }
    /**
     * テキスト変化の通知リスナを設定します
     * @return  成功した場合はtrue
     */
    protected boolean attachWatcher()
    {
        watcher = new PostFocusWatcher();
        setTextListener(watcher);
        return true;
    }
    /**
     * テキスト変化の通知リスナ
     */
    class PostFocusWatcher extends TextChangeWatcher {
        /**
         * テキストの変更通知を処理します
         */
        @Override
        public void onAfterChanged(Editable source, boolean long_edited, boolean image_edited) {
            // Only long edits without image changes get through, and they reach handleFocusChange
            // with true, which refreshes mentions.
            if(!long_edited) {
                return;
            }
            if(image_edited) {
                return;
            }
            handleFocusChange(long_edited);
        }
        /**
         * テキストのインライン変更通知を処理します
         */
        @Override
        public void onEdited(Editable source, int index, int advance, boolean long_edited, boolean image_edited) {
            // The mirror of onAfterChanged: only short edits without image changes get through,
            // and they reach handleFocusChange with false.
            if(long_edited) {
                return;
            }
            if(image_edited) {
                return;
            }
            handleFocusChange(long_edited);
        }
		/**
		 * Raw change notifications are ignored; only the two callbacks above act.
		 */
		@Override
		public void onChanged(CharSequence s, int start, int before, int count, boolean l, boolean b) {
			// none
		}
    }
}
