// Replacement for the small HTTP library com.brixzen.request, which no registry serves: real HTTP through HttpURLConnection.
package com.brixzen.request;

public enum RequesMode {
    Get, Post
}
