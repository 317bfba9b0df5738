/*
 * Part of the API server stand-in (ApiServer): location.php, as app.net.api.LocationApi calls it.
 * A POST keeps the caller's position ("lat", "lng"); a GET answers the members whose location
 * switch (profile.php's "location") is on and whose position lies in the box ("west", "north",
 * "east", "south"), as LocationLinearLayout pins them: "friend", "icon", "name", "lat", "lng".
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocationEndpoint implements Endpoint {
    /** Pins a page. */
    static final int PAGE = 100;

    /** Each user's last position, {lat, lng}, by its uuid. */
    static final class Points {
        final Map<String, double[]> points = new HashMap<>();
    }

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            Map<String, double[]> points = call.data.feature(Points.class).points;
            if (call.has("lat") || call.has("lng")) {
                double lat = degrees(call.param("lat"), 90);
                double lng = degrees(call.param("lng"), 180);
                if (Double.isNaN(lat) || Double.isNaN(lng)) {
                    return Reply.refused("The position could not be read.", 0);
                }
                points.put(call.user.uuid, new double[] {lat, lng});
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("lat", lat);
                data.put("lng", lng);
                return Reply.ok(data);
            }
            // The map may pass the 180th meridian: its edges are not bound to -180 ... 180.
            double west = degrees(call.param("west"), Double.MAX_VALUE);
            double east = degrees(call.param("east"), Double.MAX_VALUE);
            double north = degrees(call.param("north"), Double.MAX_VALUE);
            double south = degrees(call.param("south"), Double.MAX_VALUE);
            if (Double.isNaN(west) || Double.isNaN(east) || Double.isNaN(north) || Double.isNaN(south)) {
                return Reply.refused("The map area could not be read.", 0);
            }
            BoardData board = call.data.feature(BoardData.class);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ApiData.User user : call.data.users()) {
                double[] point = points.get(user.uuid);
                if (rows.size() >= PAGE || point == null || !"1".equals(user.profile.get("location"))
                        || board.hidden(call.user, user.uuid, "")) {
                    continue;
                }
                double lat = point[0];
                double lng = point[1];
                boolean inLng = within(lng, west, east) || within(lng + 360, west, east) || within(lng - 360, west, east);
                if (lat <= north && lat >= south && inLng) {
                    Map<String, Object> row = PetaEndpoint.memberRow(call, user);
                    row.put("lat", lat);
                    row.put("lng", lng);
                    rows.add(row);
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }

    private static boolean within(double lng, double west, double east) {
        return west <= east ? lng >= west && lng <= east : lng >= west || lng <= east;
    }

    /** The number, or NaN when it is not one or lies outside -limit ... limit. */
    private static double degrees(String text, double limit) {
        try {
            double value = Double.parseDouble(text.trim());
            return Math.abs(value) <= limit ? value : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
