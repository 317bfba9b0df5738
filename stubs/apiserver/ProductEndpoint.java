/*
 * Part of the API server stand-in (ApiServer): product.php, as app.net.api.ProductApi calls it. A
 * GET answers the item "bid" as the product screen and the item form read it (MallData's row:
 * "friend" the owner, "status", "images", ...); without "bid" (a new item's form) it answers
 * empty. "update" sets the status of the caller's item: 4 sold, 3 suspended.
 */
package apiserver;

import java.util.LinkedHashMap;

final class ProductEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            MallData mall = call.data.feature(MallData.class);
            if (!call.has("bid")) {
                return Reply.ok(new LinkedHashMap<String, Object>());
            }
            MallData.Item item = mall.item(BoardData.number(call, "bid", -1));
            if (item == null || (item.status == MallData.SUSPENDED && !item.owner.equals(call.user.uuid))) {
                return Reply.refused("This item is no longer available.", 0);
            }
            if (call.param("action").equals("update")) {
                long status = BoardData.number(call, "status", -1);
                if (!item.owner.equals(call.user.uuid)) {
                    return Reply.refused("This item is not yours.", 0);
                }
                if (status != MallData.SOLD && status != MallData.SUSPENDED) {
                    return Reply.refused("Unknown status: " + call.param("status"), 0);
                }
                item.status = (int) status;
            }
            return Reply.ok(mall.row(call, item));
        }
    }
}
