package unnamed;

/** Results of a call that resumes app updates paused with a key. */
public enum ResumeResult {
   SUCCESS,
   UN_AUTHORIZED,
   UNKNOWN_ERROR,
   CANNOT_BIND,
   TIMEOUT;
}
