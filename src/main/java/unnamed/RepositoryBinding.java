/*
 * Pairs a session repository, which must not be null, with a session source that is stored without
 * a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryBinding
{
    public final SessionRepository3 repository;
    public final SessionSource provider;
    
    public RepositoryBinding(final SessionRepository3 repository, final SessionSource provider) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.provider = provider;
    }
}
