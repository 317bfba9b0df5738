/*
 * Adds a chat button that opens MsgActivity with request code 2 and "mode" 0. Its updateViews is
 * the outermost override in this chain and defers through super to the timeline, showroom, call,
 * report and detail updates. Its onActivityResult likewise lets the other handlers run first. When
 * the message screen returns result code 2, this screen closes with result code 1.
 */
package app.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.util.StringEquality;

import net.selnedor.app.msg.MsgActivity;

/**
 * このクラスはフレンドのチャット機能を管理するActivityです。
 */
public abstract class FriendChatActivity extends FriendTimelineActivity
{
    /**
     * Activityのビューを更新します。
     * チャット機能が利用可能な場合、チャットボタンを表示します。
     */
    @Override
    protected boolean updateViews()
    {
        if (!EmptyUtils.isEmptyMap(params))
        {
            if (canChat())
                setVisibilityByName("friend_chat_container", View.VISIBLE);
        }
        return super.updateViews();
    }

    /**
     * チャット画面に遷移するためのパラメータを生成します。
     * @return チャット画面に渡すパラメータ
     */
    protected ParamMap createChatParams()
    {
        // This local params shadows the field, so the loaded friend data stored in the field is
        // left untouched.
        ParamMap params = createParams();
        params.putInt("mode", 0);
        return params;
    }

    /**
     * フレンドとのチャットが可能かどうかを判定します。
     * 自身のUUIDと比較し、同じでなければチャット可能とします。
     * @return チャットが可能な場合はtrue、そうでない場合はfalse。
     */
    protected boolean canChat()
    {
        // Only the friend matching getUuidParam() is excluded. Unlike canCall it does not check
        // for loaded data, but updateViews tests params before calling it.
        if (StringEquality.equalsNonNull(getFriend(), getUuidParam()))
            return false;

        return true;
    }

    /**
     * 他のActivityからの結果を受け取ります。
     * チャットの結果に応じて、親Activityに結果を返します。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the one used by the chat button; other codes are left to the handlers
        // reached through super.
        if (requestCode == 2 && resultCode == 2)
        {
            setResultData(1, createParams());
            finish();
        }
    }

    /**
     * Activityが作成されたときに呼び出されます。
     * チャットボタンのクリックリスナーを設定します。
     * @param savedInstanceState 保存されたインスタンス状態
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setVisibilityByName("friend_chat_container", View.GONE);

        setClickListener("friend_chat", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                launchForResultWithData(MsgActivity.class, 2, createChatParams());
            }
        });
    }
}
