/*
 * Holds one SessionRepository3. The constructor throws NullPointerException at once on null, so
 * the field is never null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryWrapper {

    public final SessionRepository3 repository;

    public RepositoryWrapper(SessionRepository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
