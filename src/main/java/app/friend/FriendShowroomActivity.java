/*
 * Adds a showroom button that opens ShowroomActivity with request code 4, passing the friend id
 * and getName2(). The container starts hidden, and updateViews shows it once params holds data and
 * canShowShowroom agrees. canShowShowroom returns true here, so only loaded data decides unless a
 * subclass overrides it. Results for request code 4 are passed on to this screen's caller.
 */
package app.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.selnedor.app.showroom.ShowroomActivity;

import app.base.ParamMap;
import app.util.EmptyUtils;

/**
 * フレンドショールーム機能を提供するActivityクラス。
 * このクラスは、フレンドショールームの表示と操作をサポートします。
 */
public abstract class FriendShowroomActivity extends FriendCallActivity
{

    /**
     * ショールームボタンの表示を更新します。
     * 表示が許可されている場合、ショールームコンテナを表示します。
     * @return 更新の成功有無
     */
    @Override
    protected boolean updateViews()
    {
        if (!EmptyUtils.isEmptyMap(params))
        {
            if (canShowShowroom())
                setVisibilityByName("friend_showroom_container", View.VISIBLE);
        }
        return super.updateViews();
    }

    /**
     * ショールーム画面に渡すパラメータを作成します。
     * @return ショールーム画面に必要なパラメータが含まれたParamMapオブジェクト。
     */
    protected ParamMap createShowroomParams()
    {
        // This local params shadows the field. "friend" and "name" are put after createParams(),
        // so they replace any entries of the same name it made.
        ParamMap params = createParams();
        params.putString("friend", getFriend());
        params.putString("name", getName2());
        return params;
    }

    /**
     * ショールームの表示が許可されているかどうかを判断します。
     * @return ショールームの表示が許可されている場合はtrue。
     */
    protected boolean canShowShowroom()
    {
        return true;
    }

    /**
     * 別のアクティビティから呼び出された結果を受け取ります。
     * resultCodeが1の場合、結果パラメータを設定し、アクティビティを終了します。
     * resultCodeが2の場合、結果パラメータを設定しますが、アクティビティは終了しません。
     * @param requestCode リクエストの種類を示すコード
     * @param resultCode 結果の種類を示すコード
     * @param data 結果データを含むインテント
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4 is handled here; other codes are left to the handlers reached
        // through the super call above.
        if (requestCode == 4)
        {
            // The two checks are separate, but a result code matches at most one, so at most one
            // setResultData call runs. Code 2 updates the result while the friend screen stays
            // open.
            if (resultCode == 1)
            {
                setResultData(1, createParams());
                finish();
            }
            if (resultCode == 2)
                setResultData(2, createParams());
        }
    }

    /**
     * 画面の初期化時に呼び出されます。
     * ショールームのビューを初期化し、ショールームボタンのクリックリスナーを設定します。
     * @param savedInstanceState   前のインスタンスとビューの状態を保持するBundleオブジェクト。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Hidden first so the button stays off unless updateViews later finds loaded data.
        setVisibilityByName("friend_showroom_container", View.GONE);
        setClickListener("friend_showroom", new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                launchForResultWithData(ShowroomActivity.class, 4, createShowroomParams());
            }
        });
    }
}
