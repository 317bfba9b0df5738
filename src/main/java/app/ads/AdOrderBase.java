/*
 * Builds a random display order of ad networks from weights held in a ParamMap. getAdOrder fetches
 * the group's remote-config weights and passes them to buildAdOrder. buildAdOrder calls
 * selectAdNetwork repeatedly, zeroing each winner's weight, until the remaining total reaches
 * zero. The resulting network codes go to AdOrderFetcher, which hands them to a banner matcher or
 * a pending queue.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import app.base.ParamMap;
import app.util.ArrayConverter;
import app.util.EmptyUtils;
import app.util.Logger2;

/**
 * 広告。<br>
 *
 */
public abstract class AdOrderBase extends AdNetworkSelector {

    // [static methods]

    public static int[] buildAdOrder(final ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            Logger2.i(AdOrderFetcher.class, "getList", "params is empty.");

            return null;
        }

        final List<Integer> list = new ArrayList<Integer>();
        int remainingImobile;
        int remainingZucks;
        int remainingAdmob;
        int remainingMaio;
        int remainingInhouse;
        {
            // A missing key counts as weight 0, so that network never enters the order.
            final int qtyImobile = params.getIntOrDefault("imobile", 0);
            final int qtyZucks = params.getIntOrDefault("zucks", 0);
            final int qtyAdmob = params.getIntOrDefault("admob", 0);
            final int qtyMaio = params.getIntOrDefault("maio", 0);
            final int qtyInhouse = params.getIntOrDefault("inhouse", 0);

            remainingImobile = qtyImobile;
            remainingZucks = qtyZucks;
            remainingAdmob = qtyAdmob;
            remainingMaio = qtyMaio;
            remainingInhouse = qtyInhouse;
        }

        // 選ばれた広告の重みを0にしながら、順番を決める。
        for (;;) {
            // Zeroing the winner removes it from later draws, so each network with a positive
            // weight appears once, and a higher weight makes it likelier to come early: imobile 10
            // and admob 30 give [5, 1] three times in four and [1, 5] otherwise.
            final int ad = AdNetworkSelector.selectAdNetwork(remainingImobile, remainingZucks, remainingAdmob, remainingMaio, remainingInhouse);

            // Code 0 comes only when the remaining total is zero or less.
            if (ad == 0) {
                break;
            }

            list.add(ad);

            if (ad == 1) {
                remainingImobile = 0;
            }
            if (ad == 3) {
                remainingZucks = 0;
            }
            if (ad == 5) {
                remainingAdmob = 0;
            }
            if (ad == 4) {
                remainingMaio = 0;
            }
            if (ad == 6) {
                remainingInhouse = 0;
            }
        }

        return ArrayConverter.toIntArray(list);
    }

    public static int[] getAdOrder(final String groupName) {
        final ParamMap params = AdNetworkSelector.getAdParams(groupName);
        // Null or empty params, including a group with no remote key, give null rather than an
        // empty array.
        if (EmptyUtils.isEmptyMap(params)) {
            Logger2.i(AdOrderFetcher.class, "getList", "params is empty.");

            return null;
        }
        Logger2.i(AdOrderFetcher.class, "getList", "params is '%s'.", params);

        return buildAdOrder(params);
    }

}
