/*
 * Four process states, declared as Active, Success, Failed, Canceled.
 */
package unnamed;

public enum ProcessStatus {
    Active,
    Success,
    Failed,
    Canceled;

    ProcessStatus() {}
}
