package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Subclasses choose an adapter from the declared return type and its annotations.
 */
public abstract class ConverterFactory {

    /**
     * Returns an adapter for the given return type and annotations.
     */
    public abstract lu0 createAdapter(Type returnType, Annotation[] annotations);
}
