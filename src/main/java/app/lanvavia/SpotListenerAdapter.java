/*
 * Default listener of a spot. It forwards each event to the spot's current listener by posting a
 * notifier to the spot's handler, and posts nothing while no listener is set. Load, failure and
 * error events first clear the loading flag.
 */
package app.lanvavia;

import java.util.ArrayList;

final class SpotListenerAdapter extends SpotListener {

    final LanvaVia owner;

    SpotListenerAdapter(LanvaVia owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoaded() {
        owner.loading.set(false);
        if (owner.listener != null) {
            owner.handler.post(new LoadedNotifier(this));
        }
    }

    @Override
    public final void onShown() {
        if (owner.listener != null) {
            owner.handler.post(new ShownNotifier(this));
        }
    }

    @Override
    public final void onClicked() {
        if (owner.listener != null) {
            owner.handler.post(new ClickedNotifier(this));
        }
    }

    @Override
    public final void onClose() {
        if (owner.listener != null) {
            owner.handler.post(new SpotCloseNotifier(this));
        }
    }

    @Override
    public final void onFailed() {
        owner.loading.set(false);
        if (owner.listener != null) {
            owner.handler.post(new FailedNotifier(this));
        }
    }

    @Override
    public final void onError(AdErrorType errorType) {
        owner.loading.set(false);
        // Only AUTHORITY errors move the spot to ERROR; other types leave the status unchanged.
        if(errorType == AdErrorType.AUTHORITY) {
            owner.changeStatus(AdStatus.ERROR);
        }

        // Posted only when AdConfig.getMode() is true and the spot is neither START nor PAUSE, and
        // posted even when no listener is set.
        if (AdConfig.getMode() && owner.status != AdStatus.START && owner.status != AdStatus.PAUSE) {
            owner.handler.post(new ErrorNotifier(this, errorType));
        }

        // 全てのAdItemが有効でない場合エラーをイベントとして通知する
        boolean isError = true;
        // The list-level error is reported only when no item is DISPLAYABLE or LODING. An empty
        // ads list counts as all failed, so it notifies whenever a listener is set.
        for (AdItem ad : (ArrayList<AdItem>)owner.ads) {
            if (ad.getStatus() == AdItemStatus.DISPLAYABLE || ad.getStatus() == AdItemStatus.LODING) {
                isError = false;
            }
        }
        if (isError) {
            if (owner.listener != null) {
                owner.handler.post(new ErrorListNotifier(this, errorType));
            }
        }
    }

}
