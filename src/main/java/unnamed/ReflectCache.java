/*
 * Holds a property name with its getter, setter, field and type.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectCache {

    public String name;

    public Method getter;

    public Method setter;

    public Field field;

    public Class type;

}
