package unnamed;

/**
 * The default branch's statement of LatestVersionResetTask (taken by kind 1, which the tracker
 * observer submits after a VIN update), moved out with its lines unchanged: it only read a field
 * to load the class StartupState, which exists nowhere in the program, and had no other effect.
 * Kept as a repeat, out of the build.
 */
final class LatestVersionResetTaskUnreached {
   static void loadStartupState() {
            // Reading the field makes sure its class is loaded.
            int value = StartupState.FLAG;
   }
}
