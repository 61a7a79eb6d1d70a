package unnamed;

/**
 * Told when a defect row of the vehicle defects list is checked or unchecked, with the defect's
 * name.
 */
public interface DefectCallback {
    void onDefectSelected(String id);

    void onDefectDeselected(String id);
}
