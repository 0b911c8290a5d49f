package com.zalvotia.codes.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A local codes server for the tests, and a bounded wait for what Room and OkHttp do on their threads. */
final class CodesServer {
    private static volatile String codesJson = "[]";

    /** Starts the server and points ApiClient at it; call before anything touches ApiClient. */
    static void start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "/codes.json".equals(request.getPath())
                        ? new MockResponse().setBody(codesJson) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("codes.baseUrl", server.url("/").toString());
    }

    static void serve(String json) {
        codesJson = json;
    }

    /** Idles the main looper until the condition holds, for up to 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
