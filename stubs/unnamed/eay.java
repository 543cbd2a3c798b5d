// Stand-in for the Google API client's NetHttpTransport (java.net) under its shrunk name.
package unnamed;

public class eay extends eal {
}
