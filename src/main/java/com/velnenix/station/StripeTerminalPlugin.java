/*
 * Bridges web code to the Stripe Terminal SDK for Tap to Pay on this device, and to an RMS server
 * reached over HTTP. Each plugin method first merges any non-empty config values from the call
 * into shared volatile fields; ensureInitialized then checks them and starts the SDK if it is not
 * yet initialized. Blocking HTTP posts run on a single background executor, and SDK calls that
 * follow them are posted back to the UI thread. A payment needs discovery and connect first, then
 * runs initiate on the server, process on the reader and capture on the server. Discovered readers
 * are shared between the discovery callback and connect through readerLock.
 */
package com.velnenix.station;

import android.content.pm.ApplicationInfo;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration;
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.ConnectionTokenException;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.log.LogLevel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@CapacitorPlugin(name = "StripeTerminal")
public class StripeTerminalPlugin extends Plugin {
  /**
   * One thread runs every server post queued here (connection tokens, initiate, capture), so they
   * execute one at a time in the order submitted and stay off the UI thread.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Guards discoveredReaders, which the discovery listener rewrites while connectReader's
   * background task reads it through selectReader.
   */
  private final Object readerLock = new Object();
  /**
   * Holds the latest full reader list from discovery; each update replaces the contents rather
   * than appending.
   */
  private final List<Reader> discoveredReaders = new ArrayList<>();

  /**
   * Config fields start empty and are overwritten only by non-empty call values; they are volatile
   * because plugin calls write them while the executor thread and SDK callbacks read them.
   */
  private volatile String apiBaseUrl = "";
  private volatile String posToken = "";
  private volatile String deviceId = "";
  private volatile String gatewayId = "";
  private volatile String cookieHeader = "";
  private volatile String authorizationHeader = "";
  /**
   * Last location id with the tml_ prefix seen in a token response, used when a later response has
   * no location_id key.
   */
  private volatile String lastLocationId = "";
  /**
   * Set while a discovery run is in progress; cleared when it finishes, fails or is cancelled.
   */
  private volatile Cancelable discoveryCancelable = null;

  @PluginMethod
  public void configure(PluginCall call) {
    refreshConfigFromCall(call);
    JSObject out = buildStatus();
    // configured reflects only the base URL; credentials are checked later by ensureInitialized.
    out.put("configured", apiBaseUrl.length() > 0);
    call.resolve(out);
  }

  @PluginMethod
  public void initialize(PluginCall call) {
    refreshConfigFromCall(call);

    try {
      ensureInitialized();
      call.resolve(buildStatus());
    } catch (Exception exception) {
      call.reject(exception.getMessage());
    }
  }

  @PluginMethod
  public void getStatus(PluginCall call) {
    call.resolve(buildStatus());
  }

  @PluginMethod
  public void discoverReaders(PluginCall call) {
    refreshConfigFromCall(call);

    try {
      ensureInitialized();
    } catch (Exception exception) {
      call.reject(exception.getMessage());
      return;
    }

    // An explicit simulated flag wins; when it is absent, debuggable builds discover a simulated
    // reader and other builds a real one.
    Boolean simulatedCall = call.getBoolean("simulated");
    boolean simulated = simulatedCall != null ? simulatedCall : isDebuggable();
    // The listener and the completion callback can both fire, so only the first of them to flip
    // this flag settles the call.
    AtomicBoolean resolved = new AtomicBoolean(false);
    DiscoveryConfiguration.TapToPayDiscoveryConfiguration configuration = new DiscoveryConfiguration.TapToPayDiscoveryConfiguration(simulated);

    discoveryCancelable = Terminal.getInstance().discoverReaders(
      configuration,
      new DiscoveryListener() {
        @Override public void onUpdateDiscoveredReaders(List<Reader> readers) {
          synchronized (readerLock) {
            discoveredReaders.clear();
            discoveredReaders.addAll(readers);
          }

          // Resolves early on the first non-empty list; discovery keeps running, and later updates
          // still refresh discoveredReaders for connectReader.
          if (!readers.isEmpty() && resolved.compareAndSet(false, true)) {
            call.resolve(buildReadersResult(readers, "reader_discovered"));
          }
        }
      },
      new Callback() {
        @Override public void onSuccess() {
          discoveryCancelable = null;
          if (resolved.compareAndSet(false, true)) {
            // Reached when discovery ends before any non-empty update resolved the call, so the
            // result can carry count 0 and an empty list.
            call.resolve(buildReadersResult(snapshotReaders(), "discovery_finished"));
          }
        }

        @Override public void onFailure(TerminalException exception) {
          discoveryCancelable = null;
          if (resolved.compareAndSet(false, true)) {
            call.reject(formatTerminalError(exception));
          }
        }
      }
    );
  }

