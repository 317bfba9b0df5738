/*
 * Sets the "friend" layout as the content view after the base page is created, so the screens
 * built on this class share one layout.
 */
package app.friend;

import android.os.Bundle;

/**
 * フレンド画面のレイアウトを設定する抽象クラス。
 */
public abstract class FriendActivity2 extends FriendBaseActivity
{

	/**
	 * 友達活動の初期化時に呼び出されるメソッド。
	 * @param savedInstanceState 以前の状態を保持するバンドル
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentViewByName("friend");
	}
}
