// Stand-in for com.google.api.client.http.HttpTransport: the HTTP transport an API client is built
// with (the stand-in clients here keep their data in memory and send nothing).
package com.google.api.client.http;

public abstract class HttpTransport {
}
