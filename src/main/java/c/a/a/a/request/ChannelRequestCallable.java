/*
 * Performs a one-shot fetch of channel configuration. It reads the stored app id and key, posts a
 * payload over HTTPS, verifies and decrypts the reply, caches each supported channel in the
 * database, and installs an AuthProxy for the first channel that is enabled for the current
 * operator. call() runs on whatever thread executes the wrapping ChannelRequestFutureTask and
 * moves state from 1 to 2 to 3. Each path that returns reports its result code both as the return
 * value and to the registered listeners. Listeners are dropped after being notified.
 */
package c.a.a.a.request;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.auth.AuthInfo;
import com.drarano.allnetlogin.sdk.auth.AuthProxy;
import com.drarano.allnetlogin.sdk.auth.Channel;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.allnetlogin.sdk.util.RequestUtil;
import com.drarano.allnetlogin.sdk.util.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONObject;

import c.a.a.a.database.AuthDbHelper;
import c.a.a.a.database.AuthDbManager;
import com.sdk.auth.internal.util.CryptoUtil;
import com.sdk.auth.internal.util.NetworkConfig;
import com.sdk.auth.internal.util.PreferenceHelper;

public class ChannelRequestCallable implements Callable<Integer> {

    private static final String TAG = "ChannelRequestCallable";

    /**
     * Used for preferences, connectivity and database access; a null context ends the call at once
     * with 41001.
     */
    public Context context;

    // 1: not started, 2: requesting, 3: finished
    public int state = 1;

    /**
     * Listeners registered before the result is known; notifyListeners empties this list after it
     * delivers the code.
     */
    public ArrayList<ChannelRequestListener> listeners = new ArrayList<>();

    public ChannelRequestCallable(Context context) {
        this.context = context;
    }

