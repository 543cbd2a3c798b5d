/*
 * Exposes an extras map and a coroutine scope for restore work.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public interface RestoreContext {
    Map getExtras();
    CoroutineScope getSession2();
}
