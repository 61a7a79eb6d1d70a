package unnamed;

import java.util.ArrayList;

/**
 * The additional-info form's buffered models (AdditionalInfoModel.bufferedModels): a plain list of
 * models, created empty with the given initial capacity.
 */
public final class ModelBuffer extends ArrayList<AdditionalInfoModel> {
    public ModelBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
