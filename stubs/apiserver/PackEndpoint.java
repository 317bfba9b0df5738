/*
 * Part of the API server stand-in (ApiServer): pack.php, as app.net.api.PackApi calls it for the
 * stamp panel (app.stamp). The server's stamp catalogue is PACKS packs of STAMPS stamps; a stamp's
 * id is its pack times 100 plus its place (101 ... 108), which is also what stamp.php is asked for
 * ("url"). Without "pack" a GET answers the packs ("pack", and its first stamp as "url"); with it,
 * that pack's stamps ("id", "url").
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PackEndpoint implements Endpoint {
    static final int PACKS = 4;
    static final int STAMPS = 8;

    /** Whether the text is the id of a stamp of the catalogue. */
    static boolean isStamp(String text) {
        try {
            long id = Long.parseLong(text.trim());
            return id / 100 >= 1 && id / 100 <= PACKS && id % 100 >= 1 && id % 100 <= STAMPS;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public Reply answer(ApiCall call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (!call.has("pack")) {
            for (int pack = 1; pack <= PACKS; pack++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pack", String.valueOf(pack));
                row.put("url", String.valueOf(pack * 100 + 1));
                rows.add(row);
            }
            return Reply.ok(BoardData.rows(rows));
        }
        long pack = BoardData.number(call, "pack", 0);
        if (pack < 1 || pack > PACKS) {
            return Reply.refused("This stamp pack is not available.", 0);
        }
        for (int place = 1; place <= STAMPS; place++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", pack * 100 + place);
            row.put("pack", String.valueOf(pack));
            row.put("url", String.valueOf(pack * 100 + place));
            rows.add(row);
        }
        return Reply.ok(BoardData.rows(rows));
    }
}
