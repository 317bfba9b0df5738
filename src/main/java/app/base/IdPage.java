/*
 * Reads the "id" parameter as a long, giving -1 when the map is empty or the value is empty.
 */
package app.base;

import app.util.EmptyUtils;

// 存放 id 参数的基类
@SuppressWarnings("unused")
public abstract class IdPage extends ParamsActivity {
    /**
     * 获取编号
     * @return 编号
     */
    protected long getId() {
        // 获取参数映射表
        ParamMap paramsMap = createParams();
        if (EmptyUtils.isEmptyMap(paramsMap)) { return -1L; }
        if (paramsMap.isEmptyValue("id")) { return -1L; }
        return paramsMap.getLong("id");
    }
}
