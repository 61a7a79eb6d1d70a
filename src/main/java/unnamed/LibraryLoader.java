/*
 * The static initializer calls NativeLibs.ensureLoaded when the class is first initialized, before
 * any instance exists.
 */
package unnamed;

public final class LibraryLoader implements NativeComponent {
    static {
        NativeLibs.ensureLoaded();
    }
}
