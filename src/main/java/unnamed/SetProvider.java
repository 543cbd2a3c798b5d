package unnamed;

import java.util.Set;

/** Hands out a set (SwitchingProvider2 kind 13, the task suppliers). Nothing in the app builds one yet. */
public interface SetProvider extends Provider2<Set> {
}
