/*
 * Creates a chip selection view model from a given chip manager.
 */
package unnamed;

public interface ViewModelFactory {
    ChipSelectionViewModel create(ChipSelectionManager chipManager);
}
