/*
 * Turns a Task into a result value and may fail with an IOException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TaskResultConverter {
    Object convert(Task task) throws IOException;
}
