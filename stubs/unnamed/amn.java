// Stand-in for androidx.lifecycle.LifecycleService under its shrunk name: the same service as BaseService
// (the name the rest of the code gives it), which it extends.
package unnamed;

public class amn extends BaseService {
}
