/*
 * Single callback that receives a drawing scope when an update is reported.
 */
package unnamed;

public interface DrawObserver {
    void onUpdate(DrawingScope drawScope);
}
