/*
 * Blocks its thread on the load future; a load that finishes normally triggers nothing here. The
 * failure is reported to the owner's defaultListener, not to the spot listener.
 */
package app.lanvavia;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 読み込みの終わりを待ちます。スポットのタイムアウト(ミリ秒、0 は無制限)を過ぎるか、読み込みが例外で
 * 終わった場合は読み込みを取り消し、スポットを STOP に戻して失敗を通知します
 */
final class LoadTimeoutTask implements Runnable {
	final LanvaVia owner;
	final Future future;
	final LanvaVia spot;

	LoadTimeoutTask(LanvaVia owner, Future future, LanvaVia spot) {
		this.owner = owner;
		this.future = future;
		this.spot = spot;
	}

	@Override
	public final void run() {
		int timeout = spot.getTimeout();
		try {
			if (timeout > 0) {
				// The timeout is read once, when the task runs; for example 3000 waits at most
				// three seconds, while 0 or any negative value waits without limit.
				future.get(timeout, TimeUnit.MILLISECONDS);
			} else {
				future.get();
			}
		} catch (TimeoutException | ExecutionException e) {
			future.cancel(true);
			owner.changeStatus(AdStatus.STOP);
			owner.defaultListener.onFailed();
		} catch (InterruptedException e) {
			// Interruption only restores the thread's flag; the load is not cancelled, the status
			// stays, and no failure is reported.
			Thread.currentThread().interrupt();
		}
	}
}