    /**
     * Null listeners are ignored, so notifyListeners never calls into null.
     */
    public void addListener(ChannelRequestListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public Integer call() {
        int apiCode;
        // Set to requesting before any check, so getState reports 2 while the work is under way.
        state = 2;
        if (context == null) {
            LogUtil.e(TAG, "context is null, can't request channel data");
            state = 3;
            apiCode = 41001;
        } else {
            // An app id left at the -1 default or an empty key skips all network work and yields
            // 41002.
            int appId = PreferenceHelper.getInstance().getInt(context, "apid", -1);
            String appKey = PreferenceHelper.getInstance().getString(context, "apky");
            if (appId != -1 && !TextUtils.isEmpty(appKey)) {
                LogUtil.i(TAG, TAG + " start, appId = " + appId);
                //network check
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                // Without an active and available network the request is not attempted, and the
                // result is 42001.
                if (info != null && info.isAvailable()) {
                    List<AuthInfo> channelInfos = new ArrayList<>();
                    // The payload built from the app id is wrapped with the current timestamp into
                    // the body sent below.
                    String originalStr = RequestUtil.getPlayload(appId, 0);
                    String content = RequestUtil.getRequestContent(System.currentTimeMillis(), appId, originalStr);
                    LogUtil.i(TAG, "请求明文： " + originalStr + "\nrequestContent： " + content);
                    String url = NetworkConfig.channelRequestUrl;
                    LogUtil.i(TAG, "请求地址： " + url);
                    String responseBody = null;
                    HttpsURLConnection conn = null;
                    try {
                        conn = (HttpsURLConnection) new URL(url).openConnection();
                        conn.setRequestMethod("POST");
                        // Connect and read each time out after 5000 ms; a timeout surfaces as an
                        // IOException and therefore as 42002.
                        conn.setConnectTimeout(5000);
                        conn.setReadTimeout(5000);
                        conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        conn.setSSLSocketFactory(NetworkConfig.getSSLSocketFactory());
                        // Hostname checking is delegated to the platform default verifier, used
                        // alongside the socket factory supplied by NetworkConfig.
                        conn.setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostName, SSLSession sslSession) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
                            }
                        });
                        // The body is written and the stream closed before connect and
                        // getResponseCode, which send the request and wait for the status.
                        OutputStream os = conn.getOutputStream();
                        os.write(content.getBytes());
                        os.flush();
                        os.close();
                        conn.connect();
                        int responseCode = conn.getResponseCode();
                        // Only 2xx statuses go on; for example, 200 passes, while 304 or 500
                        // return 42003.
                        if (responseCode >= 300 || responseCode < 200) {
                            LogUtil.i(TAG, "初始化失败， response.isSuccessful() == false " +
                                    "response code:" + responseCode);
                            state = 3;
                            notifyListeners(42003);
                            return 42003;
                        }
                        //解压处理
                        String gzip = conn.getContentEncoding();
                        InputStream inputStream = conn.getInputStream();
                        // When Content-Encoding contains gzip, the stream is decompressed before
                        // it is read.
                        if (gzip != null && gzip.contains("gzip")) {
                            inputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
                        }
                        if (inputStream == null) {
                            LogUtil.i(TAG, "初始化失败：响应inputStream 为空，response code:" + responseCode);
                            state = 3;
                            notifyListeners(42004);
                            return 42004;
                        }
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] bufftmp = new byte[1024];
                        int readlen;
                        // Reads the body in 1024-byte chunks until end of stream, then decodes the
                        // collected bytes as UTF-8.
                        while ((readlen = inputStream.read(bufftmp)) != -1) {
                            bos.write(bufftmp, 0, readlen);
                        }
                        inputStream.close();
                        responseBody = new String(bos.toByteArray(), "utf-8");
                    } catch (IOException e) {
                        LogUtil.e(TAG, "request post exception: " + e.getMessage());
                        LogUtil.e(TAG, "初始化失败：请求初始化配置信息异常");
                        state = 3;
                        notifyListeners(42002);
                        return 42002;
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                    LogUtil.i(TAG, "response body() == " + responseBody);
                    try {
                        JSONObject responseJSON = new JSONObject(responseBody);
                        // A missing payload or checksum field becomes an empty string through
                        // optString rather than throwing here.
                        String payload = responseJSON.optString("payload");
                        String checkSum = responseJSON.optString("checksum");
                        String decryptedPayload = CryptoUtil.getInstance().decrypt(payload);
                        LogUtil.i(TAG, "decryptedPlayload == " + decryptedPayload);
                        String hexCRC32Value = CryptoUtil.getHexCrc32(decryptedPayload);
                        LogUtil.i(TAG, "hexCRC32Value = " + hexCRC32Value + ", checksum = " + checkSum);
                        // Integrity check: the hex CRC32 of the decrypted text must exactly equal
                        // the checksum field, otherwise the call returns 42005.
                        if (!TextUtils.equals(hexCRC32Value, checkSum)) {
                            LogUtil.i(TAG, "初始化失败：服务端返回信息校验不通过，responsebody:" + responseBody);
                            state = 3;
                            notifyListeners(42005);
                            return 42005;
                        }
                        JSONObject decryptedJSON = new JSONObject(decryptedPayload);
                        String expiredTimeStr = decryptedJSON.optString("expired_time");
                        long expiredTime = Util.getTimeFromString(expiredTimeStr);
                        // The expiry string is converted to milliseconds and compared with the
                        // current clock; an expiry already in the past rejects the whole response
                        // with 43001.
                        if (expiredTime < System.currentTimeMillis()) {
                            LogUtil.e(TAG, "request channel data expired,"
                                    + "expired time: " + expiredTimeStr + "in ms: " + expiredTime
                                    + ", now : " + System.currentTimeMillis());
                            state = 3;
                            notifyListeners(43001);
                            return 43001;
                        }
                        JSONArray channelJsonArr = decryptedJSON.optJSONArray("services");
                        // The services array holds one JSON object per channel; an absent or empty
                        // array gives 43002.
                        if (channelJsonArr == null || channelJsonArr.length() == 0) {
                            LogUtil.e(TAG, "response have no channel data");
                            state = 3;
                            notifyListeners(43002);
                            return 43002;
                        }
                        for (int i = 0, length = channelJsonArr.length(); i < length; i++) {
                            JSONObject channelJson = channelJsonArr.getJSONObject(i);
                            AuthInfo channelInfo = AuthInfo.parse(channelJson);
                            // Entries for which AuthInfo.parse returns null, or whose channel id
                            // Channel.parse rejects, are skipped without stopping the loop.
                            if (channelInfo != null) {
                                if (Channel.parse(channelInfo.getChannelId()) == null) {
                                    LogUtil.i(TAG, "channel id：" + channelInfo.getChannelId()
                                            + " not support");
                                    continue;
                                }
                                // Every stored channel carries the response-wide expiry, so
                                // queryAuthInfo can later drop the cache once that time has
                                // passed.
                                channelInfo.setExpiredTime(expiredTime);
                                //存入数据库
                                ContentValues channelValues = channelInfo.toContentValues();
                                // Rows are inserted one by one as they are parsed, so rows
                                // inserted before a later exception in this block stay in the
                                // table while the call reports 43003.
                                AuthDbManager.getInstance(context).insert2(AuthDbHelper.TABLE_NAME, channelValues);
                                LogUtil.i(TAG, "渠道信息插入数据库：" + channelInfo.toString());
                                channelInfos.add(channelInfo);
                            }
                        }
                        // Reached only after the whole loop finishes without throwing.
                        NetworkConfig.saveChannelConfig(context, expiredTime, appId, appKey);
                    } catch (Exception e) {
                        LogUtil.i(TAG, "初始化失败，responsebody:" + responseBody
                                + "get auth info exception: " + e.getMessage());
                        state = 3;
                        notifyListeners(43003);
                        return 43003;
                    }
                    // An empty list here means every service entry was skipped, and the result is
                    // 43004.
                    if (channelInfos.size() != 0) {
                        int operatorType = AuthManager.getOperatorType(context);
                        AuthInfo authInfo = null;
                        for (AuthInfo channelInfo : channelInfos) {
                            // Picks the first channel, in response order, that is enabled for the
                            // device's operator; for example, if entries 1 and 3 are enabled,
                            // entry 1 wins. If none is enabled, the result is 43005.
                            if (channelInfo.isEnable(operatorType)) {
                                //当前运营商可用
                                authInfo = channelInfo;
                                break;
                            }
                        }
                        LogUtil.i(TAG, "ChannelRequestTask, get available auth info: " + authInfo);
                        if (authInfo == null) {
                            state = 3;
                            apiCode = 43005;
                        } else {
                            // The chosen channel is turned into an AuthProxy and set on the shared
                            // AuthProxyManager; this installation is what the success code 80000
                            // reports.
                            AuthProxy authProxy = Util.loadAuthProxyFromAuthInfo(context, authInfo);
                            AuthProxyManager.getInstance(AuthManager.mContext).setAuthProxy(authProxy);
                            apiCode = 80000;
                            state = 3;
                        }
                    } else {
                        LogUtil.i(TAG, "request channel info empty");
                        state = 3;
                        apiCode = 43004;
                    }
                } else {
                    LogUtil.i(TAG, "network can't available");
                    state = 3;
                    apiCode = 42001;
                }
            } else {
                LogUtil.e(TAG, "cat't get appId or appKey, must call init() first");
                state = 3;
                apiCode = 41002;
            }
        }
        // Paths that fall through the if/else chain notify here, while the early returns above
        // notify before they return.
        notifyListeners(apiCode);
        return apiCode;
    }

    /**
     * Read by ChannelRequestFutureTask.getState so callers can tell whether the request is
     * pending, running or done.
     */
    public int getState() {
        return state;
    }

    /**
     * Delivers apiCode to each listener in registration order, then clears the list so later calls
     * deliver nothing to those listeners.
     */
    public final void notifyListeners(int apiCode) {
        if (this.listeners != null && this.listeners.size() > 0) {
            for (ChannelRequestListener listener : this.listeners) {
                listener.onResult(apiCode);
            }
            this.listeners.clear();
        }
    }

}
