// Replacement for the small HTTP library com.brixzen.request, which no registry serves: real HTTP through HttpURLConnection.
package com.brixzen.request;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The constructor and addParameterListParam only store their arguments, and all network work waits
 * for execute, which sends params only for Post and reads the whole reply as UTF-8 text.
 */
public class HttpRequest<T> {
    private final boolean log;
    private final String url;
    private final RequesMode mode;
    private final RequestListener listener;
    private ArrayList<Param> params;

    public HttpRequest(boolean log, String url, RequesMode mode, RequestListener listener) {
        this.log = log;
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    public void addParameterListParam(ArrayList<Param> params) {
        this.params = params;
    }

    // Runs the request on the calling thread, then hands the response text or the failure to the listener.
    public void execute() {
        if (log) {
            Log.d("HttpRequest", mode + " " + url);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (mode == RequesMode.Post) {
                StringBuilder body = new StringBuilder();
                if (params != null) {
                    for (Param param : params) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(param.key, "UTF-8")).append('=').append(URLEncoder.encode(param.value, "UTF-8"));
                    }
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws an IOException here for an error status such as 404, so
            // that reply reaches onError and not onFinish.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
                listener.onFinish(text.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            listener.onError(e.toString());
        }
    }
}
