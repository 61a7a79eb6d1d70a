/*
 * Abstract base that adds no members to BaseFragmentState.
 */
package unnamed;

public abstract class BaseModel extends BaseFragmentState {
}
