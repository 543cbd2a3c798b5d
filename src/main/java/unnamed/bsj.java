package unnamed;

/** Another name of {@link ContractBase}, which the onboarding node contracts extend. */
public abstract class bsj extends ContractBase {
}
