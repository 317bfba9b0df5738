/*
 * Header view for the node screen that inflates the "node_header" layout into itself when
 * constructed.
 */
package net.selnedor.app.node;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

/**
 * ノード画面のヘッダ部分
 */
public class NodeHeaderLinearLayout extends ViewHelperActivity {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public NodeHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the base view exists before the children are added.
        ViewInflater.inflateByNameInto("node_header", this);
    }
}
