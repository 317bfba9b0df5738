/*
 * Adds a timeline button that opens TimelineActivity with request code 3, passing the friend id
 * and getName2(). The container starts hidden, and updateViews shows it once params holds data and
 * canShowTimeline agrees. canShowTimeline returns true here, so only loaded data decides unless a
 * subclass overrides it. Results for request code 3 are passed on to this screen's caller.
 */
package app.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.selnedor.app.timeline.TimelineActivity;

import app.base.ParamMap;
import app.util.EmptyUtils;

/**
 * フレンドのタイムライン機能を提供する抽象クラス。
 * フレンド関連の機能を拡張し、タイムラインの表示と操作を管理します。
 */
public abstract class FriendTimelineActivity extends FriendShowroomActivity
{

    /**
     * タイムラインボタンの表示を更新します。
     * 表示が許可されている場合、タイムラインコンテナを表示します。
     * @return 更新の成功有無
     */
    @Override
    protected boolean updateViews()
    {
        if (!EmptyUtils.isEmptyMap(params))
        {
            if (canShowTimeline())
                setVisibilityByName("friend_timeline_container", View.VISIBLE);
        }
        return super.updateViews();
    }

    /**
     * タイムライン画面に渡すパラメータを作成します。
     * @return タイムライン画面に必要なパラメータが含まれたParamMapオブジェクト。
     */
    protected ParamMap createTimelineParams()
    {
        // This local params shadows the field. "friend" and "name" are put after createParams(),
        // so they replace any entries of the same name it made.
        ParamMap params = createParams();
        params.putString("friend", getFriend());
        params.putString("name", getName2());
        return params;
    }

    /**
     * タイムラインの表示が許可されているかどうかを判断します。
     * @return タイムラインの表示が許可されている場合はtrue。
     */
    protected boolean canShowTimeline()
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

        // Request code 3 here has nothing to do with the result code 3 that the call button
        // returns to the caller; other request codes are left to the super chain.
        if (requestCode == 3)
        {
            // The two checks are separate, but a result code matches at most one. Code 1 closes
            // this screen, and code 2 only updates the result while the screen stays open.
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
     * タイムラインのビューを初期化し、タイムラインボタンのクリックリスナーを設定します。
     * @param savedInstanceState   前のインスタンスとビューの状態を保持するBundleオブジェクト。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Hidden first so the button stays off unless updateViews later finds loaded data.
        setVisibilityByName("friend_timeline_container", View.GONE);
        setClickListener("friend_timeline", new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                launchForResultWithData(TimelineActivity.class, 3, createTimelineParams());
            }
        });
    }
}
