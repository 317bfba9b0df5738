/*
 * Adds a close button to the node page, bound to the view named node_back once the layout exists.
 */
package app.node;

import android.os.Bundle;

/**
 * 信息分支详情
 *
 */
public abstract class NodeBackActivity extends NodeBaseActivity {

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 关闭
        bindCloseButton("node_back");
    }

}
