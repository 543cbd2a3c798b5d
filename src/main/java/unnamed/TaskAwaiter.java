package unnamed;

// guess: what waits on a TaskSource's result (CacheOperation kind 3, which no file creates, pairs
// the two); its members are in no file.
public interface TaskAwaiter {
}
