/*
 * Holds a session repository and a session source together as final fields fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryBundle {
    public final SessionSource session;
    public final SessionRepository2 repository;

    public RepositoryBundle(SessionRepository2 repository, SessionSource session) {
		this.repository = repository;
        this.session = session;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
