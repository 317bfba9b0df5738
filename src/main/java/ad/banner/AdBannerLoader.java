package ad.banner;

import ad.exception.AdException;
import ad.log.Logger2;
import ads.config.AdResponse;
import ads.config.AdSlotConfig;
import http.HttpClient;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the banner config (frame URL) and the ads (request URL) on a worker thread; every
 * outcome reaches the callback on the main thread. Each load ends in exactly one of onLoaded,
 * onLoadedWithError (config loaded, ads failed, paired with AdResponse.getEmpty()) or
 * onLoadFailure (config failed, no ads requested).
 */
public class AdBannerLoader {

    public interface Callback {
        void onLoaded(Result result);

        void onLoadedWithError(Result result, Exception e);

        void onLoadFailure(Exception e);
    }

    public static class Result {
        private final AdSlotConfig adData;
        private final AdResponse response;

        Result(AdSlotConfig adData, AdResponse response) {
            this.adData = adData;
            this.response = response;
        }

        public AdSlotConfig getAdData() {
            return adData;
        }

        public AdResponse getResponse() {
            return response;
        }
    }

    private static final Logger2 LOG = new Logger2(AdBannerLoader.class);
    // One worker for all banners keeps the loads and impressions in order.
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final URL frameUrl;
    private final URL requestUrl;
    private final Callback callback;
    // Touched only on the worker thread.
    private AdSlotConfig cachedConfig;

    public AdBannerLoader(URL frameUrl, URL requestUrl, Callback callback) {
        this.frameUrl = frameUrl;
        this.requestUrl = requestUrl;
        this.callback = callback;
    }

    public void startLoad() {
        resume(true);
    }

    /**
     * Without useCache the config is fetched again even when an earlier load cached it.
     */
    public void resume(final boolean useCache) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final AdSlotConfig config;
                if (useCache && cachedConfig != null) {
                    config = cachedConfig;
                } else {
                    try {
                        config = new AdSlotConfig(new JSONObject(HttpClient.getString(frameUrl)));
                        cachedConfig = config;
                    } catch (IOException | JSONException | AdException e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoadFailure(e);
                            }
                        });
                        return;
                    }
                }
                try {
                    final AdResponse response = new AdResponse(new JSONObject(HttpClient.getString(requestUrl)));
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(new Result(config, response));
                        }
                    });
                } catch (IOException | JSONException | AdException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadedWithError(new Result(config, AdResponse.getEmpty()), e);
                        }
                    });
                }
            }
        });
    }

    /**
     * A null URL is skipped; a failed send is only logged.
     */
    public void sendImpression(final URL url) {
        if (url == null) {
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClient.send(url);
                } catch (IOException | AdException e) {
                    LOG.error("It failed to send impressions. URL=" + url, e);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
