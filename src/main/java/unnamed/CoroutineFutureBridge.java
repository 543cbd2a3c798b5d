package unnamed;

import android.content.Context;
import java.io.File;

/** File helpers of the app's data stores. */
public final class CoroutineFutureBridge {
    private CoroutineFutureBridge() {
    }

    /** The file under the app's files directory in which the data store of this name keeps its value. */
    public static File fileFuture(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
