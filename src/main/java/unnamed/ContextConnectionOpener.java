package unnamed;

import android.content.Context;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens plain HTTP connections for the app-matching request (AppMatchingTask, through
 * AppMapper.postJson), made for the screen's context.
 */
// guess: the first commit names it RequestFactory there, a name RequestProvider gives an interface
public final class ContextConnectionOpener implements ConnectionOpener {
    public final Context context;

    public ContextConnectionOpener(Context context) {
        this.context = context;
    }

    @Override
    public HttpURLConnection open(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
