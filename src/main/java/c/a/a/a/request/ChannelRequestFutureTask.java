/*
 * Keeps one process-wide FutureTask around a ChannelRequestCallable, so callers share one channel
 * request and its integer result. A finished task is handed out again and won't rerun. Only
 * cancellation or reset() makes the next getInstance call build a fresh request.
 */
package c.a.a.a.request;

import android.content.Context;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.util.concurrent.FutureTask;

public class ChannelRequestFutureTask extends FutureTask<Integer> {

    private static final String TAG = "ChannelRequestFutureTask";

    public static ChannelRequestFutureTask instance;

    public ChannelRequestCallable request;

    public ChannelRequestFutureTask(ChannelRequestCallable request) {
        super(request);
        this.request = request;
    }

    public static synchronized ChannelRequestFutureTask getInstance(Context context) {
        if (instance == null || instance.isCancelled()) {
            instance = new ChannelRequestFutureTask(new ChannelRequestCallable(context));
        }
        LogUtil.i(TAG, "ChannelRequestFutureTask get new instance: " + instance);
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Returns -1 only when the task was built without a callable; otherwise it returns the
     * callable's state of 1, 2 or 3.
     */
    public int getState() {
        if (request == null) {
            return -1;
        }
        return request.getState();
    }

    public void addListener(ChannelRequestListener listener) {
        request.addListener(listener);
    }

}
