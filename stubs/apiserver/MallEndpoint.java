/*
 * Part of the API server stand-in (ApiServer): mall.php, as app.net.api.MallApi calls it. A GET
 * answers a page of items as the mall list (MallPagedListBase) reads it, older than the "id"
 * cursor, taking the search panel's keys (the assets search-price.json, search-sold.json and
 * search-address.json): "price" a price range code 1 to 5, "sold" 0 on sale only and 1 sold only,
 * "address" the item's address code ("" or 0 is any); the showroom adds "friend", the owner.
 * Others' suspended items are left out. "add" and "update" (the item form's "title", "desc",
 * "price", "address" and the "images" join.php made, as a JSON array) answer the item's row;
 * "del" deletes the caller's item "bid" (bbs.php's "del" of an item's "id" too).
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallEndpoint implements Endpoint {
    /** search-price.json's codes: code n is the prices above PRICE_ABOVE[n] up to PRICE_UP_TO[n] yen. */
    static final long[] PRICE_ABOVE = {0, -1, 1000, 5000, 10000, 50000};
    static final long[] PRICE_UP_TO = {0, 1000, 5000, 10000, 50000, Long.MAX_VALUE};

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            MallData mall = call.data.feature(MallData.class);
            String action = call.param("action");
            if (action.equals("del")) {
                return delete(call, mall, BoardData.number(call, "bid", -1));
            }
            if (action.equals("add") || action.equals("update")) {
                MallData.Item item = null;
                if (!action.equals("add")) {
                    item = mall.item(BoardData.number(call, "bid", -1));
                    if (item == null || !item.owner.equals(call.user.uuid)) {
                        return Reply.refused("This item is not yours or no longer exists.", 0);
                    }
                }
                return save(call, mall, item);
            }
            BoardData board = call.data.feature(BoardData.class);
            long cursor = BoardData.cursor(call);
            int price = (int) BoardData.number(call, "price", 0);
            if (price < 0 || price >= PRICE_UP_TO.length) {
                price = 0;
            }
            long address = BoardData.number(call, "address", 0);
            String sold = call.param("sold");
            String friend = call.param("friend");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = mall.items.size() - 1; i >= 0 && rows.size() < MallData.LIMIT; i--) {
                MallData.Item item = mall.items.get(i);
                boolean mine = item.owner.equals(call.user.uuid);
                if (item.bid < cursor && (mine || item.status != MallData.SUSPENDED)
                        && (price == 0 || (item.price > PRICE_ABOVE[price] && item.price <= PRICE_UP_TO[price]))
                        && (address <= 0 || item.address == address) && (friend.isEmpty() || item.owner.equals(friend))
                        && (sold.isEmpty() || sold.equals("1") == (item.status == MallData.SOLD))
                        && !board.hidden(call.user, item.owner, item.owner)) {
                    rows.add(mall.row(call, item));
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }

    /** Deletes the caller's item bid. */
    static Reply delete(ApiCall call, MallData mall, long bid) {
        MallData.Item item = mall.item(bid);
        if (item == null || !item.owner.equals(call.user.uuid)) {
            return Reply.refused("This item is not yours or no longer exists.", 0);
        }
        mall.items.remove(item);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bid", item.bid);
        return Reply.ok(data);
    }

    /** A new item (item null) or the caller's changed one, on sale again. */
    private static Reply save(ApiCall call, MallData mall, MallData.Item item) {
        String title = call.param("title").trim();
        String desc = call.param("desc").trim();
        long price = BoardData.number(call, "price", -1);
        long address = BoardData.number(call, "address", -1);
        BoardData board = call.data.feature(BoardData.class);
        List<String> images = new ArrayList<>();
        for (String hash : BoardData.hashes(call.param("images"))) {
            if (board.files.containsKey(hash) && !images.contains(hash)) {
                images.add(hash);
            }
        }
        if (title.isEmpty() || title.length() > 40) {
            return Reply.refused("Give the item a title of 1 to 40 characters.", 0);
        }
        if (desc.length() > 1000) {
            return Reply.refused("Describe the item in up to 1000 characters.", 0);
        }
        if (price < 0 || price > 10000000) {
            return Reply.refused("Set a price from 0 to 10,000,000 yen.", 0);
        }
        if (address < 0) {
            return Reply.refused("Choose where the item is.", 0);
        }
        if (images.isEmpty()) {
            return Reply.refused("Add at least one picture of the item.", 0);
        }
        if (item == null) {
            item = mall.newItem(board, call.user.uuid);
        }
        item.title = title;
        item.desc = desc;
        item.price = (int) price;
        item.address = (int) address;
        item.images = images;
        item.status = MallData.ON_SALE;
        return Reply.ok(mall.row(call, item));
    }
}
