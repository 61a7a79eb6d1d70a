/*
 * Abstract base whose subclasses each supply one no-argument execute action.
 */
package unnamed;

public abstract class ActivityResultLauncherBase {

    public abstract void execute();
}
