package c.a.a.a.request;

import android.content.Context;

import com.drarano.allnetlogin.sdk.auth.AuthProxy;

/**
 * Holds, once per process, the channel proxy that the last successful channel refresh chose.
 */
public class AuthProxyManager {

    private static AuthProxyManager mInstance;

    private volatile AuthProxy authProxy;

    public static synchronized AuthProxyManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AuthProxyManager();
        }
        return mInstance;
    }

    public void setAuthProxy(AuthProxy authProxy) {
        this.authProxy = authProxy;
    }

    public AuthProxy getAuthProxy() {
        return authProxy;
    }
}
