package unnamed;

/**
 * The state that IosD2dTargetSideLogger last logged (the value of its stateHolder), as the
 * attachment handlers read it back: the connection stats counted so far (a ConnectionStats), or
 * null for none yet.
 */
public final class TargetLogState {
    public qpt connectionStats_;
}
