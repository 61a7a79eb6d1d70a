package unnamed;

/**
 * The inspection report's image store. Its calls were inlined where it is used: the image upload
 * and delete (TaskDispatcher kinds 20 and 21) and the report load and submit of
 * InspectionFormViewModel; the callers hold an instance and check it is there before each call.
 */
public final class CarrierEditStore {
}
