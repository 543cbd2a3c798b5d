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
 * 7 a parser. The wire form is written from the message class's own fields (numbered in the
 * order the class declares them), each value tagged with its kind, so that the app reads back
 * what it wrote, and a message class reads what another of the same shape wrote.
 */
public abstract class GeneratedMessageLite implements qod, ConfigMessage2 {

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
        return (P) new qfp(cls);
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
                : (GeneratedMessageLite) getDefaultInstanceForType());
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
     * Whether {@code field} holds has-bits: an int {@code bitFieldN}; else an int {@code flags}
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
        if (field.getName().equals("flags")) {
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

    // ---- the wire form ----

    private static final int END = 0;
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

    private static void writeMessage(ByteArrayOutputStream out, GeneratedMessageLite message) {
        Field[] fields = fields(message.getClass());
        Class<?>[] nested = nestedClasses(message.getClass());
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (isDefault(value)) {
                continue;
            }
            writeVarint(out, i + 1);
            writeValue(out, value, nested[i]);
        }
        writeVarint(out, END);
    }

    /**
     * Writes one value with its kind. A message or enum of the class the field holds is written
     * without its class name, so that a reader reads it as whatever its own field holds.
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
            writeMessage(out, (GeneratedMessageLite) value);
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
            GeneratedMessageLite message = reader.readMessage(getClass());
            if (reader.pos != data.length) {
                throw new ProtoParseException("Trailing bytes after the message.");
            }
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

        byte[] readBytes() {
            long length = readVarint();
            if (length < 0 || length > data.length - pos) {
                throw new ProtoParseException("Protocol message had a bad length.");
            }
            byte[] result = Arrays.copyOfRange(data, pos, pos + (int) length);
            pos += (int) length;
            return result;
        }

        GeneratedMessageLite readMessage(Class<?> cls) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            GeneratedMessageLite message = getDefaultInstance((Class) cls).newMutableInstance();
            Field[] fields = fields(cls);
            Class<?>[] nested = nestedClasses(cls);
            for (long tag = readVarint(); tag != END; tag = readVarint()) {
                if (tag < 0 || tag > fields.length) {
                    // A field this class does not have (a newer writer's): skipped, as protobuf does.
                    readValue(Object.class, null);
                    continue;
                }
                Field field = fields[(int) tag - 1];
                Object value = readValue(field.getType(), nested[(int) tag - 1]);
                if (value instanceof List && !field.getType().isInstance(value)
                        && field.getType().isAssignableFrom(ProtoIntArrayList.class)) {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    List<Object> ints = (List) ProtoIntArrayList.EMPTY.mutableCopyWithCapacity(((List<?>) value).size());
                    ints.addAll((List<?>) value);
                    value = ints;
                }
                set(field, message, value);
            }
            return message;
        }

        /** Reads one value; {@code known} is the message or enum class the reader's field holds. */
        Object readValue(Class<?> type, Class<?> known) {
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
                    return readMessage(messageClass);
                }
                case LIST: {
                    int size = (int) readVarint();
                    ProtobufArrayList<Object> list = new ProtobufArrayList<>(new ArrayList<>(Math.min(size, 1024)), true);
                    for (int i = 0; i < size; i++) {
                        list.add(readValue(Object.class, known));
                    }
                    return list;
                }
                case MAP: {
                    int size = (int) readVarint();
                    ProtoMap<Object, Object> map = new ProtoMap<>();
                    for (int i = 0; i < size; i++) {
                        Object key = readValue(Object.class, null);
                        map.put(key, readValue(Object.class, known));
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

    /** {@link MessageBuilder} under the name nested in the message base. */
    public static class Builder<M extends GeneratedMessageLite> extends MessageBuilder<M> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
