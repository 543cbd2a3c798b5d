package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * An activity's session (ActivityHelper keeps it): the scope its session work is launched in
 * (SwitchTask case 19 launches the session callback there).
 */
public final class SessionHolder {
    public final CoroutineScope scope;

    public SessionHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
