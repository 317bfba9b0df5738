/*
 * Adds a call button that closes the friend screen with result code 3 instead of opening another
 * screen. onCreate hides the container first. updateViews shows it only when friend data is loaded
 * and canCall allows it, then passes on to the superclass updates.
 */
package app.friend;

import android.os.Bundle;
import android.view.View;

import app.util.EmptyUtils;
import app.util.StringEquality;

/**
 * フレンドコールが実装されたActivityクラス。
 * フレンドへのコールが利用可能かどうかを判断するロジックを含む。
 */
public abstract class FriendCallActivity extends FriendRectActivity
{

    /**
     * Viewの表示内容を更新するメソッド。
     * コールが利用可能な場合、コールボタンを表示する。
     * @return 更新の成功有無
     */

    @Override
    protected boolean updateViews()
    {
        if (!EmptyUtils.isEmptyMap(params))
        {
            if (canCall())
                setVisibilityByName("friend_call_container", View.VISIBLE);
        }
        return super.updateViews();
    }

    /**
     * コールが利用可能かどうかを判断するメソッド。
     * @return   コールが利用可能な場合はtrue、そうでない場合はfalse
     */
    protected boolean canCall()
    {
        // Returns false when the friend matches getUuidParam(), when no data is loaded, or when
        // the friend is the all-zero UUID string. Otherwise the "call" value must be exactly 1, so
        // 0 or any other number keeps the button hidden.
        if (StringEquality.equalsNonNull(getFriend(), getUuidParam()))
            return false;
        if (EmptyUtils.isEmptyMap(params))
            return false;
        if (StringEquality.equalsNonNull(getFriend(), "00000000-0000-0000-0000-000000000000"))
            return false;
        return params.getInt("call") == 1;
    }
	
	/**
     * コールボタンを初期化するメソッド。
     * @param savedInstanceState     アクティビティの状態を保持するバンドル。
     */
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
        setVisibilityByName("friend_call_container", View.GONE);
        setClickListener("friend_call", new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Hands result code 3 and createParams() back to the caller before closing.
                setResultData(3, createParams());
                finish();
            }
        });
	}
}
