/*
 * Function that builds a PropertyProto from a byte-array input, the stored template, package name
 * and int, and the config's configs. It sets the package name (presence bit 1), the value field
 * with case 2 holding type, entries built from the configs and template, and a payload (presence
 * bit 4) when bytes are available.
 */
package unnamed;

import java.util.List;

public final class RegistrationRequestBuilder implements ObjectFunction {
    public final int type;
    public final String packageName;
    public final PropertyProto template;
    public final RuntimePropertySetter config;

    public RegistrationRequestBuilder(PropertyProto propertyProto, String string, int n, RuntimePropertySetter runtimePropertySetter) {
        this.template = propertyProto;
        this.packageName = string;
        this.type = n;
        this.config = runtimePropertySetter;
    }

    @Override
    public final Object apply(Object object) {
        PropertyProto propertyProto = this.template;
        String string2 = this.packageName;
        int n = this.type;
        RuntimePropertySetter runtimePropertySetter = this.config;
        byte[] blArray = (byte[])object;
        // A null input falls back to the template's payload bytes. For example, apply(null) with a
        // template whose payload is set copies that payload; with a null template, no payload is
        // set and bit 4 stays clear.
        if (blArray == null) {
            blArray = null;
            FileIdentifier payload;
            if (propertyProto != null && (payload = propertyProto.payload) != null) {
                blArray = payload.toBytes();
            }
        }
        MessageBuilder builder = PropertyProto.defaultInstance.createBuilder();
        // copyOnWrite is called before each change, and the instance is re-read after it, so
        // writes go to the builder's current instance.
        builder.copyOnWrite();
        PropertyProto message = (PropertyProto)builder.instance;
        message.presenceBits |= 1;
        message.packageName = string2;
        builder.copyOnWrite();
        message = (PropertyProto)builder.instance;
        message.valueCase = 2;
        message.value = n;
        List list = CollectionUtils2.asList(RuntimePropertySetter.buildEntries(runtimePropertySetter.configs, propertyProto));
        builder.copyOnWrite();
        message = (PropertyProto)builder.instance;
        ProtoList entries = message.entries;
        // An unmodifiable entries list is replaced with a mutable copy before the new entries are
        // appended.
        if (!entries.isModifiable()) {
            message.entries = ProtoMessage2.mutableCopy(entries);
        }
        ListAppender.addAll(list, message.entries);
        if (blArray != null) {
            FileIdentifier identifier = FileIdentifier.copyFrom(blArray);
            builder.copyOnWrite();
            message = (PropertyProto)builder.instance;
            message.presenceBits |= 4;
            message.payload = identifier;
        }
        return (PropertyProto)builder.build();
    }
}
