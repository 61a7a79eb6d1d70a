package unnamed;

import eld.jalvomex.database.entity.Queue;

import java.util.List;

/**
 * Exists only to fix the type argument List<Queue>.
 */
class QueueListType extends e2a<List<Queue>> {
    public QueueListType() {
    }
}
