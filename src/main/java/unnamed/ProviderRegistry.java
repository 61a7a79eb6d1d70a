/*
 * Builds, once at class load, the provider list, which holds a single DefaultServiceProvider; any
 * failure while creating it is rethrown as a ServiceConfigurationError carrying the same message
 * and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {

    public static final List providers;
    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }
        providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
    }

}
