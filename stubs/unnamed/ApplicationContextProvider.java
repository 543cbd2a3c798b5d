// Stand-in for Hilt's ApplicationContextModule provider of the application Context under the readable
// name that part of the code casts it to (rpc, which implements it).
package unnamed;

import android.content.Context;

public interface ApplicationContextProvider extends Provider<Context> {
}
