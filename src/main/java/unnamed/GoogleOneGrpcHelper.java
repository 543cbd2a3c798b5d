package unnamed;

/** The Google One backup service helper as the cloud-restore screens hold it; GoogleOneGrpcHelperImpl is the one implementation. */
public interface GoogleOneGrpcHelper {
}
