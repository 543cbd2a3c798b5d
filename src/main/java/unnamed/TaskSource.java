package unnamed;

// guess: a task whose result a TaskAwaiter waits for (CacheOperation kind 3, which no file
// creates); its members are in no file.
public interface TaskSource {
}
