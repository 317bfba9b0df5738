/*
 * Board list for nodes. It extends the base list's parameters with the "uxid" from its arguments
 * and reports mode 11.
 */
package net.selnedor.app.node.list;

import app.base.ParamMap;
import app.base.UxidBundle;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.bbs.list.BbsListView;

import app.util.EmptyUtils;

/**
 * ノード一覧の管理を行うクラスです
 */
public class NodeListView extends BbsListView {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public NodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected ParamMap getParams() {
        ParamMap params = super.getParams();
        // An empty base map is replaced by a fresh one, so the put below always has a map to write
        // into.
        if(EmptyUtils.isEmptyMap(params)) {
            params = new ParamMap();
        }
        UxidBundle bundle = getArguments();
        // Without arguments, the base params are returned unchanged and no "uxid" is added.
        if(EmptyUtils.isEmptyMap(bundle)) {
            return params;
        }
        params.put("uxid", bundle.getUxid());
        return params;
    }
    @Override
    protected int getBbsMode() {
        // The mode value is handed unchanged to the base list.
        return 11;
    }
}
