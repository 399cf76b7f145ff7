package com.velnenix.station;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.MessageHandler;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app as Android starts it, under Robolectric (its Application, then MainActivity), with the
 * web side's part played from standard input: each line {"method": ..., "data": {...}} goes to the
 * plugin through the Capacitor bridge's message handler, as the page's JavaScript posts it, and each
 * answer the bridge sends back to the page is printed as a JSON line. Run by {@link StationStart}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StationSession.AnsweringWebView.class, StationSession.NoServiceWorkers.class})
public class StationSession {
    static final String PLUGIN = "StripeTerminal";
    static final AtomicInteger PENDING = new AtomicInteger();
    static PrintStream out = System.out;

    /** The page's side of the bridge: what Capacitor evaluates there, printed as the answer. */
    @Implements(WebView.class)
    public static class AnsweringWebView extends ShadowWebView {
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            String prefix = "window.Capacitor.fromNative(";
            if (!script.startsWith(prefix)) return;
            try {
                JSONObject answer = new JSONObject(script.substring(prefix.length(), script.length() - 1));
                JSONObject line = new JSONObject().put("method", answer.optString("methodName"));
                if (answer.optBoolean("success")) {
                    line.put("resolve", answer.optJSONObject("data") != null ? answer.getJSONObject("data") : new JSONObject());
                } else {
                    line.put("reject", answer.optJSONObject("error"));
                }
                out.println(line);
            } catch (org.json.JSONException e) {
                out.println(JSONObject.quote("unreadable answer: " + script));
            }
            PENDING.decrementAndGet();
        }
    }

    /** Robolectric has no WebView engine: service workers get a controller that keeps its client. */
    @Implements(ServiceWorkerController.class)
    public static class NoServiceWorkers {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            return new ServiceWorkerController() {
                private ServiceWorkerClient client;
                private final ServiceWorkerWebSettings settings = null;

                @Override public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return settings; }

                @Override public void setServiceWorkerClient(ServiceWorkerClient client) { this.client = client; }
            };
        }
    }

    @Test
    public void session() throws Exception {
        MessageHandler page = startApp();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int callbackId = 0;
        for (String text; (text = in.readLine()) != null; ) {
            if (text.isBlank()) continue;
            post(page, ++callbackId, new JSONObject(text));
        }
    }

    /** Starts MainActivity, with the device's WebView engine as Capacitor checks it, and gives the page's side of the bridge. */
    static MessageHandler startApp() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "130.0.0.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        BridgeActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.getBridge().getWebView();
        return (MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge");
    }

    /** Posts one plugin call, {"method": ..., "data": {...}}, as the page's JavaScript does, and waits for its answer. */
    static void post(MessageHandler page, int callbackId, JSONObject request) throws Exception {
        JSONObject message = new JSONObject()
            .put("callbackId", String.valueOf(callbackId))
            .put("pluginId", PLUGIN)
            .put("methodName", request.getString("method"))
            .put("options", request.optJSONObject("data") != null ? request.getJSONObject("data") : new JSONObject());
        PENDING.incrementAndGet();
        page.postMessage(message.toString());
        awaitAnswers(Long.getLong("station.timeoutMs", 60_000));
    }

    /** Runs the main looper until every call has its answer, or the time is up. */
    private static void awaitAnswers(long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (PENDING.get() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (PENDING.get() > 0) {
            out.println(new JSONObject().put("timeout", timeoutMs));
            PENDING.set(0);
        }
    }
}
