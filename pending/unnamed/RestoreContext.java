package unnamed;

import java.util.Map;

public interface RestoreContext {
    Map getExtras();
    CoroutineScope getSession2();
}
