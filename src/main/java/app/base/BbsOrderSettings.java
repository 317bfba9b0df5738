/*
 * Persists the board topic order as an integer that reads 0 when unset; the setter ignores the
 * write result and always returns true.
 */
package app.base;

import prefs.IntPrefs;

public abstract class BbsOrderSettings extends PackPrefs {

    private static final String KEY_BBS_TOPIC_ORDER = "bbs_topic_order";

    public static int getBbsTopicOrder() {
        return IntPrefs.getInt(KEY_BBS_TOPIC_ORDER, 0);
    }

    public static boolean setBbsTopicOrder(int order) {
        IntPrefs.setInt(KEY_BBS_TOPIC_ORDER, order);
        return true;
    }
}
