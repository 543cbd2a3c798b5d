package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's protobuf-lite message base. A message answers the runtime's numbered requests in
 * {@link #dynamicMethod} (or its other name {@code a}): 1 get / 2 set the memoized "initialized"
 * byte, 3 message info, 4 a new mutable instance, 5 a new builder, 6 the default instance,
 * 7 a parser. The wire form is protobuf's, written from the message class's own fields (numbered
 * in the order the class declares them), so that the app reads back what it wrote, a message class
 * reads what another of the same shape wrote, and the app reads the protobuf bytes it stores.
 */
public abstract class GeneratedMessageLite implements WireMessage, ConfigMessage2 {

    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Class<?>[]> NESTED = new ConcurrentHashMap<>();

    private boolean mutableFlag = true;

    protected Object dynamicMethod(int method, Object arg) {
        return a(method, arg);
    }

    protected final Object dynamicMethod(int method) {
        // Request 5 (a new builder) is handed out as createBuilder does, so callers may cast it.
        return method == 5 ? createBuilder() : dynamicMethod(method, null);
    }

    // The same requests under the other names that messages override; each hands on to the next.

    protected Object a(int method, Object arg) {
        return dispatch(method, arg);
    }

    protected Object dispatch(int method, Object arg) {
        return dispatchProtoMethod(method, arg);
    }

    protected Object dispatchProtoMethod(int method, Object arg) {
        return dispatchMethod(method, arg);
    }

    protected Object dispatchMethod(int method, Object arg) {
        return null;
    }

    // ---- default instances, parsers ----

    public static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> cls, T instance) {
        instance.makeImmutable();
        DEFAULT_INSTANCES.put(cls, instance);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends GeneratedMessageLite> T getDefaultInstance(Class<T> cls) {
        GeneratedMessageLite result = DEFAULT_INSTANCES.get(cls);
        if (result == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = DEFAULT_INSTANCES.get(cls);
        }
        if (result == null) {
            // A message that never registered itself: its own static instance is the default one.
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == cls) {
                    field.setAccessible(true);
                    result = (GeneratedMessageLite) get(field, null);
                    if (result != null) {
                        registerDefaultInstance((Class) cls, result);
                        break;
                    }
                }
            }
        }
        if (result == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return (T) result;
    }

    @SuppressWarnings("unchecked")
    public static <P extends MessageParser> P parserFor(Class<? extends GeneratedMessageLite> cls) {
        return (P) new MessageTypeRef(cls);
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data) {
        return (T) ((GeneratedMessageLite) defaultInstance).parseMessage(data);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data, Object extensionRegistry) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ProtoBytes data) {
        return parseFrom(defaultInstance, data.toByteArray());
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ProtoBytes data, Object extensionRegistry) {
        return parseFrom(defaultInstance, data.toByteArray());
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream in) {
        try {
            return parseFrom(defaultInstance, in.readAllBytes());
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage(), e);
        }
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream in, Object extensionRegistry) {
        return parseFrom(defaultInstance, in);
    }

    /** A modifiable copy of a repeated field with room for more: what a setter calls before it adds. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L mutableCopy(L list) {
        if (list instanceof ProtobufList) {
            ProtobufList<?> plist = (ProtobufList<?>) list;
            int size = list.size();
            return (L) plist.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        return (L) new ProtobufArrayList<Object>(new ArrayList<Object>(list), true);
    }

    // ---- the same static members under the names other versions of the code call ----

    public static <T extends GeneratedMessageLite> void registerDefault(Class<T> cls, T instance) {
        registerDefaultInstance(cls, instance);
    }

    public static <T extends GeneratedMessageLite> void O(Class<T> cls, T instance) {
        registerDefaultInstance(cls, instance);
    }

    public static <T extends GeneratedMessageLite> T getDefaultInstanceOf(Class<T> cls) {
        return getDefaultInstance(cls);
    }

    public static <T extends GeneratedMessageLite> T defaultInstanceOf(Class<T> cls) {
        return getDefaultInstance(cls);
    }

    public static <T extends GeneratedMessageLite> T lookupDefaultInstance(Class<T> cls) {
        return getDefaultInstance(cls);
    }

    public static <P extends MessageParser> P newParser(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P getParser(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P defaultParser(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P createParser(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P typeOf(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P typeRefOf(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P isInitialized(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P K(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P newInstance(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <P extends MessageParser> P getDefaultInstanceFor(Class<? extends GeneratedMessageLite> cls) {
        return parserFor(cls);
    }

    public static <L extends List<?>> L makeMutableCopy(L list) {
        return mutableCopy(list);
    }

    public static <L extends List<?>> L mutableCopyOf(L list) {
        return mutableCopy(list);
    }

    public static <L extends List<?>> L mutableIntCopy(L list) {
        return mutableCopy(list);
    }

    public static <L extends List<?>> L mutableListCopy(L list) {
        return mutableCopy(list);
    }

    public static <L extends List<?>> L H(L list) {
        return mutableCopy(list);
    }

    public static <L extends List<?>> L F(L list) {
        return mutableCopy(list);
    }

    public static <T extends GeneratedMessageLite> T parseFromBytes(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T parse(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T parseFromByteString(T defaultInstance, ProtoBytes data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T y(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T x(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T C(T defaultInstance, byte[] data, Object extensionRegistry) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T z(T defaultInstance, ProtoBytes data, Object extensionRegistry) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessageLite> T z(T defaultInstance, byte[] data, Object extensionRegistry) {
        return parseFrom(defaultInstance, data);
    }

    // ---- instance side ----

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageLite> T getDefaultInstanceForType() {
        return (T) dynamicMethod(6, null);
    }

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageLite> T newMutableInstance() {
        return (T) dynamicMethod(4, null);
    }

    /**
     * A new builder. The message's own request 5 makes one; it is handed out as the runtime's
     * last builder name ({@link ProtoBuilder}), so that it is every builder name its callers use
     * (and Kotlin callers, which can't infer a generic return, get a type). A message class with
     * its own {@code Builder} gets that one, which its callers cast to.
     */
    public final ProtoBuilder createBuilder() {
        Object builder = dynamicMethod(5, null);
        if (builder instanceof ProtoBuilder) {
            return (ProtoBuilder) builder;
        }
        java.lang.reflect.Constructor<?> own = OWN_BUILDERS.computeIfAbsent(getClass(), GeneratedMessageLite::ownBuilder)
                .orElse(null);
        if (own != null) {
            try {
                return (ProtoBuilder) own.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new ProtoBuilder<>(builder != null ? ((MessageBuilder<?>) builder).defaultInstance
                : getDefaultInstanceForType());
    }

    private static final Map<Class<?>, java.util.Optional<java.lang.reflect.Constructor<?>>> OWN_BUILDERS =
            new ConcurrentHashMap<>();

    /** The no-argument constructor of the message class's nested {@code Builder}, if it has one. */
    private static java.util.Optional<java.lang.reflect.Constructor<?>> ownBuilder(Class<?> cls) {
        for (Class<?> nested : cls.getDeclaredClasses()) {
            if (nested.getSimpleName().equals("Builder") && ProtoBuilder.class.isAssignableFrom(nested)) {
                try {
                    java.lang.reflect.Constructor<?> constructor = nested.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return java.util.Optional.of(constructor);
                } catch (NoSuchMethodException e) {
                    return java.util.Optional.empty();
                }
            }
        }
        return java.util.Optional.empty();
    }

    public final ProtoBuilder newBuilderForType() {
        return createBuilder();
    }

    public final ProtoBuilder newBuilder() {
        return createBuilder();
    }

    public final ProtoBuilder startBuilder() {
        return createBuilder();
    }

    /** {@link #createBuilder} under its obfuscated name. */
    public final ProtoBuilder p() {
        return createBuilder();
    }

    /** {@link #createBuilder} under an older obfuscated name. */
    public final ProtoBuilder m() {
        return createBuilder();
    }

    /** {@link #toBuilder} under its obfuscated name. */
    public final ProtoBuilder J() {
        return toBuilder();
    }

    public final ProtoBuilder toBuilder() {
        ProtoBuilder builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public final boolean isMutable() {
        return mutableFlag;
    }

    public final boolean isInitialized() {
        return true;
    }

    /** Freezes this message, its repeated fields, maps and nested messages. */
    public final void makeImmutable() {
        if (!mutableFlag) {
            return;
        }
        mutableFlag = false;
        for (Field field : fields(getClass())) {
            Object value = get(field, this);
            if (value instanceof ProtobufList) {
                ((ProtobufList<?>) value).makeImmutable();
                for (Object element : (List<?>) value) {
                    if (element instanceof GeneratedMessageLite) {
                        ((GeneratedMessageLite) element).makeImmutable();
                    }
                }
            } else if (value instanceof ProtoMap) {
                ((ProtoMap<?, ?>) value).makeImmutable();
            } else if (value instanceof GeneratedMessageLite) {
                ((GeneratedMessageLite) value).makeImmutable();
            }
        }
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeMessage(out, this);
        return out.toByteArray();
    }

    /** {@link #toByteArray} under its obfuscated name. */
    public final byte[] l() {
        return toByteArray();
    }

    public final ProtoBytes toByteString() {
        return ProtoBytes.copyFrom(toByteArray());
    }

    public final void writeTo(OutputStream out) throws IOException {
        out.write(toByteArray());
    }

    /** {@link #writeTo} under its obfuscated name. */
    public final void k(OutputStream out) throws IOException {
        writeTo(out);
    }

    public final int getSerializedSize() {
        return toByteArray().length;
    }

    /** The size under protobuf's schema-taking form; the schema (callers pass null) is not used. */
    public final int getSerializedSize(Object schema) {
        return getSerializedSize();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fields(getClass())) {
            if (!Objects.equals(get(field, this), get(field, other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getClass().getName().hashCode();
        for (Field field : fields(getClass())) {
            result = result * 31 + Objects.hashCode(get(field, this));
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        for (Field field : fields(getClass())) {
            Object value = get(field, this);
            if (!isDefault(value)) {
                sb.append(' ').append(field.getName()).append('=').append(value);
            }
        }
        return sb.append(" }").toString();
    }

    // ---- merging ----

    /** Merges the set fields of {@code from} into {@code into}, as protobuf's mergeFrom does. */
    static void merge(Object into, Object from) {
        for (Field field : fields(into.getClass())) {
            Object value = get(field, from);
            if (isDefault(value)) {
                continue;
            }
            Object current = get(field, into);
            if (value instanceof List) {
                List<Object> target = mutableCopy((List<Object>) (current == null ? ProtobufArrayList.EMPTY_LIST : current));
                target.addAll((List<?>) value);
                set(field, into, target);
            } else if (value instanceof Map) {
                ProtoMap<Object, Object> target = current instanceof ProtoMap && ((ProtoMap<?, ?>) current).isMutable()
                        ? (ProtoMap<Object, Object>) current : ProtoMap.copyOf((Map<Object, Object>) current);
                target.putAll((Map<?, ?>) value);
                set(field, into, target);
            } else if (value instanceof GeneratedMessageLite && current != null && current.getClass() == value.getClass()) {
                GeneratedMessageLite copy = ((GeneratedMessageLite) current).newMutableInstance();
                merge(copy, current);
                merge(copy, value);
                copy.makeImmutable();
                set(field, into, copy);
            } else if (field.getName().startsWith("bitField") && value instanceof Integer && current instanceof Integer) {
                set(field, into, (Integer) current | (Integer) value);
            } else {
                set(field, into, value);
            }
        }
    }

    /** Copies every field of {@code from} into {@code into}; repeated fields and maps get their own copies. */
    static void copyFields(Object into, Object from) {
        for (Field field : fields(into.getClass())) {
            Object value = get(field, from);
            if (value instanceof List && !((List<?>) value).isEmpty()) {
                value = mutableCopy((List<?>) value);
            } else if (value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
                value = ProtoMap.copyOf((Map<?, ?>) value);
            }
            set(field, into, value);
        }
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number && !(value instanceof Float) && !(value instanceof Double)) {
            return ((Number) value).longValue() == 0;
        }
        if (value instanceof Float) {
            return Float.floatToRawIntBits((Float) value) == 0;
        }
        if (value instanceof Double) {
            return Double.doubleToRawLongBits((Double) value) == 0;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ProtoBytes) {
            return ((ProtoBytes) value).size() == 0;
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    // ---- reflection over the message's own fields ----

    /** The runtime's own classes (the base and its other names): their fields are not the message's. */
    static final java.util.Set<String> RUNTIME_CLASSES = new java.util.HashSet<>(Arrays.asList(
            "unnamed.GeneratedMessageLite", "unnamed.ProtoMessage2", "unnamed.ProtoMessage", "unnamed.Message2",
            "unnamed.qpt", "unnamed.qej", "unnamed.eyx", "unnamed.LiteMessage"));

    /**
     * The message's own fields, in the order its class declares them (a superclass's first): that
     * order numbers them on the wire, so bytes written by one message class read in another of the
     * same shape.
     */
    static Field[] fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && !RUNTIME_CLASSES.contains(k.getName());
                    k = k.getSuperclass()) {
                List<Field> own = new ArrayList<>();
                for (Field field : k.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || field.isSynthetic()
                            || field.getName().startsWith("memoized")) {
                        continue;
                    }
                    field.setAccessible(true);
                    own.add(field);
                }
                result.addAll(0, own);
            }
            return result.toArray(new Field[0]);
        });
    }

    /**
     * The message class each field holds, where its Java type does not say it: the element class
     * of a repeated message field and the value class of a map field, from the classes and map
     * entries that the message info lists after a field's (blank) name, or from the field's generic
     * type. A field whose class stays unknown writes its messages with their class name.
     */
    static Class<?>[] nestedClasses(Class<?> cls) {
        return NESTED.computeIfAbsent(cls, c -> {
            Field[] fields = fields(c);
            Class<?>[] result = new Class<?>[fields.length];
            for (int i = 0; i < fields.length; i++) {
                result[i] = concreteMessageOrEnum(fields[i].getType());
                java.lang.reflect.Type generic = fields[i].getGenericType();
                if (result[i] == null && generic instanceof java.lang.reflect.ParameterizedType) {
                    java.lang.reflect.Type[] args = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments();
                    if (args.length > 0 && args[args.length - 1] instanceof Class) {
                        result[i] = concreteMessageOrEnum((Class<?>) args[args.length - 1]);
                    }
                }
            }
            Object[] objects = infoObjects(c);
            if (objects == null) {
                return result;
            }
            // Each blank name stands for the next field; a class or map entry after it is that field's.
            List<Object> extras = new ArrayList<>();
            List<Integer> owners = new ArrayList<>();
            int names = 0;
            boolean aligned = true;
            for (Object object : objects) {
                if (object instanceof String) {
                    names++;
                } else if (object instanceof Class || object instanceof MapEntryHolder) {
                    int owner = names - 1;
                    extras.add(object);
                    owners.add(owner);
                    if (owner < 0 || owner >= fields.length
                            || !(object instanceof Class ? List.class : Map.class).isAssignableFrom(fields[owner].getType())) {
                        aligned = false;
                    }
                }
            }
            if (!aligned || names != fields.length) {
                // The class lists its fields in another order than the info: hand the classes to the
                // repeated fields and the map entries to the map fields in turn, where the counts agree.
                owners.clear();
                List<Integer> lists = new ArrayList<>();
                List<Integer> maps = new ArrayList<>();
                for (int i = 0; i < fields.length; i++) {
                    if (List.class.isAssignableFrom(fields[i].getType())) {
                        lists.add(i);
                    } else if (Map.class.isAssignableFrom(fields[i].getType())) {
                        maps.add(i);
                    }
                }
                long classes = extras.stream().filter(e -> e instanceof Class).count();
                int nextList = 0;
                int nextMap = 0;
                for (Object extra : extras) {
                    if (extra instanceof Class) {
                        owners.add(classes == lists.size() ? lists.get(nextList++) : -1);
                    } else {
                        owners.add(extras.size() - classes == maps.size() ? maps.get(nextMap++) : -1);
                    }
                }
            }
            for (int i = 0; i < extras.size(); i++) {
                int owner = owners.get(i);
                if (owner < 0 || result[owner] != null) {
                    continue;
                }
                Object extra = extras.get(i);
                result[owner] = concreteMessageOrEnum(extra instanceof Class ? (Class<?>) extra
                        : ((MapEntryHolder) extra).defaultValue == null ? Object.class
                        : ((MapEntryHolder) extra).defaultValue.getClass());
            }
            return result;
        });
    }

    /**
     * The field that a builder's named setter, adder or putter writes: the one of that name (any
     * case, without underscores, or its plural or list form), else among the fields of the kind
     * ({@code List}, {@code Map}, or any) the one that holds {@code sample}'s message class, else the
     * only one that can take {@code sample}.
     */
    static Field fieldFor(Class<?> cls, String name, Class<?> kind, Object sample) {
        return fieldFor(cls, name, kind, sample, -1);
    }

    /**
     * As above; where the name is not a field's and several fields fit, {@code nth} (from 0) picks
     * among them in declared order: the message's obfuscated fields hold the named ones in turn.
     */
    static Field fieldFor(Class<?> cls, String name, Class<?> kind, Object sample, int nth) {
        Field[] fields = fields(cls);
        Class<?>[] nested = nestedClasses(cls);
        String wanted = name == null ? null : name.replace("_", "").toLowerCase(java.util.Locale.ROOT);
        List<Field> fitting = new ArrayList<>();
        List<Field> holding = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            String own = field.getName().replace("_", "").toLowerCase(java.util.Locale.ROOT);
            boolean ofKind = kind == Object.class ? !isBitWord(cls, field)
                    && !field.getName().startsWith("oneofCase") && accepts(field.getType(), sample)
                    : kind.isAssignableFrom(field.getType());
            if (wanted != null && (own.equals(wanted) || own.equals(wanted + "s") || own.equals(wanted + "list")
                    || own.equals(wanted + "es") || (wanted.endsWith("y") && own.equals(wanted.substring(0, wanted.length() - 1) + "ies")))
                    && (ofKind || (kind == Object.class && (sample == null || sample instanceof List
                            || sample instanceof Map || accepts(field.getType(), sample))))) {
                return field;
            }
            if (ofKind) {
                fitting.add(field);
                if (sample instanceof GeneratedMessageLite && nested[i] == sample.getClass()) {
                    holding.add(field);
                }
            }
        }
        if (holding.size() == 1) {
            return holding.get(0);
        }
        if (fitting.size() == 1) {
            return fitting.get(0);
        }
        if (nth >= 0 && (holding.size() > nth || fitting.size() > nth)) {
            return holding.size() > nth ? holding.get(nth) : fitting.get(nth);
        }
        throw new IllegalStateException("No single field for " + name + " in " + cls.getName());
    }

    private static boolean accepts(Class<?> type, Object value) {
        if (value == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                return value instanceof Boolean;
            }
            return value instanceof Number || value instanceof Enum;
        }
        return type.isInstance(value) || (type.isEnum() && value instanceof Integer);
    }

    /** Writes {@code value} into {@code field} of {@code message}: an enum as its number, a builder as its message. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void write(Object message, Field field, Object value) {
        write(message, field, value, true);
    }

    /** As above; {@code markBit} says whether the field's has-bit is set by its declared order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void write(Object message, Field field, Object value, boolean markBit) {
        value = plain(value);
        Class<?> type = field.getType();
        if (value instanceof Enum && !type.isInstance(value)) {
            value = enumNumber((Enum<?>) value);
        }
        if (type == int.class && value instanceof Long) {
            value = ((Long) value).intValue();
        }
        if (value instanceof List && !type.isInstance(value)) {
            value = mutableCopy(new ProtobufArrayList<Object>(new ArrayList<Object>((List<?>) value), true));
        } else if (value instanceof Map && !type.isInstance(value)) {
            value = ProtoMap.copyOf((Map<Object, Object>) value);
        } else if (type.isEnum() && value instanceof Integer) {
            value = enumForNumber(type, (Integer) value);
        }
        set(field, message, value);
        if (markBit && !(value instanceof List) && !(value instanceof Map)) {
            markPresent(message, field);
        }
    }

    /** The constant of {@code type} whose number is {@code number}, or null (an unknown number). */
    private static Object enumForNumber(Class<?> type, int number) {
        for (Object constant : type.getEnumConstants()) {
            if (enumNumber((Enum<?>) constant) == number) {
                return constant;
            }
        }
        return null;
    }

    /**
     * Sets the has-bit of the singular field {@code field}: the message's bit words give one bit
     * to each singular field, in the order the class declares them. A message without bit words
     * has none. Where callers show a field's bit, a setter names it ({@link #setBit}).
     */
    static void markPresent(Object message, Field field) {
        Field[] fields = fields(message.getClass());
        List<Field> words = new ArrayList<>();
        int bit = -1;
        int next = 0;
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            Class<?> type = f.getType();
            if (isBitWord(message.getClass(), f)) {
                words.add(f);
            } else if (!f.getName().startsWith("oneofCase") && type != Object.class
                    && !List.class.isAssignableFrom(type) && !Map.class.isAssignableFrom(type)) {
                if (f.equals(field)) {
                    bit = next;
                }
                next++;
            }
        }
        if (bit >= 0 && bit / 32 < words.size()) {
            Field word = words.get(bit / 32);
            set(word, message, (Integer) get(word, message) | (1 << (bit % 32)));
        }
    }

    /** Sets {@code mask} in the message's first bit word. */
    static void setBit(Object message, int mask) {
        for (Field f : fields(message.getClass())) {
            if (isBitWord(message.getClass(), f)) {
                set(f, message, (Integer) get(f, message) | mask);
                return;
            }
        }
    }

    /**
     * Whether {@code field} holds has-bits: an int {@code bitFieldN}; else an int {@code flags} or {@code bits}
     * (where the class has no {@code bitFieldN}, its callers set bits in it); or an obfuscated int
     * {@code b} beside an obfuscated {@code c} that is not a oneof's value (then {@code b} is the
     * oneof's case).
     */
    static boolean isBitWord(Class<?> cls, Field field) {
        if (field.getType() != int.class) {
            return false;
        }
        if (field.getName().startsWith("bitField")) {
            return true;
        }
        if (field.getName().equals("flags") || field.getName().equals("bits")) {
            for (Field f : fields(cls)) {
                if (f.getName().startsWith("bitField")) {
                    return false;
                }
            }
            return true;
        }
        if (!field.getName().equals("b")) {
            return false;
        }
        for (Field f : fields(cls)) {
            if (f.getName().equals("c")) {
                return f.getType() != Object.class;
            }
        }
        return false;
    }

    /** Adds {@code values} to the repeated field {@code field} of {@code message}, copying it first when frozen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void add(Object message, Field field, Iterable<?> values) {
        Object current = get(field, message);
        List<Object> list = current instanceof ProtobufList && ((ProtobufList<?>) current).isModifiable()
                ? (List<Object>) current : mutableCopy((List<Object>) (current == null ? ProtobufArrayList.EMPTY_LIST : current));
        ProtoCollections.addAll((Iterable) plainAll(values), list);
        set(field, message, list);
    }

    /** Puts {@code values} into the map field {@code field} of {@code message}, copying it first when frozen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Object message, Field field, Map<?, ?> values) {
        Object current = get(field, message);
        ProtoMap<Object, Object> map = current instanceof ProtoMap && ((ProtoMap<?, ?>) current).isMutable()
                ? (ProtoMap<Object, Object>) current : ProtoMap.copyOf((Map<Object, Object>) (current == null ? Map.of() : current));
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException();
            }
            map.put(entry.getKey(), plain(entry.getValue()));
        }
        set(field, message, map);
    }

    static Object plain(Object value) {
        return value instanceof MessageBuilder ? ((MessageBuilder<?>) value).build() : value;
    }

    private static List<Object> plainAll(Iterable<?> values) {
        List<Object> result = new ArrayList<>();
        for (Object value : values) {
            result.add(plain(value));
        }
        return result;
    }

    private static int enumNumber(Enum<?> value) {
        try {
            return ((Number) value.getClass().getMethod("getNumber").invoke(value)).intValue();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return value.ordinal();
        }
    }

    private static Class<?> concreteMessageOrEnum(Class<?> type) {
        if (type.isEnum()) {
            return type;
        }
        return GeneratedMessageLite.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())
                ? type : null;
    }

    private static Object[] infoObjects(Class<?> cls) {
        try {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object info = getDefaultInstance((Class) cls).dynamicMethod(3, null);
            return info instanceof RawMessageInfo ? ((RawMessageInfo) info).objects : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object owner, Object value) {
        try {
            Class<?> type = field.getType();
            if (type.isPrimitive() && value instanceof Number) {
                Number n = (Number) value;
                if (type == int.class) {
                    field.setInt(owner, n.intValue());
                } else if (type == long.class) {
                    field.setLong(owner, n.longValue());
                } else if (type == float.class) {
                    field.setFloat(owner, n.floatValue());
                } else if (type == double.class) {
                    field.setDouble(owner, n.doubleValue());
                } else if (type == short.class) {
                    field.setShort(owner, n.shortValue());
                } else if (type == byte.class) {
                    field.setByte(owner, n.byteValue());
                } else {
                    field.set(owner, value);
                }
            } else {
                field.set(owner, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the wire form: protobuf's ----
    //
    // A message is a run of fields, each a varint tag (field number << 3 | wire type) and its value:
    // wire type 0 a varint (int, long, boolean, enum number), 1 eight bytes (double), 2 a length and
    // that many bytes (string, bytes, message, map entry, packed repeated scalars), 5 four bytes
    // (float). guess: a field's number is its 1-based order among the message's own fields as the
    // class declares them (protoc declares them in .proto order); the has-bit words are no field.

    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LEN = 2;
    private static final int WIRE_START_GROUP = 3;
    private static final int WIRE_END_GROUP = 4;
    private static final int WIRE_FIXED32 = 5;

    /**
     * guess: the has-bit words travel as varint fields at the top field numbers (the highest first),
     * which no message of the app uses, so that the app reads back which fields it had set; a
     * reader that lacks them sets the has-bit of each singular field it reads.
     */
    private static final int BIT_WORD_TOP = (1 << 29) - 1;

    // What a field (or a repeated field's element, or a map's key or value) holds.
    private static final int K_INT = 1;
    private static final int K_LONG = 2;
    private static final int K_BOOL = 3;
    private static final int K_FLOAT = 4;
    private static final int K_DOUBLE = 5;
    private static final int K_ENUM = 6;
    private static final int K_STRING = 7;
    private static final int K_BYTES = 8;
    private static final int K_RAW = 9;
    private static final int K_MESSAGE = 10;
    /** A value whose class the message does not say (a oneof's value): written with its kind, in a length-delimited field. */
    private static final int K_DYNAMIC = 11;
    /** A repeated field's element or map value whose class the message does not say: written by what it is. */
    private static final int K_UNKNOWN = 12;
    private static final int K_LIST = 13;
    private static final int K_MAP = 14;
    private static final int K_BIT_WORD = 15;

    /** One field of a message class as the wire sees it. */
    private static final class Slot {
        final Field field;
        final int number;
        final int kind;
        /** The element kind of a list, the value kind of a map. */
        final int element;
        /** The key kind of a map. */
        final int key;
        /** The message or enum class that the field, its elements or its map values hold. */
        final Class<?> nested;

        Slot(Field field, int number, int kind, int element, int key, Class<?> nested) {
            this.field = field;
            this.number = number;
            this.kind = kind;
            this.element = element;
            this.key = key;
            this.nested = nested;
        }
    }

    private static final Map<Class<?>, Slot[]> SLOTS = new ConcurrentHashMap<>();

    private static Slot[] slots(Class<?> cls) {
        return SLOTS.computeIfAbsent(cls, c -> {
            Field[] fields = fields(c);
            Class<?>[] nested = nestedClasses(c);
            MapEntryHolder[] entries = mapEntries(c, fields);
            GeneratedMessageLite defaults = null;
            try {
                @SuppressWarnings({"unchecked", "rawtypes"})
                GeneratedMessageLite d = getDefaultInstance((Class) c);
                defaults = d;
            } catch (RuntimeException e) {
                // no default instance: the fields' declared types alone say what they hold
            }
            List<Slot> result = new ArrayList<>();
            int[] numbers = wireNumbers(c, fields, nested);
            int word = 0;
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (isBitWord(c, field)) {
                    result.add(new Slot(field, BIT_WORD_TOP - word++, K_BIT_WORD, 0, 0, null));
                    continue;
                }
                int number = numbers[i];
                Class<?> type = field.getType();
                java.lang.reflect.Type generic = field.getGenericType();
                java.lang.reflect.Type[] args = generic instanceof java.lang.reflect.ParameterizedType
                        ? ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments() : new java.lang.reflect.Type[0];
                if (List.class.isAssignableFrom(type)) {
                    Object initial = defaults == null ? null : get(field, defaults);
                    int element = ProtoIntList.class.isAssignableFrom(type) || initial instanceof ProtoIntList
                            ? K_INT : args.length == 1 ? kindOf(args[0], nested[i]) : kindOf(null, nested[i]);
                    result.add(new Slot(field, number, K_LIST, element, 0, nested[i]));
                } else if (Map.class.isAssignableFrom(type)) {
                    MapEntryHolder entry = entries[i];
                    int key = args.length == 2 ? kindOf(args[0], null)
                            : entry != null && entry.defaultKey != null ? kindOf(entry.defaultKey.getClass(), null) : K_UNKNOWN;
                    int value = args.length == 2 ? kindOf(args[1], nested[i])
                            : entry != null && entry.defaultValue != null ? kindOf(entry.defaultValue.getClass(), nested[i])
                            : kindOf(null, nested[i]);
                    result.add(new Slot(field, number, K_MAP, value, key, nested[i]));
                } else {
                    int kind = kindOf(type, nested[i]);
                    result.add(new Slot(field, number, kind == K_UNKNOWN ? K_DYNAMIC : kind, 0, 0, nested[i]));
                }
            }
            return result.toArray(new Slot[0]);
        });
    }

    /**
     * The field numbers of the message's fields (0 for the has-bit words): their 1-based order
     * among the message's own fields. guess: protoc lists a message's fields in the message info in
     * field-number order, a repeated message field's class and a map field's entry after its
     * (blank) name; where the class declares a map or repeated-message field elsewhere than the
     * info puts it (a message without oneofs whose info names as many fields as it has), the
     * info's order is taken; else the declared order.
     */
    private static int[] wireNumbers(Class<?> cls, Field[] fields, Class<?>[] nested) {
        int[] numbers = new int[fields.length];
        int next = 0;
        List<Integer> own = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            if (!isBitWord(cls, fields[i])) {
                numbers[i] = ++next;
                own.add(i);
            }
        }
        Object[] objects = infoObjects(cls);
        if (objects == null) {
            return numbers;
        }
        // The info's names, each marked by what follows it: 'M' a map entry, 'C' a class, 'P' nothing else.
        StringBuilder marks = new StringBuilder();
        for (Object object : objects) {
            if (object instanceof String) {
                marks.append('P');
            } else if (marks.length() > 0 && object instanceof MapEntryHolder) {
                marks.setCharAt(marks.length() - 1, 'M');
            } else if (marks.length() > 0 && object instanceof Class) {
                marks.setCharAt(marks.length() - 1, 'C');
            }
        }
        int words = fields.length - own.size();
        if (marks.length() != fields.length || marks.indexOf("M") < 0 && marks.indexOf("C") < 0) {
            return numbers;
        }
        for (Field field : fields) {
            if (field.getType() == Object.class) {
                return numbers; // a oneof: its members are listed otherwise
            }
        }
        // The has-bit words' names come first; then each name takes the first field, in declared
        // order, of the kind its mark says.
        for (int w = 0; w < words; w++) {
            if (marks.charAt(w) != 'P') {
                return numbers;
            }
        }
        int[] order = new int[fields.length];
        boolean[] taken = new boolean[fields.length];
        int number = 0;
        for (int m = words; m < marks.length(); m++) {
            char mark = marks.charAt(m);
            int pick = -1;
            for (int i : own) {
                if (taken[i]) {
                    continue;
                }
                Class<?> type = fields[i].getType();
                boolean isMap = Map.class.isAssignableFrom(type);
                boolean messageList = List.class.isAssignableFrom(type) && nested[i] != null && !nested[i].isEnum();
                boolean fits = mark == 'M' ? isMap
                        : mark == 'C' ? List.class.isAssignableFrom(type) && (nested[i] == null || !nested[i].isEnum())
                        : !isMap && !messageList;
                if (fits) {
                    pick = i;
                    break;
                }
            }
            if (pick < 0) {
                return numbers;
            }
            taken[pick] = true;
            order[pick] = ++number;
        }
        for (int i : own) {
            numbers[i] = order[i];
        }
        return numbers;
    }

    /** The kind of a value of {@code type}; {@code nested} is the message or enum class the message names for it. */
    private static int kindOf(java.lang.reflect.Type type, Class<?> nested) {
        Class<?> cls = type instanceof Class ? (Class<?>) type : null;
        if (cls == int.class || cls == Integer.class || cls == short.class || cls == Short.class
                || cls == byte.class || cls == Byte.class || cls == char.class || cls == Character.class) {
            return K_INT;
        }
        if (cls == long.class || cls == Long.class) {
            return K_LONG;
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return K_BOOL;
        }
        if (cls == float.class || cls == Float.class) {
            return K_FLOAT;
        }
        if (cls == double.class || cls == Double.class) {
            return K_DOUBLE;
        }
        if (cls == String.class) {
            return K_STRING;
        }
        if (cls != null && ProtoBytes.class.isAssignableFrom(cls)) {
            return K_BYTES;
        }
        if (cls == byte[].class) {
            return K_RAW;
        }
        if (nested != null) {
            return nested.isEnum() ? K_ENUM : K_MESSAGE;
        }
        if (cls != null && cls.isEnum()) {
            return K_ENUM;
        }
        return K_UNKNOWN;
    }

    /** The map entries that the message info lists, handed to the map fields in turn where the counts agree. */
    private static MapEntryHolder[] mapEntries(Class<?> cls, Field[] fields) {
        MapEntryHolder[] result = new MapEntryHolder[fields.length];
        Object[] objects = infoObjects(cls);
        if (objects == null) {
            return result;
        }
        List<MapEntryHolder> holders = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof MapEntryHolder) {
                holders.add((MapEntryHolder) object);
            }
        }
        List<Integer> maps = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            if (Map.class.isAssignableFrom(fields[i].getType())) {
                maps.add(i);
            }
        }
        if (holders.size() == maps.size()) {
            for (int i = 0; i < maps.size(); i++) {
                result[maps.get(i)] = holders.get(i);
            }
        }
        return result;
    }

    private static void writeMessage(ByteArrayOutputStream out, GeneratedMessageLite message) {
        Slot[] slots = slots(message.getClass());
        int start = out.size();
        for (Slot slot : slots) {
            if (slot.kind != K_BIT_WORD) {
                writeField(out, slot, get(slot.field, message));
            }
        }
        boolean any = out.size() > start;
        for (Slot slot : slots) {
            if (slot.kind == K_BIT_WORD && (any || !isDefault(get(slot.field, message)))) {
                // Written even when 0 (beside other fields), so that the reader keeps them as they stand.
                writeSingle(out, slot.number, K_INT, get(slot.field, message), null);
            }
        }
    }

    private static void writeField(ByteArrayOutputStream out, Slot slot, Object value) {
        if (isDefault(value)) {
            return;
        }
        if (slot.kind == K_LIST) {
            List<?> list = (List<?>) value;
            int element = slot.element;
            boolean fit = true;
            for (Object item : list) {
                fit &= fits(element, plain(item));
            }
            if (fit && (element == K_INT || element == K_LONG || element == K_BOOL || element == K_FLOAT
                    || element == K_DOUBLE || element == K_ENUM)) {
                // Repeated scalars are written packed, as proto3 writes them.
                ByteArrayOutputStream packed = new ByteArrayOutputStream();
                for (Object item : list) {
                    writeScalar(packed, element, plain(item));
                }
                writeTag(out, slot.number, WIRE_LEN);
                writeBytes(out, packed.toByteArray());
            } else {
                for (Object item : list) {
                    writeSingle(out, slot.number, element, plain(item), slot.nested);
                }
            }
        } else if (slot.kind == K_MAP) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                ByteArrayOutputStream pair = new ByteArrayOutputStream();
                writeSingle(pair, 1, slot.key, entry.getKey(), null);
                writeSingle(pair, 2, slot.element, plain(entry.getValue()), slot.nested);
                writeTag(out, slot.number, WIRE_LEN);
                writeBytes(out, pair.toByteArray());
            }
        } else if (slot.kind == K_BIT_WORD) {
            writeSingle(out, slot.number, K_INT, value, null);
        } else {
            writeSingle(out, slot.number, slot.kind, value, slot.nested);
        }
    }

    /** Writes one value of {@code kind} under {@code number}, with the wire type that kind takes. */
    private static void writeSingle(ByteArrayOutputStream out, int number, int kind, Object value, Class<?> known) {
        if (value == null) {
            return;
        }
        if (!fits(kind, value)) {
            // A value of another class than the message says (as some callers put): written by what it is.
            kind = K_UNKNOWN;
        }
        if (kind == K_UNKNOWN) {
            // guess: an element whose class the message does not say is written by what it is:
            // an int as a varint, a long as eight bytes, a string as its UTF-8; anything else
            // (a message, enum, bytes...) with its kind, as a oneof's value.
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                kind = K_INT;
            } else if (value instanceof Long) {
                writeTag(out, number, WIRE_FIXED64);
                writeFixed64(out, (Long) value);
                return;
            } else if (value instanceof String) {
                kind = K_STRING;
            } else if (value instanceof GeneratedMessageLite && value.getClass() == known) {
                kind = K_MESSAGE;
            } else {
                kind = K_DYNAMIC;
            }
        }
        switch (kind) {
            case K_INT:
            case K_LONG:
            case K_BOOL:
            case K_ENUM:
                writeTag(out, number, WIRE_VARINT);
                writeScalar(out, kind, value);
                return;
            case K_FLOAT:
                writeTag(out, number, WIRE_FIXED32);
                writeScalar(out, kind, value);
                return;
            case K_DOUBLE:
                writeTag(out, number, WIRE_FIXED64);
                writeScalar(out, kind, value);
                return;
            case K_STRING:
                writeTag(out, number, WIRE_LEN);
                writeBytes(out, value.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return;
            case K_BYTES:
            case K_RAW:
                writeTag(out, number, WIRE_LEN);
                writeBytes(out, value instanceof ProtoBytes ? ((ProtoBytes) value).toByteArray() : (byte[]) value);
                return;
            case K_MESSAGE: {
                if (!(value instanceof GeneratedMessageLite)) {
                    break;
                }
                ByteArrayOutputStream inner = new ByteArrayOutputStream();
                writeMessage(inner, (GeneratedMessageLite) value);
                writeTag(out, number, WIRE_LEN);
                writeBytes(out, inner.toByteArray());
                return;
            }
            default:
                break;
        }
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        writeValue(inner, value, known);
        writeTag(out, number, WIRE_LEN);
        writeBytes(out, inner.toByteArray());
    }

    /** Whether {@code value} is of the class that {@code kind} writes. */
    private static boolean fits(int kind, Object value) {
        switch (kind) {
            case K_INT:
                return value instanceof Number || value instanceof Character || value instanceof Boolean || value instanceof Enum;
            case K_LONG:
            case K_FLOAT:
            case K_DOUBLE:
                return value instanceof Number;
            case K_BOOL:
                return value instanceof Boolean;
            case K_ENUM:
                return value instanceof Enum || value instanceof Number;
            case K_STRING:
                return value instanceof String;
            case K_BYTES:
                return value instanceof ProtoBytes;
            case K_RAW:
                return value instanceof byte[];
            case K_MESSAGE:
                return value instanceof GeneratedMessageLite;
            default:
                return true;
        }
    }

    /** A scalar's bits, without a tag: a varint, or four or eight little-endian bytes for float and double. */
    private static void writeScalar(ByteArrayOutputStream out, int kind, Object value) {
        switch (kind) {
            case K_FLOAT:
                writeFixed32(out, Float.floatToRawIntBits(((Number) value).floatValue()));
                return;
            case K_DOUBLE:
                writeFixed64(out, Double.doubleToRawLongBits(((Number) value).doubleValue()));
                return;
            case K_BOOL:
                writeVarint(out, Boolean.TRUE.equals(value) ? 1 : 0);
                return;
            case K_LONG:
                writeVarint(out, ((Number) value).longValue());
                return;
            default:
                if (value instanceof Enum) {
                    writeVarint(out, enumNumber((Enum<?>) value));
                } else if (value instanceof Character) {
                    writeVarint(out, (Character) value);
                } else if (value instanceof Boolean) {
                    writeVarint(out, (Boolean) value ? 1 : 0);
                } else {
                    // An int is sign-extended to ten bytes when negative, as protobuf writes int32.
                    writeVarint(out, ((Number) value).intValue());
                }
        }
    }

    private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
        writeVarint(out, ((long) number << 3 | wireType) & 0xFFFFFFFFL);
    }

    private static void writeFixed32(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    private static void writeFixed64(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    // The kinds of a value written with its kind (a oneof's value, or an element whose class the
    // message does not say), inside a length-delimited field.

    private static final int NULL = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int FLOAT = 4;
    private static final int DOUBLE = 5;
    private static final int BOOL = 6;
    private static final int STRING = 7;
    private static final int BYTES = 8;
    private static final int MESSAGE = 9;
    private static final int LIST = 10;
    private static final int MAP = 11;
    private static final int RAW_BYTES = 12;
    private static final int ENUM = 13;
    private static final int NAMED_MESSAGE = 14;
    private static final int NAMED_ENUM = 15;

    /**
     * Writes one value with its kind. A message or enum of the class the field holds is written
     * without its class name, so that a reader reads it as whatever its own field holds; a
     * message's own bytes are protobuf's, after their length.
     */
    private static void writeValue(ByteArrayOutputStream out, Object value, Class<?> known) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof Character) {
            out.write(INT);
            long v = value instanceof Character ? (Character) value : ((Number) value).intValue();
            writeVarint(out, (v << 1) ^ (v >> 63));
        } else if (value instanceof Long) {
            out.write(LONG);
            long v = (Long) value;
            writeVarint(out, (v << 1) ^ (v >> 63));
        } else if (value instanceof Float) {
            out.write(FLOAT);
            writeVarint(out, Float.floatToRawIntBits((Float) value) & 0xffffffffL);
        } else if (value instanceof Double) {
            out.write(DOUBLE);
            writeVarint(out, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Boolean) {
            out.write(BOOL);
            out.write((Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            out.write(STRING);
            writeBytes(out, ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } else if (value instanceof ProtoBytes) {
            out.write(BYTES);
            writeBytes(out, ((ProtoBytes) value).toByteArray());
        } else if (value instanceof byte[]) {
            out.write(RAW_BYTES);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof GeneratedMessageLite) {
            if (value.getClass() == known) {
                out.write(MESSAGE);
            } else {
                out.write(NAMED_MESSAGE);
                writeBytes(out, value.getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream inner = new ByteArrayOutputStream();
            writeMessage(inner, (GeneratedMessageLite) value);
            writeBytes(out, inner.toByteArray());
        } else if (value instanceof List) {
            out.write(LIST);
            List<?> list = (List<?>) value;
            writeVarint(out, list.size());
            for (Object element : list) {
                writeValue(out, element, known);
            }
        } else if (value instanceof Map) {
            out.write(MAP);
            Map<?, ?> map = (Map<?, ?>) value;
            writeVarint(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey(), null);
                writeValue(out, entry.getValue(), known);
            }
        } else if (value instanceof Enum) {
            if (((Enum<?>) value).getDeclaringClass() == known) {
                out.write(ENUM);
            } else {
                out.write(NAMED_ENUM);
                writeBytes(out, ((Enum<?>) value).getDeclaringClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            writeVarint(out, ((Enum<?>) value).ordinal());
        } else {
            throw new IllegalArgumentException("Cannot write a " + value.getClass().getName());
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private GeneratedMessageLite parseMessage(byte[] data) {
        Reader reader = new Reader(data);
        try {
            GeneratedMessageLite message = reader.readMessage(getClass(), data.length, 0);
            message.makeImmutable();
            return message;
        } catch (ProtoParseException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new ProtoParseException("Protocol message was malformed: " + e, e);
        }
    }

    private static final class Reader {
        final byte[] data;
        int pos;

        Reader(byte[] data) {
            this.data = data;
        }

        int readByte() {
            if (pos >= data.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return data[pos++] & 0xFF;
        }

        long readVarint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = readByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtoParseException("Protocol message had a malformed varint.");
        }

        long readFixed(int size) {
            long result = 0;
            for (int i = 0; i < size; i++) {
                result |= (long) readByte() << (8 * i);
            }
            return result;
        }

        int readLength() {
            long length = readVarint();
            if (length < 0 || length > data.length - pos) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return (int) length;
        }

        byte[] readBytes() {
            int length = readLength();
            byte[] result = Arrays.copyOfRange(data, pos, pos + length);
            pos += length;
            return result;
        }

        /** Reads the fields up to {@code end} into a new message of {@code cls}. */
        GeneratedMessageLite readMessage(Class<?> cls, int end, int depth) {
            if (depth > 100) {
                throw new ProtoParseException("Protocol message had too many levels of nesting.");
            }
            @SuppressWarnings({"unchecked", "rawtypes"})
            GeneratedMessageLite message = getDefaultInstance((Class) cls).newMutableInstance();
            Slot[] slots = slots(cls);
            Object[] collected = new Object[slots.length];
            boolean hadBitWord = false;
            while (pos < end) {
                long tag = readVarint();
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                if (number <= 0 || wireType > WIRE_FIXED32) {
                    throw new ProtoParseException("Protocol message contained an invalid tag " + tag + ".");
                }
                int index = -1;
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i].number == number) {
                        index = i;
                        break;
                    }
                }
                if (index < 0 || !readField(message, slots[index], wireType, collected, index, depth)) {
                    // A field this class does not have (or on another wire type): skipped, as protobuf-lite does.
                    skipField(number, wireType);
                } else if (slots[index].kind == K_BIT_WORD) {
                    hadBitWord = true;
                }
            }
            if (pos != end) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            for (int i = 0; i < slots.length; i++) {
                if (collected[i] != null) {
                    Object value = collected[i];
                    Class<?> type = slots[i].field.getType();
                    if (value instanceof List && !type.isInstance(value) && type.isAssignableFrom(ProtoIntArrayList.class)) {
                        @SuppressWarnings({"unchecked", "rawtypes"})
                        List<Object> ints = (List) ProtoIntArrayList.EMPTY.mutableCopyWithCapacity(((List<?>) value).size());
                        ints.addAll((List<?>) value);
                        value = ints;
                    }
                    set(slots[i].field, message, value);
                }
            }
            if (hadBitWord) {
                // The writer's has-bits came with the fields: they stand as written.
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i].kind == K_BIT_WORD && collected[i] == null) {
                        set(slots[i].field, message, 0);
                    }
                }
            }
            return message;
        }

        /** Reads one occurrence of {@code slot}'s field; false when the wire type does not fit it. */
        boolean readField(GeneratedMessageLite message, Slot slot, int wireType, Object[] collected, int index, int depth) {
            switch (slot.kind) {
                case K_BIT_WORD:
                    if (wireType != WIRE_VARINT) {
                        return false;
                    }
                    collected[index] = (int) readVarint();
                    return true;
                case K_LIST: {
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) collected[index];
                    if (list == null) {
                        list = new ProtobufArrayList<>(new ArrayList<>(), true);
                        collected[index] = list;
                    }
                    int element = slot.element;
                    boolean scalar = element == K_INT || element == K_LONG || element == K_BOOL
                            || element == K_FLOAT || element == K_DOUBLE || element == K_ENUM;
                    if (scalar && wireType == WIRE_LEN) {
                        // packed
                        int length = readLength();
                        int end = pos + length;
                        while (pos < end) {
                            list.add(readScalar(element, element == K_FLOAT ? WIRE_FIXED32
                                    : element == K_DOUBLE ? WIRE_FIXED64 : WIRE_VARINT, elementType(slot)));
                        }
                        if (pos != end) {
                            throw new ProtoParseException("A packed repeated field ran past its length.");
                        }
                        return true;
                    }
                    Object value = readSingle(element, wireType, elementType(slot), slot.nested, depth);
                    if (value == SKIP) {
                        // an element of another class than the message says (see fits)
                        value = readSingle(K_UNKNOWN, wireType, null, slot.nested, depth);
                    }
                    if (value == SKIP) {
                        return false;
                    }
                    list.add(value);
                    return true;
                }
                case K_MAP: {
                    if (wireType != WIRE_LEN) {
                        return false;
                    }
                    @SuppressWarnings("unchecked")
                    ProtoMap<Object, Object> map = (ProtoMap<Object, Object>) collected[index];
                    if (map == null) {
                        map = new ProtoMap<>();
                        collected[index] = map;
                    }
                    int length = readLength();
                    int end = pos + length;
                    Object key = null;
                    Object value = null;
                    while (pos < end) {
                        long tag = readVarint();
                        int number = (int) (tag >>> 3);
                        int type = (int) (tag & 7);
                        Object read = number == 1 ? readSingle(slot.key, type, null, null, depth)
                                : number == 2 ? readSingle(slot.element, type, null, slot.nested, depth) : SKIP;
                        if (read == SKIP && (number == 1 || number == 2)) {
                            // a key or value of another class than the message says (see fits)
                            read = readSingle(K_UNKNOWN, type, null, number == 2 ? slot.nested : null, depth);
                        }
                        if (read == SKIP) {
                            skipField(number, type);
                        } else if (number == 1) {
                            key = read;
                        } else {
                            value = read;
                        }
                    }
                    if (pos != end) {
                        throw new ProtoParseException("A map entry ran past its length.");
                    }
                    map.put(key != null ? key : defaultOf(slot.key, null), value != null ? value : defaultOf(slot.element, slot.nested));
                    return true;
                }
                default: {
                    Class<?> type = slot.field.getType();
                    Object value = readSingle(slot.kind, wireType, type, slot.nested, depth);
                    if (value == SKIP) {
                        return false;
                    }
                    if (type.isEnum() && value instanceof Integer) {
                        value = enumForNumber(type, (Integer) value);
                    }
                    set(slot.field, message, coerce(type, value));
                    if (slot.kind != K_DYNAMIC) {
                        markPresent(message, slot.field);
                    }
                    return true;
                }
            }
        }

        /** The class a list's elements are read as: the enum class of an enum list. */
        private Class<?> elementType(Slot slot) {
            return slot.nested != null && slot.nested.isEnum() ? slot.nested : null;
        }

        /** Reads one value of {@code kind} sent on {@code wireType}; SKIP when they don't fit. */
        Object readSingle(int kind, int wireType, Class<?> type, Class<?> known, int depth) {
            switch (kind) {
                case K_INT:
                case K_LONG:
                case K_BOOL:
                case K_FLOAT:
                case K_DOUBLE:
                case K_ENUM:
                    if (wireType == WIRE_LEN) {
                        return SKIP;
                    }
                    return readScalar(kind, wireType, type);
                case K_UNKNOWN:
                    if (wireType == WIRE_VARINT) {
                        return (int) readVarint();
                    }
                    if (wireType == WIRE_FIXED64) {
                        return readFixed(8);
                    }
                    if (wireType == WIRE_FIXED32) {
                        return (int) readFixed(4);
                    }
                    if (wireType == WIRE_LEN) {
                        return readUnknown(known, depth);
                    }
                    return SKIP;
                default:
                    break;
            }
            if (wireType != WIRE_LEN) {
                if (kind == K_DYNAMIC) {
                    // A oneof's value sent as a scalar (by another writer): kept as its number.
                    return wireType == WIRE_VARINT ? (Object) (int) readVarint()
                            : wireType == WIRE_FIXED64 ? (Object) readFixed(8)
                            : wireType == WIRE_FIXED32 ? (Object) (int) readFixed(4) : SKIP;
                }
                return SKIP;
            }
            int length = readLength();
            int end = pos + length;
            switch (kind) {
                case K_STRING: {
                    String s = new String(data, pos, length, java.nio.charset.StandardCharsets.UTF_8);
                    pos = end;
                    return s;
                }
                case K_BYTES: {
                    ProtoBytes bytes = ProtoBytes.copyFrom(data, pos, length);
                    pos = end;
                    return bytes;
                }
                case K_RAW: {
                    byte[] bytes = Arrays.copyOfRange(data, pos, end);
                    pos = end;
                    return bytes;
                }
                case K_MESSAGE:
                    return readMessage(known, end, depth + 1);
                default: {
                    Object value = readValue(type == null ? Object.class : type, known, depth);
                    if (pos != end) {
                        throw new ProtoParseException("A field's value ran past its length.");
                    }
                    return value;
                }
            }
        }

        /**
         * A length-delimited element whose class the message does not say: a message or enum
         * written with its class name, or bytes written with their kind, when the bytes are exactly
         * that; else guess: a string where they are UTF-8, else bytes.
         */
        Object readUnknown(Class<?> known, int depth) {
            int length = readLength();
            int start = pos;
            int end = pos + length;
            if (length > 0) {
                int kind = data[pos] & 0xFF;
                if (kind == NAMED_MESSAGE || kind == NAMED_ENUM || kind == BYTES || kind == RAW_BYTES
                        || (kind == MESSAGE && known != null)) {
                    try {
                        Object value = readValue(Object.class, known, depth);
                        if (pos == end) {
                            return value;
                        }
                    } catch (RuntimeException e) {
                        // not written with its kind
                    }
                    pos = start;
                }
            }
            java.nio.charset.CharsetDecoder decoder = java.nio.charset.StandardCharsets.UTF_8.newDecoder();
            pos = end;
            try {
                return decoder.decode(java.nio.ByteBuffer.wrap(data, start, length)).toString();
            } catch (java.nio.charset.CharacterCodingException e) {
                return ProtoBytes.copyFrom(data, start, length);
            }
        }

        /** A scalar of {@code kind} on any of the scalar wire types (a 64- or 32-bit value into an int too). */
        Object readScalar(int kind, int wireType, Class<?> type) {
            long bits;
            if (wireType == WIRE_VARINT) {
                bits = readVarint();
            } else if (wireType == WIRE_FIXED64) {
                bits = readFixed(8);
                if (kind == K_FLOAT) {
                    return (float) Double.longBitsToDouble(bits);
                }
            } else if (wireType == WIRE_FIXED32) {
                bits = readFixed(4);
                if (kind == K_DOUBLE) {
                    return (double) Float.intBitsToFloat((int) bits);
                }
            } else {
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            switch (kind) {
                case K_LONG:
                    return bits;
                case K_BOOL:
                    return bits != 0;
                case K_FLOAT:
                    return wireType == WIRE_VARINT ? (float) bits : Float.intBitsToFloat((int) bits);
                case K_DOUBLE:
                    return wireType == WIRE_VARINT ? (double) bits : Double.longBitsToDouble(bits);
                case K_ENUM:
                    if (type != null && type.isEnum()) {
                        return enumForNumber(type, (int) bits);
                    }
                    return (int) bits;
                default:
                    return (int) bits;
            }
        }

        void skipField(int number, int wireType) {
            switch (wireType) {
                case WIRE_VARINT:
                    readVarint();
                    return;
                case WIRE_FIXED64:
                    readFixed(8);
                    return;
                case WIRE_LEN: {
                    int length = readLength();
                    pos += length;
                    return;
                }
                case WIRE_FIXED32:
                    readFixed(4);
                    return;
                case WIRE_START_GROUP:
                    while (true) {
                        long tag = readVarint();
                        int type = (int) (tag & 7);
                        if (type == WIRE_END_GROUP) {
                            if ((int) (tag >>> 3) != number) {
                                throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                            }
                            return;
                        }
                        if ((tag >>> 3) == 0 || type > WIRE_FIXED32) {
                            throw new ProtoParseException("Protocol message contained an invalid tag " + tag + ".");
                        }
                        skipField((int) (tag >>> 3), type);
                    }
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }

        /** Reads one value written with its kind; {@code known} is the message or enum class the reader's field holds. */
        Object readValue(Class<?> type, Class<?> known, int depth) {
            if (depth > 100) {
                throw new ProtoParseException("Protocol message had too many levels of nesting.");
            }
            int kind = readByte();
            switch (kind) {
                case NULL:
                    return null;
                case INT: {
                    long v = readVarint();
                    int i = (int) ((v >>> 1) ^ -(v & 1));
                    if (type == short.class || type == Short.class) {
                        return (short) i;
                    }
                    if (type == byte.class || type == Byte.class) {
                        return (byte) i;
                    }
                    if (type == char.class || type == Character.class) {
                        return (char) i;
                    }
                    return i;
                }
                case LONG: {
                    long v = readVarint();
                    return (v >>> 1) ^ -(v & 1);
                }
                case FLOAT:
                    return Float.intBitsToFloat((int) readVarint());
                case DOUBLE:
                    return Double.longBitsToDouble(readVarint());
                case BOOL:
                    return readByte() != 0;
                case STRING:
                    return new String(readBytes(), java.nio.charset.StandardCharsets.UTF_8);
                case BYTES:
                    return ProtoBytes.copyFrom(readBytes());
                case RAW_BYTES:
                    return readBytes();
                case MESSAGE:
                case NAMED_MESSAGE: {
                    Class<?> messageClass = kind == NAMED_MESSAGE ? classNamed(readBytes()) : null;
                    if (known != null && !known.isEnum()) {
                        messageClass = known;
                    }
                    if (messageClass == null || !GeneratedMessageLite.class.isAssignableFrom(messageClass)
                            || Modifier.isAbstract(messageClass.getModifiers())) {
                        throw new ProtoParseException("Not a message type: " + messageClass);
                    }
                    int length = readLength();
                    int end = pos + length;
                    return readMessage(messageClass, end, depth + 1);
                }
                case LIST: {
                    int size = (int) readVarint();
                    ProtobufArrayList<Object> list = new ProtobufArrayList<>(new ArrayList<>(Math.min(size, 1024)), true);
                    for (int i = 0; i < size; i++) {
                        list.add(readValue(Object.class, known, depth + 1));
                    }
                    return list;
                }
                case MAP: {
                    int size = (int) readVarint();
                    ProtoMap<Object, Object> map = new ProtoMap<>();
                    for (int i = 0; i < size; i++) {
                        Object key = readValue(Object.class, null, depth + 1);
                        map.put(key, readValue(Object.class, known, depth + 1));
                    }
                    return map;
                }
                case ENUM:
                case NAMED_ENUM: {
                    Class<?> enumClass = kind == NAMED_ENUM ? classNamed(readBytes()) : null;
                    if (known != null && known.isEnum()) {
                        enumClass = known;
                    }
                    if (enumClass == null || !enumClass.isEnum()) {
                        throw new ProtoParseException("Not an enum type: " + enumClass);
                    }
                    return enumClass.getEnumConstants()[(int) readVarint()];
                }
                default:
                    throw new ProtoParseException("Protocol message contained an invalid tag " + kind + ".");
            }
        }

        private static Class<?> classNamed(byte[] name) {
            try {
                return Class.forName(new String(name, java.nio.charset.StandardCharsets.UTF_8), false,
                        GeneratedMessageLite.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new ProtoParseException("Unknown message type " + e.getMessage(), e);
            }
        }
    }

    /** Marks a value that does not fit its field's wire type (the field is skipped). */
    private static final Object SKIP = new Object();

    /** The value a map entry stands for when it omits its key or value. */
    private static Object defaultOf(int kind, Class<?> nested) {
        switch (kind) {
            case K_INT:
                return 0;
            case K_LONG:
                return 0L;
            case K_BOOL:
                return false;
            case K_FLOAT:
                return 0f;
            case K_DOUBLE:
                return 0d;
            case K_STRING:
                return "";
            case K_BYTES:
                return ProtoBytes.EMPTY;
            case K_RAW:
                return new byte[0];
            case K_ENUM:
                return nested != null && nested.isEnum() ? enumForNumber(nested, 0) : 0;
            case K_MESSAGE:
                @SuppressWarnings({"unchecked", "rawtypes"})
                Object message = nested == null ? null : getDefaultInstance((Class) nested);
                return message;
            default:
                return "";
        }
    }

    /** {@code value} as the boxed type a field of {@code type} takes. */
    private static Object coerce(Class<?> type, Object value) {
        if (!(value instanceof Number) || type.isInstance(value)) {
            return value;
        }
        Number n = (Number) value;
        if (type == Integer.class) {
            return n.intValue();
        }
        if (type == Long.class) {
            return n.longValue();
        }
        if (type == Short.class) {
            return n.shortValue();
        }
        if (type == Byte.class) {
            return n.byteValue();
        }
        if (type == Float.class) {
            return n.floatValue();
        }
        if (type == Double.class) {
            return n.doubleValue();
        }
        if (type == Character.class || type == char.class) {
            return (char) n.intValue();
        }
        if (type == Boolean.class || type == boolean.class) {
            return n.longValue() != 0;
        }
        return value;
    }

    /** {@link MessageBuilder} under the name nested in the message base. */
    public static class Builder<M extends GeneratedMessageLite> extends MessageBuilder<M> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
