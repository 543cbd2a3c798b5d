package unnamed;

final class PhotosStateContinuation extends ContinuationImpl {
   Object result;
   int label;
   ModuleInstallState state;
   final HeadStartBackupRepositoryImpl owner;

   public PhotosStateContinuation(HeadStartBackupRepositoryImpl owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells getPhotosState that this is a resume of its suspended frame, not a new
      // invocation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPhotosState(this);
   }
}
