/*
 * Single-method callback that receives a FrameTask result.
 */
package unnamed;

public interface ResultListener {
    void onResult(FrameTask result);
}
