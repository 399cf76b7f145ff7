package com.velnenix.station;

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths;
import org.json.JSONObject;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import standin.appbackend.AppBackendStandIn;
import standin.sdkbackend.SdkBackendStandIn;

/**
 * The README's start: both backends' stand-ins on 127.0.0.1, then the app under Robolectric
 * ({@link StationSession}) reading plugin calls from standard input. The first line it prints is the
 * configure call that points the plugin at the app backend's stand-in.
 */
public final class StationStart {
    public static void main(String[] args) throws Exception {
        SdkBackendStandIn sdkBackend = new SdkBackendStandIn().start();
        System.setProperty(BackendPaths.BASE_URL_SETTING, sdkBackend.getBaseUrl());
        String posToken = "pos_standin";
        AppBackendStandIn appBackend = new AppBackendStandIn(
            sdkBackend.getBaseUrl(), sdkBackend.getSecretKey(), sdkBackend.getDefaultLocationId(), posToken, null, null, 0).start();
        System.err.println(new JSONObject().put("method", "configure")
            .put("data", new JSONObject().put("apiBaseUrl", appBackend.getBaseUrl()).put("posToken", posToken)));

        Result result = JUnitCore.runClasses(StationSession.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        appBackend.stop();
        sdkBackend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
