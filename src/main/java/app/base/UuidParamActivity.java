/*
 * Returns the "uuid" param, or null when the params are empty or that value is empty.
 */
package app.base;

import app.util.EmptyUtils;

public abstract class UuidParamActivity extends StringParamActivity {

    protected String getUuidParam() {
        UuidBundle params = createParams();
        return EmptyUtils.isEmptyMap(params) ||
                params.isEmptyValue("uuid") ?
                null : params.getString("uuid");
    }
}
