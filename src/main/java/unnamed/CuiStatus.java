package unnamed;

/** Results of advising the start or end of a critical user interaction to Play services. */
public enum CuiStatus {
   SUCCESS,
   UN_AUTHORIZED,
   UNSUPPORTED,
   TIMEOUT,
   UNKNOWN_ERROR;
}
