package unnamed;

/** Hears whether the system restore of the chosen backup succeeded. */
public interface RestoreResultListener {
    void onResult(boolean success);
}
