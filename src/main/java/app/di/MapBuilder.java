/*
 * Collects key-value pairs through chained put calls into a map from MapFactory; build returns an
 * empty map when nothing was put, otherwise an unmodifiable view over the collected entries.
 */
package app.di;

import java.util.Collections;
import java.util.Map;

/**
 * Builder for creating maps.
 */
public final class MapBuilder {

  private final Map map;

  private MapBuilder(int size) {
    this.map = MapFactory.create(size);
  }

  public static MapBuilder of(int size) {
    return new MapBuilder(size);
  }

  public Map build() {
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();

      default:
        return Collections.unmodifiableMap(map);
    }
  }

  public MapBuilder put(Object key, Object value) {
    this.map.put(key, value);
    return this;
  }
}
