/*
 * Builds java.lang.reflect.ParameterizedType values by hand: the constructor checks the owner and
 * the arguments and then stores them, and the methods expose them with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Require an owner type exactly when the raw class has an enclosing class.
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            boolean hasEnclosingClass = rawTypeAsClass.getEnclosingClass() != null;
            boolean isTopLevelClass = ownerType == null;
            // A nested class with a null owner is rejected, and so is a top-level class given an
            // owner.
            if (isTopLevelClass != !hasEnclosingClass) {
                throw new IllegalArgumentException();
            }
        }

        for (Type typeArgument : typeArguments) {
            // Null or primitive arguments are rejected before anything is stored.
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            Ranges.checkNotPrimitive(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is cloned here and again in getActualTypeArguments, so changes to the caller's
        // array or to a returned one don't reach this instance.
        this.typeArguments = typeArguments.clone();
    }

    @Override public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override public Type getRawType() {
        return rawType;
    }

    @Override public Type getOwnerType() {
        return ownerType;
    }

    @Override public boolean equals(Object other) {
        // Accepts any ParameterizedType, not just this class, and leaves the comparison to
        // Ranges.equalsImpl.
        return other instanceof ParameterizedType && Ranges.equalsImpl(this, (ParameterizedType) other);
    }

    @Override public int hashCode() {
        // XOR of the argument, raw and owner hashes; a null owner contributes 0.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override public String toString() {
        if (typeArguments.length == 0) return Ranges.typeToString(rawType);
        // Renders raw<arg1, arg2>, or the raw type alone when there are no arguments; 30
        // characters per type only sizes the buffer.
        StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
        stringBuilder.append(Ranges.typeToString(rawType));
        stringBuilder.append("<").append(Ranges.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(Ranges.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
