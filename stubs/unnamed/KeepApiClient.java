// Stand-in for the Google Keep API service client (Google API client library; the Keep server is not
// rebuilt): the client that the notes and labels requests are made on.
package unnamed;

public class KeepApiClient extends AbstractClient {
}
