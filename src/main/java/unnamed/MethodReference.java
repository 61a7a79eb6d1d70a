/*
 * Value object that identifies a method by its owning class, name, signature string, an int line
 * number and an interface flag. equals compares all five fields, and toString gives a readable
 * form.
 */
package unnamed;

public final class MethodReference {
    public final int lineNumber;
    public final String className;
    public final String methodName;
    public final String signature;
    public final boolean isInterface;

    public MethodReference(int lineNumber, String className, String methodName, String signature,
            boolean isInterface) {
        this.lineNumber = lineNumber;
        this.className = className;
        this.methodName = methodName;
        this.signature = signature;
        this.isInterface = isInterface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MethodReference))
            return false;
        MethodReference other = (MethodReference) obj;
        return this.lineNumber == other.lineNumber &&
                this.isInterface == other.isInterface &&
                this.className.equals(other.className) &&
                this.methodName.equals(other.methodName) &&
                this.signature.equals(other.signature);
    }

    @Override
    public final int hashCode() {
        // Adds 64 for interface references and multiplies the three string hashes, with int
        // overflow simply wrapping; equal objects hash alike because equals compares every input
        // used here.
        return this.lineNumber + (isInterface ? (1 << 6) : 0) +
                className.hashCode() * methodName.hashCode() * signature.hashCode();
    }

    @Override
    public final String toString() {
        String suffix = isInterface ? " itf" : "";
        // Renders, for example, "Foo.bar(I)V (12 itf)" for an interface reference recorded with
        // 12, or "Foo.bar(I)V (12)" otherwise.
        return className + '.' + methodName + signature + " (" + lineNumber + suffix + ')';
    }
}
