/*
 * Keeps one process-wide data store named "OnboardingTaskDataStore", created through
 * ProtoHelper.createDataStore with a ReplaceFileCorruptionHandler built from IntFactory(16), plus
 * the property reference that describes the Context getter.
 */
package unnamed;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class TaskDataStoreHolder {
   public static final KProperty[] delegates = {new PropertyReference1Impl(TaskDataStoreHolder.class, "taskDataStore",
         "getTaskDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public static final ReadOnlyProperty taskDataStore = ProtoHelper.createDataStore("OnboardingTaskDataStore", new ReplaceFileCorruptionHandler(new IntFactory(16)));
}
