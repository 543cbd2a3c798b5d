// Stand-in for com.google.api.client.http.HttpRequestInitializer: what prepares each request of an
// API client (here, the account credential).
package com.google.api.client.http;

public interface HttpRequestInitializer {
}
