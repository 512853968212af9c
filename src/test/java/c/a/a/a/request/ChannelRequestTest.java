/*
 * Runs the whole channel refresh against a local HTTPS channel server and checks the result code
 * for each outcome. The outcomes are success, missing credentials, no network, bad answers, a
 * stalled server and answers with no usable channel. Each test starts from fresh singletons, and
 * refresh resets the shared task before init, so every call makes a new request and waits up to 20
 * seconds for its code.
 */
package c.a.a.a.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.authali.auth.ALiAuthHelper;
import com.drarano.channelserver.ChannelServer;
import com.sdk.auth.internal.util.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import c.a.a.a.database.AuthDbHelper;
import c.a.a.a.database.AuthDbManager;

@RunWith(RobolectricTestRunner.class)
public class ChannelRequestTest {

    private Context context;
    private ChannelServer server;
    /**
     * Volatile because it is written on the test thread and read on the server's handler thread
     * for /canned.
     */
    private volatile String cannedBody;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Resetting the database singletons, the task and the helper keeps state from one test out
        // of the next.
        AuthDbHelper.mInstance = null;
        AuthDbManager.mInstance = null;
        ChannelRequestFutureTask.reset();
        ALiAuthHelper.SingletonHolder.instance = new ALiAuthHelper();
        // Port 0 lets the system pick a free port, which url() then carries.
        server = new ChannelServer(0);
        server.server.createContext("/canned", exchange -> ChannelServer.send(exchange, 200, cannedBody));
        // NetworkConfig.getSSLSocketFactory returns the default factory, so replacing the default
        // is what lets the SDK's connection reach this server.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        NetworkConfig.channelRequestUrl = server.url();
        // getOperatorType maps "46000" to type 1.
        setSimOperator("46000");
    }

    @After
    public void tearDown() {
        server.stop();
        if (AuthDbHelper.mInstance != null) {
            AuthDbHelper.mInstance.close();
        }
    }

    private void setSimOperator(String operator) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
    }

    private int refresh(int appId) throws Exception {
        // Without this reset, getInstance would return the finished task from the previous call,
        // as the first test's assertNotSame shows.
        ChannelRequestFutureTask.reset();
        AuthManager.init(context, appId, "app-key");
        return ChannelRequestFutureTask.getInstance(context).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void initRefreshesChannelsAndHandsTheAliProxyToTheApp() throws Exception {
        ChannelRequestFutureTask task = ChannelRequestFutureTask.getInstance(context);
        List<Integer> heard = new ArrayList<>();
        task.addListener(heard::add);
        // The task reports state 1 before it runs and state 3 after, as checked below.
        assertEquals(1, task.getState());

        AuthManager.init(context, 1001, "app-key");

        assertEquals(80000, (int) task.get(20, TimeUnit.SECONDS));
        // The listener hears the code exactly once.
        assertEquals(List.of(80000), heard);
        assertSame(task, ChannelRequestFutureTask.getInstance(context));
        assertEquals(3, task.getState());
        // Channel 7 is not supported, so only the Ali channel is stored.
        assertEquals(1, DatabaseUtils.queryNumEntries(
                AuthDbHelper.getInstance(context).getReadableDatabase(), AuthDbHelper.TABLE_NAME));
        ALiAuthHelper proxy = ALiAuthHelper.getInstance();
        assertSame(proxy, AuthProxyManager.getInstance(context).getAuthProxy());
        // Shows that the chosen channel's proxy was given the channel that came back for app 1001.
        assertEquals("ali-app-1001", proxy.mAuthHelper.sdkKey);

        ChannelRequestFutureTask.reset();
        ChannelRequestFutureTask next = ChannelRequestFutureTask.getInstance(context);
        assertNotSame(task, next);
        assertEquals(1, next.getState());
    }

    @Test
    public void withoutCredentialsNoRequestIsSent() {
        // The callable runs on the test thread without init, so no app id or key is stored and it
        // returns 41002.
        assertEquals(41002, (int) new ChannelRequestCallable(context).call());
    }

    @Test
    public void withoutNetwork() throws Exception {
        // With no active network, the refresh returns 42001.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(42001, refresh(1001));
    }

    @Test
    public void badAnswers() throws Exception {
        // For app id 9999, the server's answer gives 42003. The next two answers come from
        // /canned, which serves cannedBody.
        assertEquals(42003, refresh(9999));
        NetworkConfig.channelRequestUrl = server.url().replace("/channel", "/canned");
        cannedBody = "{\"payload\":\"" + ChannelServer.encrypt("{}") + "\",\"checksum\":\"0\"}";
        assertEquals(42005, refresh(1001));
        cannedBody = "{\"payload\":\"not a payload\",\"checksum\":\"0\"}";
        assertEquals(43003, refresh(1001));
    }

    @Test
    public void aServerThatStallsTimesOut() throws Exception {
        // The socket is bound but never accepted or read, so the TLS handshake gets no reply and
        // the request ends with 42002. try-with-resources frees the port afterwards.
        try (ServerSocket stalled = new ServerSocket(0)) {
            NetworkConfig.channelRequestUrl = "https://localhost:" + stalled.getLocalPort() + "/channel";
            assertEquals(42002, refresh(1001));
        }
    }

    @Test
    public void answersWithoutAUsableChannel() throws Exception {
        // With the server's validity set in the past, the refresh returns 43001 and stores no row.
        server.validityMillis = -60_000;
        assertEquals(43001, refresh(1001));
        assertEquals(0, DatabaseUtils.queryNumEntries(
                AuthDbHelper.getInstance(context).getReadableDatabase(), AuthDbHelper.TABLE_NAME));
        server.validityMillis = 60_000;
        // With validity restored, apps 1002 and 1003 get 43002 and 43004 from this server.
        assertEquals(43002, refresh(1002));
        assertEquals(43004, refresh(1003));
        // getOperatorType maps "46003" to type 3, for which app 1001 gets 43005.
        setSimOperator("46003");
        assertEquals(43005, refresh(1001));
    }
}
