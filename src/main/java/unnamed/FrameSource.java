/*
 * Interface for measuring width and height, reading the left and right edges, and fetching a frame
 * for given constraints.
 */
package unnamed;

public interface FrameSource {

    int measureWidth(int size);

    int measureHeight(int size);

    int getLeft(int size);

    int getRight(int size);

    SizedLayoutNode getFrameAt(long constraints);

    Object getValue();
}
