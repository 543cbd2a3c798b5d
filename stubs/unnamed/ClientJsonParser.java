// Stand-in for the HTTP client library's JSON parser (com.google.api.client.json.JsonParser), under the
// name the code gives it.
package unnamed;

public abstract class ClientJsonParser {}
