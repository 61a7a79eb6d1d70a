/*
 * Adds prepare, stop, release, playing state, position and buffer queuing to BaseRenderer.
 */
package unnamed;

public interface MediaRenderer extends BaseRenderer {
   void prepare();

   void stop();

   boolean isPlaying();

   void release();

   long getPosition();

   void queueBuffer(RendererBuffer buffer, RendererFormat format, long value);
}
