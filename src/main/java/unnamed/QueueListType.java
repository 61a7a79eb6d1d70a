/*
 * Captures List<Queue> as a Gson TypeToken so that generic parsing keeps the element type.
 */
package unnamed;

import eld.jalvomex.database.entity.Queue;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class QueueListType extends TypeToken<List<Queue>> {
    public QueueListType() {
    }
}
