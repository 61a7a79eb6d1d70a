package unnamed;

public interface ResourceLoader extends ResourceInterface {
    Object resolve(ResourceRequest resourceProxy, SuspendFunction2 suspendFunction2, SuspendLambda continuation);

    Boolean check(Continuation2 continuation);
}
