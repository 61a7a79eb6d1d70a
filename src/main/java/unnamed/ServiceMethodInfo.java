/*
 * Holds a read-only copy of what a ServiceMethodBuilder worked out for one method: declaring
 * class, method, path, request method, headers, parameter handling, body and encoding flags,
 * parameter annotations, and whether it suspends.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodInfo {

    public final ResponseConverter responseConverter;
    public final Method method;
    public final Class declaringClass;
    public final String path;
    public final String requestMethod;
    public final Headers headers;
    public final ParameterHandler parameterHandler;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;
    public final ConvertKt[] parameterAnnotations;

    public ServiceMethodInfo(ServiceMethodBuilder builder) {
        declaringClass = builder.declaringClass;
        method = builder.method;
        // The converter comes from the builder's parent and must be a ResponseConverter, or the
        // cast throws.
        responseConverter = (ResponseConverter) builder.parent.responseConverter;
        path = builder.path;
        requestMethod = builder.requestMethod;
        headers = builder.headers;
        parameterHandler = builder.parameterHandler;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterAnnotations = builder.parameterAnnotations;
        isSuspend = builder.isSuspend;
    }
}
