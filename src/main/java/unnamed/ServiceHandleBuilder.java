package unnamed;

/** Builds a {@link ServiceHandle} for one method of a remote API. */
public final class ServiceHandleBuilder {
    public Enum<?> methodType;
    public String fullMethodName;
    public Object requestMarshaller;
    public Object responseMarshaller;

    /** A method needs its name and its kind before it is built. */
    public final void validate() {
        if (fullMethodName == null || methodType == null) {
            throw new IllegalStateException("A method needs its full name and its type");
        }
    }

    public final ServiceHandle build() {
        validate();
        ServiceHandle handle = new ServiceHandle(null, null, null);
        handle.type = GrpcMethodType.valueOf(methodType.name());
        handle.fullMethodName = fullMethodName;
        handle.requestMarshaller = requestMarshaller;
        handle.responseMarshaller = responseMarshaller;
        return handle;
    }
}
