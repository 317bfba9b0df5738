/*
 * Derives a lowercase page name from the class name and uses it to prefix resource keys, including
 * the layout set on creation.
 */
package app.base;

import android.os.Bundle;

import java.util.ArrayList;

import app.util.RegexUtils;
import app.util.StringFormatter;

@SuppressWarnings("unused")
public abstract class NamedPage extends HashPage {
    // 获取页面名称
    protected String getPageName() {
       String s_name = getClass().getSimpleName();
       ArrayList<String> its_group = new ArrayList<>();
       RegexUtils.matchRegexGroups("^(.+)Activity.*$", s_name, its_group);
       // The regex captures everything before "Activity", so MainActivity yields "main" and
       // prefixKey("download") yields "main_download".
       return its_group.get(1).toLowerCase();
    }

    // 前缀处理
    protected String prefixKey(String its_key) {
        String s_prefix = getPageName(); return StringFormatter.format("%s_%s", s_prefix, its_key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewByName(prefixKey("download"));
    }
}