  @PluginMethod
  public void connectReader(PluginCall call) {
    refreshConfigFromCall(call);

    try {
      ensureInitialized();
    } catch (Exception exception) {
      call.reject(exception.getMessage());
      return;
    }

    // An empty readerId is allowed; selectReader then falls back to the first discovered reader.
    String readerId = cleanString(call.getString("readerId"));
    // The token fetch is a blocking HTTP post, so it runs on the executor; only the SDK connect
    // goes back to the UI thread.
    executor.execute(() -> {
      try {
        JSONObject tokenPayload = fetchConnectionTokenPayload();
        // Falls back to lastLocationId only when the response has no location_id key; a present
        // but empty or non-tml_ value fails the check below.
        String locationId = tokenPayload.optString("location_id", lastLocationId);
        if (locationId == null || !locationId.startsWith("tml_")) {
          throw new IOException("Stripe Terminal location is missing from RMS connection token response.");
        }
        lastLocationId = locationId;

        Reader reader = selectReader(readerId);
        if (reader == null) {
          throw new IOException("No Tap to Pay reader was discovered. Run discoverReaders before connectReader.");
        }

        getActivity().runOnUiThread(() -> connectSelectedReader(call, reader, locationId));
      } catch (Exception exception) {
        call.reject(exception.getMessage());
      }
    });
  }

  @PluginMethod
  public void collectPaymentMethod(PluginCall call) {
    refreshConfigFromCall(call);

    String clientSecret = cleanString(call.getString("paymentIntentClientSecret"));
    if (clientSecret.length() == 0) {
      call.reject("paymentIntentClientSecret is required.");
      return;
    }

    try {
      ensureInitialized();
    } catch (Exception exception) {
      call.reject(exception.getMessage());
      return;
    }

    // Retrieves and then collects only; unlike processPayment, this path does not process the
    // intent or post to the server capture endpoint.
    Terminal.getInstance().retrievePaymentIntent(clientSecret, new PaymentIntentCallback() {
      @Override public void onSuccess(PaymentIntent paymentIntent) {
        Terminal.getInstance().collectPaymentMethod(paymentIntent, new PaymentIntentCallback() {
          @Override public void onSuccess(PaymentIntent collectedPaymentIntent) {
            JSObject result = new JSObject();
            result.put("success", true);
            result.put("payment_intent_id", collectedPaymentIntent.getId());
            result.put("status", String.valueOf(collectedPaymentIntent.getStatus()));
            call.resolve(result);
          }

          @Override public void onFailure(TerminalException exception) {
            call.reject(formatTerminalError(exception));
          }
        }, new CollectPaymentIntentConfiguration.Builder().build());
      }

      @Override public void onFailure(TerminalException exception) {
        call.reject(formatTerminalError(exception));
      }
    });
  }

  @PluginMethod
  public void processPayment(PluginCall call) {
    refreshConfigFromCall(call);

    // The order id later becomes a URL path segment after urlPath strips it to safe characters.
    String orderId = cleanString(call.getString("orderId"));
    if (orderId.length() == 0) {
      call.reject("orderId is required.");
      return;
    }

    try {
      ensureInitialized();
    } catch (Exception exception) {
      call.reject(exception.getMessage());
      return;
    }

    // Checked on the calling thread before any server post, so no payment intent is initiated
    // while no reader is connected.
    Reader connectedReader = Terminal.getInstance().getConnectedReader();
    if (connectedReader == null) {
      call.reject("Connect a Tap to Pay reader before processing payment.");
      return;
    }

    executor.execute(() -> {
      try {
        JSONObject initiate = initiatePaymentIntent(call, orderId);
        // The server must return the client secret of the PaymentIntent it created; a missing or
        // empty one stops the flow before the reader is used.
        String clientSecret = initiate.optString("stripe_payment_intent_client_secret", "");
        if (clientSecret.length() == 0) {
          throw new IOException("RMS did not return a Stripe Terminal PaymentIntent client secret.");
        }

        getActivity().runOnUiThread(() -> processRetrievedPaymentIntent(call, orderId, initiate, clientSecret));
      } catch (Exception exception) {
        call.reject(exception.getMessage());
      }
    });
  }

