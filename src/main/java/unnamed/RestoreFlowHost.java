package unnamed;

/** Host of a restore flow screen: the activity that its fragments reach through getHost. */
public interface RestoreFlowHost {
}
