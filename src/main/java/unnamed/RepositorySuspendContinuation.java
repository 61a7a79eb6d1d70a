/*
 * Continuation state for the suspending AccountsRepository.loadAccounts. On resume it stores the
 * result, sets the high bit of label, and calls loadAccounts again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySuspendContinuation extends ContinuationImpl {

    public final AccountsRepository repository;

    /**
     * Space for a repository reference to keep across a suspension point; this class does not set
     * it.
     */
    public AccountsRepository savedRepository;

    public Object result;

    /**
     * The suspend point reached; invokeSuspend sets its top bit.
     */
    public int label;

    public RepositorySuspendContinuation(AccountsRepository accountsRepository, Continuation completion) {
        super(completion);
        this.repository = accountsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // High bit marks the continuation as resumed for the suspending call.
        this.label |= 0x80000000;
        return this.repository.loadAccounts(null, null, this);
    }
}
