// Stand-in for com.google.api.client.googleapis.json.GoogleJsonError: the error body of a failed
// Google API call, a JSON object (a map) with code, message, errors and details.
package com.google.api.client.googleapis.json;

import java.util.HashMap;
import java.util.List;

public class GoogleJsonError extends HashMap<String, Object> {
  public int getCode() {
    Object code = get("code");
    return code instanceof Number ? ((Number) code).intValue() : 0;
  }

  public GoogleJsonError setCode(int code) {
    put("code", code);
    return this;
  }

  public String getMessage() {
    return (String) get("message");
  }

  public GoogleJsonError setMessage(String message) {
    put("message", message);
    return this;
  }

  @SuppressWarnings("unchecked")
  public List<ErrorInfo> getErrors() {
    return (List<ErrorInfo>) get("errors");
  }

  public GoogleJsonError setErrors(List<ErrorInfo> errors) {
    put("errors", errors);
    return this;
  }

  @SuppressWarnings("unchecked")
  public List<Details> getDetails() {
    return (List<Details>) get("details");
  }

  public GoogleJsonError setDetails(List<Details> details) {
    put("details", details);
    return this;
  }

  /** One entry of "errors": a reason such as "notFound", with domain and message. */
  public static class ErrorInfo extends HashMap<String, Object> {
    public String getReason() {
      return (String) get("reason");
    }

    public ErrorInfo setReason(String reason) {
      put("reason", reason);
      return this;
    }

    public String getMessage() {
      return (String) get("message");
    }
  }

  /** One entry of "details": a typed detail that may name a reason. */
  public static class Details extends HashMap<String, Object> {
    public String getReason() {
      return (String) get("reason");
    }

    public Details setReason(String reason) {
      put("reason", reason);
      return this;
    }
  }
}
