package net.selnedor.app.node;

import app.node.NodeBannerActivity;

/**
 * ノード画面のUIを制御するクラスです
 */
public class NodeActivity extends NodeBannerActivity {
}
