/*
 * Places client whose two calls always fail: each one returns a failed Result at once, without
 * suspending, and ignores its arguments. The failure holds an IllegalStateException saying the
 * places dependency is missing from the build file.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class PlacesClientFallback implements PlacesClient {
    @Override // unnamed.PlacesClient
    public final Object searchPlaces(String str, String str2, int i, Continuation continuation) {
        return ResultKt.createFailure(new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle"));
    }

    @Override // unnamed.PlacesClient
    public final Object fetchPlace(String str, Continuation continuation) {
        return ResultKt.createFailure(new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle"));
    }
}
