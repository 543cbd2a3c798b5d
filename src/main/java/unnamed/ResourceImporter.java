package unnamed;

import kotlin.coroutines.Continuation;

/** Imports one resource type for a device (ResumeTask runs the import controller's importer); a suspend call. */
public interface ResourceImporter {
    Object importResource(ResourceType type, int deviceId, Continuation continuation);
}
