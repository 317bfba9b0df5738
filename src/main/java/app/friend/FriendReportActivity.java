/*
 * Connects the header's block button to a report flow. onCreate finds the header, registers this
 * activity as its listener, and starts the button disabled. It hides the button for the friend
 * matching getUuidParam() or the all-zero UUID, and updateViews later enables it. onReport opens
 * ReportActivity with request code 1, and a result code of 1 closes this screen with result code
 * 1.
 */
package app.friend;

import android.content.Intent;
import android.os.Bundle;

import net.selnedor.app.friend.FriendHeaderLinearLayout;
import net.selnedor.app.report.ReportActivity;

import app.util.EmptyUtils;
import app.util.StringEquality;
import app.util.StringResources;

/**
 * フレンド関連機能を提供するためのActivityクラス。
 * フレンドヘッダーとレポート機能を含む。
 */
public abstract class FriendReportActivity extends FriendLoadActivity implements FriendHeaderView.ReportListener
{

	/**
	 * ブロックボタンを有効にしてから画面を更新します。
	 * @return 更新の成功有無
	 */

	@Override
	protected boolean updateViews()
	{
		// Enabled on every update, even after a failed load, so onReport still has to check
		// params.
		headerLayout.setBlockEnabled(true);
		return super.updateViews();
	}

	/**
	* レポートボタンがクリックされたときの処理。
	*/
	@Override
	public void onReport()
	{
		// Checked in order: the getUuidParam() match first, then missing data. Each case shows its
		// own toast and opens no report screen.
		if (StringEquality.equalsNonNull(getFriend(), getUuidParam()))
        {
			showToast(StringResources.getString("error_block_self"));
			return;
		}
		if (EmptyUtils.isEmptyMap(params))
        {
			showToast(StringResources.getString("error_block_logout"));
			return;
		}

		launchForResultWithData(ReportActivity.class, 1, createParams());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1 && resultCode == 1)
		{
			setResultData(1, createParams());
			finish();
		}
	}

	/**
	 * フレンドヘッダーを初期化します。
	 * @param savedInstanceState 前回のインスタンス状態のBundle
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		headerLayout = (FriendHeaderLinearLayout) findViewByName("friend_header");
		headerLayout.setReportListener(this);
		headerLayout.setBlockEnabled(false);

		// 本人またはゼロUUIDの場合はブロックボタンを非表示にする
		if (StringEquality.equalsNonNull(getFriend(), getUuidParam()) || StringEquality.equalsNonNull(getFriend(), "00000000-0000-0000-0000-000000000000"))
        {
			headerLayout.setBlockVisible(false);
		} else
        {
			headerLayout.setBlockVisible(true);
		}
	}
}
