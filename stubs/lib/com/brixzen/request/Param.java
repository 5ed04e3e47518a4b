// Replacement for the small HTTP library com.brixzen.request, which no registry serves: real HTTP through HttpURLConnection.
package com.brixzen.request;

// One field of a Post's form body.
public class Param {
    final String key, value;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