  @PluginMethod
  public void cancelDiscovery(PluginCall call) {
    // Read into a local because the discovery callbacks can null the field at any time.
    Cancelable cancelable = discoveryCancelable;
    if (cancelable == null) {
      // No discovery in progress still counts as success, with cancelled false, so callers can
      // cancel without checking first.
      call.resolve(new JSObject().put("success", true).put("cancelled", false));
      return;
    }

    cancelable.cancel(new Callback() {
      @Override public void onSuccess() {
        discoveryCancelable = null;
        call.resolve(new JSObject().put("success", true).put("cancelled", true));
      }

      @Override public void onFailure(TerminalException exception) {
        call.reject(formatTerminalError(exception));
      }
    });
  }

  private void processRetrievedPaymentIntent(
    PluginCall call,
    String orderId,
    JSONObject initiate,
    String clientSecret
  ) {
    // Runs on the UI thread: retrieve the intent, then processPaymentIntent collects and confirms
    // in one step with default configurations.
    Terminal.getInstance().retrievePaymentIntent(clientSecret, new PaymentIntentCallback() {
      @Override public void onSuccess(PaymentIntent paymentIntent) {
        CollectPaymentIntentConfiguration collectConfig = new CollectPaymentIntentConfiguration.Builder().build();
        ConfirmPaymentIntentConfiguration confirmConfig = new ConfirmPaymentIntentConfiguration.Builder().build();

        Terminal.getInstance().processPaymentIntent(paymentIntent, collectConfig, confirmConfig, new PaymentIntentCallback() {
          @Override public void onSuccess(PaymentIntent processedPaymentIntent) {
            // Capture is a blocking server post, so it is handed back to the executor instead of
            // running inside the SDK callback.
            executor.execute(() -> captureProcessedPayment(call, orderId, initiate, processedPaymentIntent));
          }

          @Override public void onFailure(TerminalException exception) {
            call.reject(formatTerminalError(exception));
          }
        });
      }

      @Override public void onFailure(TerminalException exception) {
        call.reject(formatTerminalError(exception));
      }
    });
  }

  private void captureProcessedPayment(
    PluginCall call,
    String orderId,
    JSONObject initiate,
    PaymentIntent processedPaymentIntent
  ) {
    try {
      // An intent processed offline may have no id yet; without one the server capture has nothing
      // to reference, so the call is rejected instead of captured.
      String paymentIntentId = processedPaymentIntent.getId();
      if (paymentIntentId == null || paymentIntentId.length() == 0) {
        throw new IOException("Stripe returned an offline PaymentIntent without an id; capture must be reconciled manually.");
      }

      // Any server error here rejects the call, even though the reader has already processed the
      // payment.
      JSONObject capture = capturePaymentIntent(call, orderId, paymentIntentId);
      JSObject result = new JSObject();
      result.put("success", true);
      result.put("payment_intent_id", paymentIntentId);
      result.put("status", String.valueOf(processedPaymentIntent.getStatus()));
      // Both server responses are passed back to the web caller as plain objects.
      result.put("initiate", toJsObject(initiate));
      result.put("capture", toJsObject(capture));
      call.resolve(result);
    } catch (Exception exception) {
      call.reject(exception.getMessage());
    }
  }

  /**
   * Each connection gets a new RmsTapToPayReaderListener and uses the location id resolved from
   * the token response.
   */
  private void connectSelectedReader(PluginCall call, Reader reader, String locationId) {
    ConnectionConfiguration.TapToPayConnectionConfiguration config = new ConnectionConfiguration.TapToPayConnectionConfiguration(
      locationId,
      true,
      new RmsTapToPayReaderListener()
    );

    Terminal.getInstance().connectReader(reader, config, new ReaderCallback() {
      @Override public void onSuccess(Reader connectedReader) {
        JSObject result = new JSObject();
        result.put("success", true);
        result.put("location_id", locationId);
        result.put("reader", readerToJson(connectedReader));
        call.resolve(result);
      }

      @Override public void onFailure(TerminalException exception) {
        call.reject(formatTerminalError(exception));
      }
    });
  }

