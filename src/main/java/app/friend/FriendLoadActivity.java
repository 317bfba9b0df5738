/*
 * Loads the friend when the screen is created. It marks the friend read, requests the friend data
 * through FriendApi.addFriend, and passes the outcome to updateViews.
 */
package app.friend;

import android.os.Bundle;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.FriendApi;
import app.net.api.ReadApi;

/**
 * フレンドの読み込みを行うための基本的な機能を提供するアクティビティクラス。
 * このクラスは、フレンドの情報を取得し、ビューを更新する役割を持っています。
 */
public abstract class FriendLoadActivity extends FriendDetailActivity
{

	protected boolean loadFriend()
    {
        ReadApi.markFriendReadSixteen(getFriend());

		FriendApi.addFriend(getFriend(), new CallbackHelper.ResultCallback()
        {

			@Override
			public void onResult(boolean result, ParamMap data)
            {
                // On failure the "reason" from data is shown in a toast and params keeps its
                // earlier value. updateViews runs in both cases.
                if (!result)
                    showToast(data.getString("reason"));
                else params = data;

                updateViews();
            }

			@Override
			public void onData(ParamMap data)
            {
            }
        });
		// Returns true whatever the request later yields.
		return true;
	}


	/**
	 * アクティビティの初期化時に呼び出されるメソッド。
     * フレンドの読み込みを行う。
	 * 
	 * @param savedInstanceState インスタンス状態のBundle
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		loadFriend();
	}
}
