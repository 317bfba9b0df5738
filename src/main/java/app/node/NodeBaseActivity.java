/*
 * Root of the node page chain: sets the node layout and holds the list view that subclasses
 * assign.
 */
package app.node;

import app.base.ContactPage;

import android.os.Bundle;

import net.selnedor.app.node.list.NodeListView;

/**
 * 信息分支详情
 *
 */
public abstract class NodeBaseActivity extends ContactPage {

    /**
     * Null until NodeListActivity's onCreate assigns it, which is why the result handlers check it
     * before reloading.
     */
    protected NodeListView nodeList = null;

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置视图
        setContentViewByName("node");
    }

}