  /**
   * Rejects unless a base URL and at least one credential (pos token, cookie or authorization
   * header) are set. Only a call made while the SDK is uninitialized runs init; later calls just
   * revalidate. The token provider reads the fields at fetch time, so config changes after init
   * still reach token requests.
   */
  private void ensureInitialized() throws Exception {
    if (apiBaseUrl.length() == 0) {
      throw new IOException("apiBaseUrl is required before initializing Stripe Terminal.");
    }

    if (posToken.length() == 0 && cookieHeader.length() == 0 && authorizationHeader.length() == 0) {
      throw new IOException("x-pos-token, cookieHeader, or authorizationHeader is required for RMS Terminal calls.");
    }

    if (!Terminal.isInitialized()) {
      Terminal.init(
        getContext().getApplicationContext(),
        LogLevel.WARNING,
        new RmsConnectionTokenProvider(),
        new TerminalListener() {
          // Status changes are ignored here; buildStatus queries the SDK directly instead.
          @Override public void onConnectionStatusChange(ConnectionStatus status) {
          }

          @Override public void onPaymentStatusChange(PaymentStatus status) {
          }
        },
        null
      );
    }
  }

  /**
   * Body for the server initiate endpoint: an optional amount and check id, fixed mode markers,
   * and a fresh random request_id so each attempt is distinct.
   */
  private JSONObject initiatePaymentIntent(PluginCall call, String orderId) throws Exception {
    JSONObject payload = new JSONObject();
    copyOptionalInt(call, payload, "amountCents", "amount_cents");
    copyOptionalString(call, payload, "checkId", "check_id");
    payload.put("terminal_collection_mode", "mobile_sdk");
    payload.put("stripe_terminal_reader_mode", "tap_to_pay");
    payload.put("request_id", "android-ttp-initiate-" + UUID.randomUUID());

    String callGatewayId = cleanString(call.getString("gatewayId"));
    // The call's gatewayId wins, otherwise the stored one; refreshConfigFromCall has already
    // stored any non-empty call value, so the two normally match.
    String resolvedGatewayId = callGatewayId.length() > 0 ? callGatewayId : gatewayId;
    if (resolvedGatewayId.length() > 0) {
      payload.put("gateway_id", resolvedGatewayId);
    }

    return postJson("/api/pos/orders/" + urlPath(orderId) + "/payment/initiate", payload);
  }

  /**
   * checkout_id carries the processed PaymentIntent id, and customer_profile is sent only when it
   * is a non-empty object.
   */
  private JSONObject capturePaymentIntent(PluginCall call, String orderId, String paymentIntentId) throws Exception {
    JSONObject payload = new JSONObject();
    copyOptionalInt(call, payload, "amountCents", "amount_cents");
    copyOptionalString(call, payload, "checkId", "check_id");
    copyOptionalObject(call, payload, "customerProfile", "customer_profile");
    payload.put("payment_method", "terminal");
    payload.put("checkout_id", paymentIntentId);
    payload.put("request_id", "android-ttp-capture-" + UUID.randomUUID());

    return postJson("/api/pos/orders/" + urlPath(orderId) + "/capture", payload);
  }

  private JSONObject fetchConnectionTokenPayload() throws Exception {
    JSONObject payload = new JSONObject();
    if (gatewayId.length() > 0) {
      payload.put("gateway_id", gatewayId);
    }

    JSONObject response = postJson("/api/pos/payment-gateways/stripe-terminal/connection-token", payload);
    // The server can report failure in the body with success false even on a 2xx status; its error
    // field then becomes the message.
    if (!response.optBoolean("success", false)) {
      throw new IOException(response.optString("error", "RMS connection token request failed."));
    }

    if (response.optString("connection_token", "").length() == 0) {
      throw new IOException("RMS did not return a Stripe Terminal connection token.");
    }

    // Remembers the location only when it has the tml_ prefix, so an unusable value never replaces
    // a good one.
    String locationId = response.optString("location_id", "");
    if (locationId.startsWith("tml_")) {
      lastLocationId = locationId;
    }

    return response;
  }

  private JSONObject postJson(String path, JSONObject payload) throws Exception {
    // Each request carries whichever of the four credential headers are set; empty ones are left
    // off.
    HttpURLConnection conn = (HttpURLConnection) new URL(resolveUrl(path)).openConnection();
    conn.setRequestMethod("POST");
    // 15 seconds to connect, 45 seconds to read the response.
    conn.setConnectTimeout(15000);
    conn.setReadTimeout(45000);
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "application/json");
    conn.setRequestProperty("Accept", "application/json");
    if (posToken.length() > 0) {
      conn.setRequestProperty("x-pos-token", posToken);
    }
    if (deviceId.length() > 0) {
      conn.setRequestProperty("x-device-id", deviceId);
    }
    if (cookieHeader.length() > 0) {
      conn.setRequestProperty("Cookie", cookieHeader);
    }
    if (authorizationHeader.length() > 0) {
      conn.setRequestProperty("Authorization", authorizationHeader);
    }

