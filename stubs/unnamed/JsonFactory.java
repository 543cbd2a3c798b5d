// Stand-in for the Google API client's JsonFactory: the JSON reader/writer factory an
// API client is built with (the stand-in requests send nothing, so it parses nothing).
package unnamed;

public class JsonFactory {
}
