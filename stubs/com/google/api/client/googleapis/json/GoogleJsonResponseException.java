// Stand-in for com.google.api.client.googleapis.json.GoogleJsonResponseException: a failed Google API
// call, with its HTTP status code and the error body.
package com.google.api.client.googleapis.json;

import java.io.IOException;

public class GoogleJsonResponseException extends IOException {
  private final int statusCode;
  private final transient GoogleJsonError details;

  public GoogleJsonResponseException(int statusCode, String message, GoogleJsonError details) {
    super(statusCode + " " + message);
    this.statusCode = statusCode;
    this.details = details;
  }

  public final int getStatusCode() {
    return statusCode;
  }

  public final GoogleJsonError getDetails() {
    return details;
  }
}
