package unnamed;

/** A scoped flow of SwitchTask's kinds 4 to 11 (kind order A to H), built in its owner's scope; it keeps the owner. */
public final class ScopedFlowC {
    public final ScopeOwner owner;

    public ScopedFlowC(ScopeOwner owner) {
        this.owner = owner;
    }
}
