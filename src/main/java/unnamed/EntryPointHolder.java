package unnamed;

/**
 * A generated activity component that hands out the entry point which injects the members of the
 * activity it was made for (LifecycleStepRunner calls it once the activity's context is ready).
 */
public interface EntryPointHolder {
    MembersEntryPoint entryPoint();

    /** Injects the fields of one activity from the component's bindings. */
    interface MembersEntryPoint {
        void injectMembers();
    }
}
