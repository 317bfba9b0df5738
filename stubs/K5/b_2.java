// Stand-in for maio's full-screen ad of a zone (shipped as K5.b_2). There is no ad service: a()
// (load) reports a load failure and c() (show) a show failure, each on the main thread.
package K5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class b_2 {

    private final I5.b_2 listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public b_2(Activity activity, String zoneId, I5.b_2 listener) {
        this.listener = listener;
    }

    public void a() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.c(new Exception("No ad service is available."));
            }
        });
    }

    public void c() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.f(new Exception("No ad is loaded."));
            }
        });
    }
}
