// Stand-in for com.google.api.client.http.javanet.NetHttpTransport: the java.net HTTP transport.
package com.google.api.client.http.javanet;

import com.google.api.client.http.HttpTransport;

public class NetHttpTransport extends HttpTransport {
}
