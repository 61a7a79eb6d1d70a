/*
 * Base for a drawing step that is given an amount, a packed size and a draw context.
 */
package unnamed;

public abstract class DrawingOperation {
   public abstract void draw(float amount, long packedSize, DrawContext context);
}
