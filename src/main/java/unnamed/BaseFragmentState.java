package unnamed;

/**
 * Root of the app's model and state classes (BaseModel, AbstractBaseState, AbstractTaskBase,
 * DefaultInstance extend it). The first commit names it only as a supertype and calls no member
 * on it, so it declares none.
 */
public abstract class BaseFragmentState {
}
