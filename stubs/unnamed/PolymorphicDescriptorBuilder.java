// Stand-in for the element builder that kotlinx-serialization's PolymorphicSerializer hands to
// buildSerialDescriptor (a lambda there, not public): a "type" string element and a contextual "value"
// element named after the base class.
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class PolymorphicDescriptorBuilder implements Function1 {
  private final Object source;
  private final int caseId;

  public PolymorphicDescriptorBuilder(Object source, int caseId) {
    this.source = source;
    this.caseId = caseId;
  }

  @Override
  public Object invoke(Object builderObject) {
    if (caseId != 0) {
      return Unit.INSTANCE; // the "value" element's own builder adds nothing
    }
    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) builderObject;
    PolymorphicSerializer serializer = (PolymorphicSerializer) source;
    builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
        Collections.emptyList(), false);
    builder.element("value",
        SerialDescriptorsKt.buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
            SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new PolymorphicDescriptorBuilder(null, 1)),
        Collections.emptyList(), false);
    return Unit.INSTANCE;
  }
}
