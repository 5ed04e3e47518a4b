// Replacement for the small HTTP library com.brixzen.request, which no registry serves: real HTTP through HttpURLConnection.
package com.brixzen.request;

public interface RequestListener {
    void onFinish(Object data);

    void onError(String error);
}
