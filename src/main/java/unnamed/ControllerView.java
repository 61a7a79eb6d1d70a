/*
 * Renderer interface that adds a dismiss call and a listener setter.
 */
package unnamed;

public interface ControllerView extends BaseRenderer
{
    void dismiss();
    
    void setListener(ControllerListener listener);
}
