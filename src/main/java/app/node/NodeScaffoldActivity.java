/*
 * After the close button is bound, reports the page's read mode to ReadApi using its mode, friend
 * and uxid.
 */
package app.node;

import app.net.api.ReadApi;

import android.os.Bundle;

/**
 * 信息分支详情
 *
 */
public abstract class NodeScaffoldActivity extends NodeBackActivity {

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 读取模式更新
        ReadApi.updateReadMode(getMode(), getFriend(), getUxid());
    }

}
