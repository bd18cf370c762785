/*
 * Builds HTTP GET and POST requests, either plain JSON or gzip-compressed JSON, and runs them one
 * after another on a single-thread executor that is created on first use. Each result is posted to
 * the caller's callback through SDKController's background dispatch, so callbacks never run on the
 * network thread. Errors are not thrown to the caller: an I/O failure becomes a response with code
 * -1. init must run before isConnected can ask the system; without it, connectivity is reported as
 * available. shutdown drops the executor, and the next request creates a fresh one.
 */
package com.ixtelin.androidsdk.core.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * Makes the SDK's HTTP requests one at a time on its own thread and hands each answer to its
 * callback on the SDK's thread.
 */
public class NetworkManager {
    private static final String TAG = "NetworkManager";
    /**
     * Milliseconds, applied separately to connecting and to reading, so a slow server can hold the
     * single worker for longer than 15 s in total.
     */
    private static final int TIMEOUT = 15000;

    private Context context;
    private ExecutorService executor;

    public void init(Context context) {
        // Keeps the application context so this long-lived object does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no context or no connectivity service, the answer is "connected", so requests are
        // still attempted.
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void getData(String url, IxtelinNetworkCallback callback) {
        makeRequest(url, null, null, "GET", callback);
    }

    public void postData(String url, String data, IxtelinNetworkCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // data must not be null; it is sent as UTF-8 bytes.
        makeRequest(url, data.getBytes(StandardCharsets.UTF_8), headers, "POST", callback);
    }

    public void gzipPostData(String url, String data, IxtelinNetworkCallback callback) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the gzip stream at the end of the try block writes the gzip trailer; toByteArray
        // below depends on that to get a complete stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e(TAG, "gzip failed", e);
            // On failure the request is never made and the callback is never called.
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Content-Encoding", "gzip");
        makeRequest(url, bytes.toByteArray(), headers, "POST", callback);
    }

    public synchronized void makeRequest(final String url, final byte[] data, final HashMap<String, String> headers,
                                         final String method, final IxtelinNetworkCallback callback) {
        // Synchronized with shutdown, so a request never lands on an executor that is being
        // replaced.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final NetworkResponse response = request(url, data, headers, method);
                // A null callback makes the request fire-and-forget; the response is discarded.
                if (callback == null) return;
                // Hands the response to the SDK's background thread, so the single network thread
                // is free for the next queued request.
                SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(response);
                    }
                }, 0);
            }
        });
    }

    /**
     * Requests already queued still run; the next request starts a new thread.
     */
    public synchronized void shutdown() {
        if (executor != null) executor.shutdown();
        executor = null;
    }

    private NetworkResponse request(String url, byte[] data, Map<String, String> headers, String method) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (data != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            int code = connection.getResponseCode();
            // For status 400 and above the body comes from the error stream, which may be null;
            // the body then stays empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = "";
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the body in 4 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                in.close();
                body = bytes.toString("UTF-8");
            }
            // The time comes from the Date header, falling back to the device clock when the
            // header is missing.
            return new NetworkResponse(code, body, connection.getHeaderFieldDate("Date", System.currentTimeMillis()));
        } catch (IOException e) {
            Logger.e(TAG, "Request failed: " + url, e);
            // Code -1 with an empty body marks a request that got no answer (bad URL, timeout,
            // refused connection).
            return new NetworkResponse(-1, "", System.currentTimeMillis());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
