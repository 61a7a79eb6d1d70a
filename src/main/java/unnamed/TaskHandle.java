/*
 * Task contract: prepare, enqueue with a callback, cancel, and report priority and type.
 */
package unnamed;

public interface TaskHandle {
    void prepare();
    void enqueue(Priority priority, TaskCallback handler);

    void cancel();
    int getPriority();
    Class getType();
}
