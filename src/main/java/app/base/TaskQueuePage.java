/*
 * Supplies two helpers for trying alternatives in order. IdMatcher walks its ids and stops at the
 * first banner type that shows. PendingQueue is an ad callback listener with a queue of item ids:
 * processPending pops and handles items until one succeeds, and if none does, onFailed ends with
 * the no-argument onFinished. The ad's onFinished(boolean) routes to onAccepted or onRejected,
 * hiding progress when shouldShowProgress is true.
 */
package app.base;

import app.ads.AdCallbacks;
import app.util.ArrayChecks;
import app.util.IntArrayOps;
import app.util.StringListHelper;

@SuppressWarnings("unused")
public abstract class TaskQueuePage extends BackDismissPage {
    // 分组匹配器
    public static abstract class IdMatcher {
        protected int[] ids = null;

        public abstract boolean showBannerOfType(int id);

        /** 按顺序展示第一个可展示的横幅 */
        public boolean showFirstBanner() {
            // setIds must be called first; ids are tried front to back.
            for (int id : ids) {
                if (showBannerOfType(id)) { return true; }
            }

            return false;
        }

        public boolean setIds(int[] _ids) {
            ids = _ids; return true;
        }
    }

    public abstract class PendingQueue implements AdCallbacks.Listener {
        /**
         * Page whose progress overlay is shown and hidden around processing.
         */
        protected ContactPage owner = null;
        /** 待处理队列 */
        protected int[] pendingIds = null;

        /** 是否展示进度框 */
        public abstract boolean shouldShowProgress();

        public abstract boolean handleItem(int n_item);

        /** 处理结束 */
        public abstract void onFinished(); public abstract void onAccepted();

        public abstract void onRejected();

        public PendingQueue(ContactPage _owner) {
            owner = _owner;
        }

        @Override
        public void onShown() {}

        // 处理结束回调
        @Override
        public void onFinished(boolean this_result) {
            if (shouldShowProgress()) {
                owner.hideProgress();
            }

            if (this_result) { onAccepted(); return; }
            onRejected();
        }

        // 处理失败回调
        @Override
        public void onFailed() {
            // A failure with items left moves on to the next item instead of finishing.
            if (hasPending()) { processPending(); return; }

            if (shouldShowProgress()) {
                owner.hideProgress();
            }
            
            // The no-argument overload, distinct from the onFinished(boolean) callback above.
            onFinished();
        }

        // 展示进度并继续处理
        public boolean dismissAndContinue() {
            // Progress shown here stays up after a success until onFinished(boolean) or a final
            // onFailed hides it.
            if (shouldShowProgress()) { owner.showProgress(); }
            return processPending();
        }

        // 后续处理判断
        public boolean hasPending() {
            return !ArrayChecks.isEmptyIntArray(pendingIds);
        }

        // 获取后续处理
        public int nextPending() {
            if (ArrayChecks.isEmptyIntArray(pendingIds)) { return 0; }
            // Returns the first element of the array as it stands, then drops it. An
            // empty or null array gives 0.
            int n_index = StringListHelper.firstInt(pendingIds);
            // Example: [4, 7] returns 4 and leaves [7].
            pendingIds = IntArrayOps.removeIntAt(pendingIds, 0);
            return n_index;
        }

        // 继续处理，全部失败时执行失败回调
        public boolean processPending() {
            boolean this_result = false;
            while (hasPending()) {
                int n_item = nextPending();
                // Trace for [3, 5] where only 5 succeeds: 3 fails, 5 succeeds, the loop breaks
                // with the queue empty and onFailed is skipped.
                this_result = handleItem(n_item);
                if (this_result) break;
            }
            // When every item fails the queue is already empty, so onFailed takes its finishing
            // branch instead of coming back here.
            if (!this_result) { onFailed(); }
            return true;
        }

        public boolean setPending(int[] _pendingIds) {
            pendingIds = _pendingIds; return true;
        }
    }
}
