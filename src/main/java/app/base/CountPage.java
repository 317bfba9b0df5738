/*
 * Reads the display mode from the page parameters, giving 0 when the parameter map is empty.
 */
package app.base;

import app.util.EmptyUtils;

// 存放 mode 参数的基类
@SuppressWarnings("unused")
public abstract class CountPage extends BidPage {
    /**
     * 获取模式
     * @return 展示模式
     */
    protected int getMode() {
        // 获取参数映射表
        ModeBundle modeBundle = createParams();
        if (EmptyUtils.isEmptyMap(modeBundle)) { return 0; }
        return modeBundle.getMode();
    }
}
