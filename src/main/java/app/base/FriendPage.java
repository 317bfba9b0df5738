/*
 * Reads the "friend" parameter as a string; both methods treat an empty map or an empty value as
 * absent, getFriend then returning null.
 */
package app.base;

import app.util.EmptyUtils;

// 存放 friend 参数的基类
@SuppressWarnings("unused")
public abstract class FriendPage extends NamePage {
    /** 有好友编号 */
    protected boolean hasFriend() {
        UuidBundle modeBundle = createParams();
        boolean hasModel = !EmptyUtils.isEmptyMap(modeBundle);
        return hasModel && !modeBundle.isEmptyValue("friend");
    }

    /**
     * 获取好友编号
     * @return 好友编号
     */
    protected String getFriend() {
        // 获取参数映射表
        UuidBundle modeBundle = createParams();
        if (EmptyUtils.isEmptyMap(modeBundle)) { return null; }
        if (modeBundle.isEmptyValue("friend")) { return null; }
        return modeBundle.getString("friend");
    }
}
