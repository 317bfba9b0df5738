/*
 * Acts as the listener for both the message field and the mention list, and turns their callbacks
 * into send-button state and mention UI. onCreate registers this activity with both views, which
 * PostViewBase.onCreate looks up, so super must run first. Text edits recompute whether sending is
 * allowed. Queries open or close the mention list. List clicks insert the chosen poster's uid into
 * the field.
 */
package net.selnedor.app.garrevio;

import app.base.ParamMap;

import android.os.Bundle;

import net.selnedor.app.garrevio.list.PostListView;

import app.garrevio.PostListViewBase;
import app.util.EmptyUtils;
import app.util.StringUtils;

/**
 * 入力欄とメンション候補一覧からの通知を処理する抽象クラスです
 */
public abstract class PostMainBase extends PostMentionBase
	implements PostListViewBase.PostListListener,
    PostMentionInputBase.PostMentionListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super sets mentionView and messageView. Registering the listeners before that would
        // dereference the null fields.
        super.onCreate(savedInstanceState);
        // メンション候補一覧のリスナを設定します
        mentionView.setPostListener(this);
        // 掲示板投稿欄自身の入力リスナを設定します
        messageView.setListener(this);
    }

    /**
     * テキストの変化を通知します
     * @param textField 変化の生じた{@link PostEditText}
     * @param text  編集後のテキスト
     */
    @Override
    public void onTextEdited(PostEditText textField, String text)
    {
        // メッセージが入力されたら投稿ボタンを有効化します
        setSendEnabled(isValidMessage(text));
    }

    /**
     * メンション候補検索のクエリ検索を通知します
     * @param textField メンション候補を要求する{@link PostEditText}
     * @param query 検索対象のメッセージ
     */
    @Override
    public void onMentionQuery(PostEditText textField, String query)
    {
        // An empty query closes the list. hideMention also clears mentionUid, so a later non-empty
        // query always reloads.
        if(StringUtils.isEmpty(query))
        {
            hideMention();
            return;
        }
        // A repeated non-empty query is ignored by showMention's equality check, so typing does
        // not reload the same path.
        showMention(query);
    }

    /**
     * 掲示板投稿履歴のリストをクリックしたことを通知します。
     * @param listView  クリックされた{@link PostListView}
     * @param params    押された掲示板投稿の情報
     */
    @Override
    public void onPostClicked(PostListView listView, ParamMap params) {
        // Closing first clears the list items before the mention is written into the field.
        hideMention();
        // 選ばれた投稿の送り主のuidをメンションとして入力欄に設定します
        messageView.insertMention(params.getString("uid"), params);
    }

    /**
     * 掲示板投稿履歴のアイテム長押しを通知します。
     * @param listView  クリックされた{@link PostListView}
     * @param position  選択された項目（0ベース）
     * @param params 選択された項目のパラメータ
     */
    @Override
    public void onPostLongClicked(PostListView listView, int position, ParamMap params) {
        // メンション対象が選ばれていなければ候補を隠します
        if(StringUtils.isEmpty(messageView.getSelectedUid())) {
            // Without a selected uid in the field, a long press only closes the list.
            hideMention();
            return;
        }
        // With a selected uid, an empty params map also closes the list. Otherwise the mention
        // container is made visible without changing its path.
        if(EmptyUtils.isEmptyMap(params)) {
            hideMention();
        } else {
            showMentionBox();
        }
    }
}
