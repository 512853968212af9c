// Stand-in for the channel server, which is not part of this SDK: HTTPS on localhost with the
// self-signed localhost certificate in stubs/channel-server/localhost.p12, answering each app with
// its channels from stubs/channel-server/channels.json, in the protocol that CryptoUtil reads.
package com.drarano.channelserver;

import com.sdk.auth.internal.util.CryptoUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * POST /channel with the body of RequestUtil.getRequestContent: answers
 * {"payload": AES of {"expired_time", "services"}, "checksum": CRC32 of the plain text}, or 404
 * for an app that channels.json doesn't list.
 */
public class ChannelServer {

    public static final String DIR = "stubs/channel-server";
    private static final char[] PASSWORD = "changeit".toCharArray();

    public final HttpsServer server;
    /** How long an answer stays valid; a negative value answers already expired channels. */
    public volatile long validityMillis = 24 * 60 * 60 * 1000L;
    private final JSONObject apps;
    private final KeyStore keyStore;

    public ChannelServer(int port) throws Exception {
        apps = new JSONObject(new String(Files.readAllBytes(Paths.get(DIR, "channels.json")),
                StandardCharsets.UTF_8)).getJSONObject("apps");
        keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(Paths.get(DIR, "localhost.p12").toFile())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/channel", this::handle);
        server.start();
    }

    public String url() {
        return "https://localhost:" + server.getAddress().getPort() + "/channel";
    }

    /** A client socket factory that trusts this server's certificate alone. */
    public SSLSocketFactory clientSocketFactory() throws Exception {
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        trustStore.setCertificateEntry("localhost", keyStore.getCertificate("localhost"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only");
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String appId = new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("app_id");
            JSONArray services = apps.optJSONArray(appId);
            if (services == null) {
                send(exchange, 404, "unknown app " + appId);
                return;
            }
            String expiredTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() + validityMillis));
            String plain = new JSONObject().put("expired_time", expiredTime).put("services", services).toString();
            send(exchange, 200, new JSONObject().put("payload", encrypt(plain))
                    .put("checksum", CryptoUtil.getHexCrc32(plain)).toString());
        } catch (Exception e) {
            send(exchange, 400, "bad request: " + e.getMessage());
        }
    }

    public static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(CryptoUtil.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        ChannelServer channelServer = new ChannelServer(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("channel server listening on " + channelServer.url());
    }
}
