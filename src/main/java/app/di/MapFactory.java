package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes insertion-ordered maps sized so that the expected entries fit without a rehash.
 */
final class MapFactory {
    private MapFactory() {
    }

    static Map create(int expectedSize) {
        // The default load factor is 0.75, so the table needs a third more slots than entries.
        return new LinkedHashMap((int) (expectedSize / 0.75f) + 1);
    }
}
