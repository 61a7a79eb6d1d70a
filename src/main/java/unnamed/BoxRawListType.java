package unnamed;

import eld.jalvomex.database.entity.BoxRaw;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Exists only to fix the type argument List<BoxRaw>.
 */
class BoxRawListType extends TypeToken<List<BoxRaw>> {
    public BoxRawListType() {
    }
}
