// Stand-in for the HTTP client library's JSON generator (com.google.api.client.json.JsonGenerator), under
// the name the code gives it.
package unnamed;

public abstract class ClientJsonGenerator {}
