/*
 * Returns the params' uxid, or null when the params map is empty.
 */
package app.base;

import app.util.EmptyUtils;

public abstract class StringParamActivity extends FriendPage {

    protected String getUxid() {
        UxidBundle params = createParams();
        return EmptyUtils.isEmptyMap(params) ? null : params.getUxid();
    }
}
