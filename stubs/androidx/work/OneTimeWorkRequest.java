// Stand-in for androidx.work.OneTimeWorkRequest: a request to run a worker once (with retries if it asks for them).
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
  OneTimeWorkRequest(Builder builder) {
    super(builder);
  }

  public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
    return new Builder(workerClass).build();
  }

  public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
    public Builder(Class<?> workerClass) {
      super(workerClass);
    }

    @Override
    Builder thisObject() {
      return this;
    }

    @Override
    OneTimeWorkRequest buildInternal() {
      return new OneTimeWorkRequest(this);
    }
  }
}
