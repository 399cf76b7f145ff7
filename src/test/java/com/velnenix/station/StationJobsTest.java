package com.velnenix.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.MessageHandler;
import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.appbackend.AppBackendStandIn;
import standin.sdkbackend.SdkBackendStandIn;

/** The app's jobs as the web side calls them, through the Capacitor bridge, the plugin, Terminal and the SDK, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StationSession.AnsweringWebView.class, StationSession.NoServiceWorkers.class})
public class StationJobsTest {
    private static SdkBackendStandIn sdkBackend;
    private static AppBackendStandIn appBackend;
    private final ByteArrayOutputStream answers = new ByteArrayOutputStream();
    private MessageHandler page;
    private int calls;

    @BeforeClass
    public static void startBackends() {
        sdkBackend = new SdkBackendStandIn().start();
        System.setProperty(BackendPaths.BASE_URL_SETTING, sdkBackend.getBaseUrl());
        appBackend = new AppBackendStandIn(
            sdkBackend.getBaseUrl(), sdkBackend.getSecretKey(), sdkBackend.getDefaultLocationId(), "pos_1", null, null, 0).start();
    }

    @AfterClass
    public static void stopBackends() {
        appBackend.stop();
        sdkBackend.stop();
    }

    /** The answer to one call: {"method":..., "resolve":{...}} or {"method":..., "reject":{...}}. */
    private JSONObject call(String method, JSONObject data) throws Exception {
        if (page == null) {
            StationSession.out = new PrintStream(answers, true, StandardCharsets.UTF_8);
            page = StationSession.startApp();
        }
        answers.reset();
        StationSession.post(page, ++calls, new JSONObject().put("method", method).put("data", data));
        return new JSONObject(answers.toString(StandardCharsets.UTF_8).trim());
    }

    private JSONObject resolved(String method, JSONObject data) throws Exception {
        JSONObject answer = call(method, data);
        assertTrue(answer.toString(), answer.has("resolve"));
        return answer.getJSONObject("resolve");
    }

    private String rejection(String method, JSONObject data) throws Exception {
        JSONObject answer = call(method, data);
        assertTrue(answer.toString(), answer.has("reject"));
        return answer.getJSONObject("reject").getString("message");
    }

    @Test
    public void eachJobAnswersFromTheSimulatedReaderAndTheBackends() throws Exception {
        JSONObject none = new JSONObject();
        assertEquals(false, resolved("cancelDiscovery", none).getBoolean("cancelled"));
        // A backend whose connection token comes without a location: connecting is refused. Terminal is
        // initialized here, once per process, with this plugin's token provider.
        HttpServer noLocation = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        noLocation.createContext("/", exchange -> {
            byte[] body = "{\"success\":true,\"connection_token\":\"pst_1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noLocation.start();
        try {
            assertEquals("Stripe Terminal location is missing from RMS connection token response.", rejection("connectReader",
                new JSONObject().put("apiBaseUrl", "http://127.0.0.1:" + noLocation.getAddress().getPort()).put("posToken", "pos_1")));
        } finally {
            noLocation.stop(0);
        }
        assertTrue(resolved("configure", new JSONObject().put("apiBaseUrl", appBackend.getBaseUrl() + "/").put("posToken", "pos_1"))
            .getBoolean("configured"));
        assertTrue(resolved("getStatus", none).getBoolean("pos_token_configured"));
        assertTrue(resolved("initialize", none).getBoolean("initialized"));

        JSONObject discovered = resolved("discoverReaders", new JSONObject().put("simulated", true));
        assertEquals(1, discovered.getInt("count"));
        assertTrue(discovered.getJSONArray("readers").getJSONObject(0).getBoolean("simulated"));
        assertEquals(false, resolved("cancelDiscovery", none).getBoolean("cancelled"));

        JSONObject connected = resolved("connectReader", none);
        assertEquals(sdkBackend.getDefaultLocationId(), connected.getString("location_id"));
        assertEquals(sdkBackend.getDefaultLocationId(), connected.getJSONObject("reader").getString("location_id"));
        assertTrue(resolved("getStatus", none).getBoolean("connected"));

        JSONObject collected = resolved("collectPaymentMethod", new JSONObject().put("paymentIntentClientSecret", merchantPaymentIntent()));
        assertEquals("REQUIRES_CONFIRMATION", collected.getString("status"));

        JSONObject paid = resolved("processPayment", new JSONObject().put("orderId", "o1").put("amountCents", 1250));
        assertEquals("REQUIRES_CAPTURE", paid.getString("status"));
        assertTrue(paid.getJSONObject("capture").getBoolean("success"));
        assertEquals(paid.getString("payment_intent_id"), paid.getJSONObject("initiate").getString("payment_intent_id"));
    }

    @Test
    public void callsWithoutWhatTheyNeedAreRejected() throws Exception {
        JSONObject none = new JSONObject();
        assertTrue(rejection("initialize", none).startsWith("apiBaseUrl is required"));
        assertTrue(rejection("discoverReaders", new JSONObject().put("apiBaseUrl", appBackend.getBaseUrl()))
            .startsWith("x-pos-token, cookieHeader, or authorizationHeader is required"));
        assertEquals("paymentIntentClientSecret is required.", rejection("collectPaymentMethod", new JSONObject().put("paymentIntentClientSecret", " ")));

    }

    /** What the merchant's server does with its secret key: a PaymentIntent, by its client secret. */
    private static String merchantPaymentIntent() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(sdkBackend.getBaseUrl() + BackendPaths.PAYMENT_INTENTS).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + sdkBackend.getSecretKey());
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write("{\"amount\": 500, \"currency\": \"usd\"}".getBytes(StandardCharsets.UTF_8));
        try (var in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("client_secret");
        }
    }
}
