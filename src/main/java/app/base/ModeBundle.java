/*
 * Adds an int "mode" getter above IdBundle. It returns getIntOrDefault with a default of 0. The
 * constructors forward their source unchanged to the superclass.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;

public abstract class ModeBundle extends IdBundle {

    public ModeBundle() {
    }

    public int getMode() {
        return getIntOrDefault("mode", 0);
    }

    public ModeBundle(ParamMap data) {
        super(data);
    }

    public ModeBundle(Intent intent) {
        super(intent);
    }

    public ModeBundle(String str) {
        super(str);
    }

    public ModeBundle(Map map) {
        super(map);
    }
}
