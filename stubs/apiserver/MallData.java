/*
 * Part of the API server stand-in (ApiServer): the mall's items, in memory (mall.php lists, adds,
 * updates and deletes them; product.php shows one and sets its status). An item's id ("bid") comes
 * from the board's counter (BoardData.nextId), as the app names an item where it names a board
 * post (fav.php, bbs.php's "del"); lists are answered newest first, LIMIT rows a page. It is
 * ApiData's feature model of the mall (call.data.feature(MallData.class)); callers hold the ApiData
 * lock (synchronized on call.data).
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MallData {
    public static final int LIMIT = 20;
    /** An item's status, as the mall rows and the product screen read it: on sale, suspended, sold. */
    public static final int ON_SALE = 1, SUSPENDED = 3, SOLD = 4;

    public static final class Item {
        public final long bid;
        public final String owner;
        String title;
        String desc;
        int price;
        int address;
        List<String> images;
        public int status = ON_SALE;
        /** How many have favourited it (fav.php counts here), and who. */
        public int fav;
        final Set<String> favedBy = new HashSet<>();
        final long created = System.currentTimeMillis();

        Item(long bid, String owner) {
            this.bid = bid;
            this.owner = owner;
        }
    }

    final List<Item> items = new ArrayList<>();

    public Item item(long bid) {
        for (Item item : items) {
            if (item.bid == bid) {
                return item;
            }
        }
        return null;
    }

    Item newItem(BoardData board, String owner) {
        Item item = new Item(board.nextId(), owner);
        items.add(item);
        return item;
    }

    /**
     * The item as the mall rows (MallItemCellBase) and the product screen read it: "mode" 18, the
     * owner as "friend" and "uxid" (its profile fields too), the viewer as "uuid", "images" and the
     * first of them as "image".
     */
    Map<String, Object> row(ApiCall call, Item item) {
        Map<String, Object> row = BoardData.userRow(call.data, item.owner);
        row.put("id", item.bid);
        row.put("bid", item.bid);
        row.put("mode", 18);
        row.put("uxid", item.owner);
        row.put("uuid", call.user.uuid);
        row.put("title", item.title);
        row.put("desc", item.desc);
        row.put("price", item.price);
        row.put("address", item.address);
        row.put("images", item.images);
        row.put("image", item.images.isEmpty() ? "" : item.images.get(0));
        row.put("status", item.status);
        row.put("fav", item.fav);
        row.put("created_at", BoardData.date(item.created));
        return row;
    }
}
