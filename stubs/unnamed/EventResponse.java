// Stand-in for the Google API client's GoogleJsonErrorContainer, under the name the app's code gives
// it: the body of a failed request in a batch answer, which a batch callback's failure receives.
package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonError;

public class EventResponse {
    public GoogleJsonError error;
}
