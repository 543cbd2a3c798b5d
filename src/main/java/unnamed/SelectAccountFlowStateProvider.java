package unnamed;

/** Entry point of an activity's component that gives the account selection flow's state. */
public interface SelectAccountFlowStateProvider {
    ConsentFlowState getSelectAccountFlowState();
}