    byte[] body = payload.toString().getBytes(StandardCharsets.UTF_8);
    try (OutputStream outputStream = conn.getOutputStream()) {
      outputStream.write(body);
    }

    int status = conn.getResponseCode();
    // For status 400 and above the body comes from the error stream, which may be null; readStream
    // turns that into an empty string.
    InputStream inputStream = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
    String rawBody = readStream(inputStream);
    if (status >= 400) {
      String error = "RMS request failed with HTTP " + status;
      try {
        // Prefers the server's error field; if the body is not JSON, the generic message with the
        // status stays, e.g. "RMS request failed with HTTP 502".
        error = new JSONObject(rawBody).optString("error", error);
      } catch (JSONException ignored) {
      }
      throw new IOException(error);
    }

    // An empty body parses as an empty object. A non-empty body that is not JSON throws
    // JSONException on success statuses.
    return rawBody.length() > 0 ? new JSONObject(rawBody) : new JSONObject();
  }

  private String resolveUrl(String path) {
    // Drops one trailing slash because every path passed in starts with '/'; normalizeBaseUrl
    // already strips them when the base is set.
    String normalized = apiBaseUrl.endsWith("/")
      ? apiBaseUrl.substring(0, apiBaseUrl.length() - 1)
      : apiBaseUrl;
    return normalized + path;
  }

  private String readStream(InputStream inputStream) throws IOException {
    if (inputStream == null) return "";

    StringBuilder builder = new StringBuilder();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // Lines are joined without separators, which does not change how a JSON body parses.
        builder.append(line);
      }
    }
    return builder.toString();
  }

  /**
   * Only non-empty values overwrite, so a field cannot be cleared by passing an empty string, and
   * values persist across calls until replaced.
   */
  private void refreshConfigFromCall(PluginCall call) {
    String nextApiBaseUrl = cleanString(call.getString("apiBaseUrl"));
    if (nextApiBaseUrl.length() > 0) {
      apiBaseUrl = normalizeBaseUrl(nextApiBaseUrl);
    }

    String nextPosToken = cleanString(call.getString("posToken"));
    if (nextPosToken.length() > 0) posToken = nextPosToken;

    String nextDeviceId = cleanString(call.getString("deviceId"));
    if (nextDeviceId.length() > 0) deviceId = nextDeviceId;

    String nextGatewayId = cleanString(call.getString("gatewayId"));
    if (nextGatewayId.length() > 0) gatewayId = nextGatewayId;

    String nextCookieHeader = cleanString(call.getString("cookieHeader"));
    if (nextCookieHeader.length() > 0) cookieHeader = nextCookieHeader;

    String nextAuthorizationHeader = cleanString(call.getString("authorizationHeader"));
    if (nextAuthorizationHeader.length() > 0) authorizationHeader = nextAuthorizationHeader;
  }

  private String normalizeBaseUrl(String value) {
    String normalized = value.trim();
    // Strips every trailing slash, so a base ending in '//' loses both.
    while (normalized.endsWith("/")) {
      normalized = normalized.substring(0, normalized.length() - 1);
    }
    return normalized;
  }

  private String cleanString(String value) {
    return value == null ? "" : value.trim();
  }

  private String urlPath(String value) {
    // Keeps only letters, digits, '_', '.', ':' and '-'; e.g. "A 12/b" becomes "A12b", so the
    // order id cannot add path segments.
    return value.replaceAll("[^A-Za-z0-9_.:-]", "");
  }

  private void copyOptionalString(PluginCall call, JSONObject target, String sourceKey, String targetKey) throws JSONException {
    String value = cleanString(call.getString(sourceKey));
    if (value.length() > 0) {
      target.put(targetKey, value);
    }
  }

  private void copyOptionalObject(PluginCall call, JSONObject target, String sourceKey, String targetKey) throws JSONException {
    JSObject value = call.getObject(sourceKey);
    // Empty objects are skipped, the same as a missing key.
    if (value != null && value.length() > 0) {
      target.put(targetKey, value);
    }
  }

  private void copyOptionalInt(PluginCall call, JSONObject target, String sourceKey, String targetKey) throws JSONException {
    Integer value = call.getInt(sourceKey);
    // Zero and negative values are omitted, just like a missing key.
    if (value != null && value > 0) {
      target.put(targetKey, value);
    }
  }

  private boolean isDebuggable() {
    return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  private List<Reader> snapshotReaders() {
    synchronized (readerLock) {
      // Returns a copy so callers can iterate it without holding the lock.
      return new ArrayList<>(discoveredReaders);
    }
  }

  private Reader selectReader(String readerId) {
    synchronized (readerLock) {
      // An empty id skips matching. A match on id or serial number wins; otherwise the first
      // discovered reader is returned even when an unmatched id was given, e.g. readerId "X" with
      // readers [A, B] yields A.
      if (readerId.length() > 0) {
        for (Reader reader : discoveredReaders) {
          String discoveredId = reader.getId();
          String serialNumber = reader.getSerialNumber();
          if (readerId.equals(discoveredId) || readerId.equals(serialNumber)) {
            return reader;
          }
        }
      }

      // Null only when discovery has found no readers so far.
      return discoveredReaders.isEmpty() ? null : discoveredReaders.get(0);
    }
  }

  private JSObject buildReadersResult(List<Reader> readers, String reason) {
    JSObject result = new JSObject();
    JSArray readerList = new JSArray();
    for (Reader reader : readers) {
      readerList.put(readerToJson(reader));
    }
    result.put("success", true);
    result.put("reason", reason);
    result.put("count", readers.size());
    result.put("readers", readerList);
    return result;
  }

  private JSObject readerToJson(Reader reader) {
    JSObject result = new JSObject();
    result.put("id", reader.getId());
    result.put("serial_number", reader.getSerialNumber());
    result.put("label", reader.getLabel());
    result.put("device_type", String.valueOf(reader.getDeviceType()));
    result.put("simulated", reader.isSimulated());
    // Location is null for a reader that is not tied to a location.
    result.put("location_id", reader.getLocation() != null ? reader.getLocation().getId() : null);
    return result;
  }

  private JSObject buildStatus() {
    JSObject result = new JSObject();
    result.put("success", true);
    result.put("initialized", Terminal.isInitialized());
    // Checks initialization first, so getInstance is only reached once the SDK is initialized.
    result.put("connected", Terminal.isInitialized() && Terminal.getInstance().getConnectedReader() != null);
    result.put("api_base_url_configured", apiBaseUrl.length() > 0);
    result.put("device_id_configured", deviceId.length() > 0);
    result.put("pos_token_configured", posToken.length() > 0);
    result.put("gateway_id_configured", gatewayId.length() > 0);
    result.put("last_location_id", lastLocationId);
    return result;
  }

  private String formatTerminalError(TerminalException exception) {
    // A missing code falls back to TERMINAL_ERROR and a missing SDK message to the exception
    // message, e.g. "TERMINAL_ERROR: timed out".
    String code = exception.getErrorCode() != null ? exception.getErrorCode().toString() : "TERMINAL_ERROR";
    String message = exception.getErrorMessage() != null ? exception.getErrorMessage() : exception.getMessage();
    return String.format(Locale.US, "%s: %s", code, message);
  }

  private JSObject toJsObject(JSONObject json) throws JSONException {
    JSObject result = new JSObject();
    JSONArray names = json.names();
    // names is null for an empty object, which gives an empty result.
    if (names == null) return result;

    for (int index = 0; index < names.length(); index++) {
      String key = names.getString(index);
      // Copies top-level keys only; nested values are put as they are.
      result.put(key, json.get(key));
    }

    return result;
  }

  /**
   * Every handler is empty, so disconnects and reconnect attempts are not reported back to web
   * code.
   */
  private static class RmsTapToPayReaderListener implements TapToPayReaderListener {
    @Override public void onDisconnect(DisconnectReason reason) {
    }

    @Override public void onReaderReconnectFailed(Reader reader) {
    }

    @Override public void onReaderReconnectStarted(Reader reader, Cancelable cancelable, DisconnectReason reason) {
    }

    @Override public void onReaderReconnectSucceeded(Reader reader) {
    }
  }

  /**
   * The SDK calls this whenever it needs a token; the post runs on the executor, and the outcome
   * goes back through the callback, with any failure wrapped as a ConnectionTokenException. As a
   * side effect it also refreshes lastLocationId.
   */
  private class RmsConnectionTokenProvider implements ConnectionTokenProvider {
    @Override
    public void fetchConnectionToken(ConnectionTokenCallback callback) {
      executor.execute(() -> {
        try {
          JSONObject payload = fetchConnectionTokenPayload();
          callback.onSuccess(payload.getString("connection_token"));
        } catch (Exception exception) {
          callback.onFailure(new ConnectionTokenException(exception.getMessage()));
        }
      });
    }
  }
}
