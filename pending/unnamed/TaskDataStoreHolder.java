package unnamed;

public final class TaskDataStoreHolder {
   /**
    * Describes the getTaskDataStore accessor that taskDataStore backs.
    */
   public static final tjn[] delegates = {new tie(TaskDataStoreHolder.class, "taskDataStore",
         "getTaskDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   /**
    * One static store per class loader, named OnboardingTaskDataStore.
    */
   public static final tiq taskDataStore = ProtoHelper.createDataStore("OnboardingTaskDataStore", new agn(new IntFactory(16)));
}
