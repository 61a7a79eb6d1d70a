/*
 * Captures the generic type List<BoxRaw> at runtime through a TypeReference subclass.
 */
package unnamed;

import eld.jalvomex.database.entity.BoxRaw;

import java.util.List;

class BoxListType extends TypeReference<List<BoxRaw>> {
}
