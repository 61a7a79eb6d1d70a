/*
 * An auto-closeable resource that exposes a NativeHandle along with an integer count and index.
 */
package unnamed;

public interface CloseableHandle extends AutoCloseable {

    NativeHandle getHandle();

    int getCount();

    int getIndex();

}
