/*
 * Reads the "name" parameter as a string, returning null when the map or the value is empty.
 */
package app.base;

import app.util.EmptyUtils;

// 存放 name 参数的基类
@SuppressWarnings("unused")
public abstract class NamePage extends CountPage {
    /**
     * 获取姓名
     * @return 姓名
     */
    protected String getName2() {
        // 获取参数映射表
        UuidBundle modeBundle = createParams();
        if (EmptyUtils.isEmptyMap(modeBundle)) { return null; }
        if (modeBundle.isEmptyValue("name")) { return null; }
        return modeBundle.getString("name");
    }
}
