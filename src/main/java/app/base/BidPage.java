package app.base;

import app.util.EmptyUtils;

// 存放 bid 参数的基类
@SuppressWarnings("unused")
public abstract class BidPage extends IdPage {
    /** 有 bid 编号 */
    protected boolean hasBid() {
        // True when params exist and "bid" is non-empty.
        UuidBundle modeBundle = createParams();
        boolean hasModel = !EmptyUtils.isEmptyMap(modeBundle);
        return hasModel && !modeBundle.isEmptyValue("bid");
    }

    /**
     * 获取 bid 编号
     * @return bid 编号
     */
    protected long getBidId() {
        // 获取参数映射表
        ParamMap paramsMap = createParams();
        // -1 means params are missing or "bid" is empty.
        if (EmptyUtils.isEmptyMap(paramsMap)) { return -1L; }
        if (paramsMap.isEmptyValue("bid")) { return -1L; }
        return paramsMap.getLong("bid");
    }
}
