package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * An adapter described by the function reference of its raw converter (SwitchingPersistableAdapter):
 * two adapters are equal when their references are.
 */
// guess: in no file; written from SwitchingPersistableAdapter, which implements it and compares others' references
public interface FunctionReferenceHolder {
    FunctionReference getFunctionReference();
}
