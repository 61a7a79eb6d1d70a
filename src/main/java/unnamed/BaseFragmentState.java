package unnamed;

/**
 * Root of the app's model and state classes (BaseModel, AbstractBaseState, AbstractTaskBase,
 * DefaultInstance extend it). It is used only as a supertype and no member is called on it, so it
 * declares none.
 */
public abstract class BaseFragmentState {
}
