/*
 * Four edit modes, declared in the order ADD, EDIT, DELETE, EDIT_DIRECTLY.
 */
package unnamed;

public enum EditMode {
    ADD,
    EDIT,
    DELETE,
    EDIT_DIRECTLY
}
