/*
 * Owns the FlingState for a drawer. The state is built from the initial position, two callbacks
 * bound to this holder, the shared progress listener and the default change confirmer.
 */
package unnamed;

/** Holds the drag state of a drawer. */
public final class DrawerDensityHolder {

  public final FlingState state;

  public DrawerDensityHolder(final DrawerPosition initialValue) {
    ChangeConfirmer confirmer = ChangeConfirmer.DEFAULT;
    ProgressListener progressListener = DrawerConstants.PROGRESS_LISTENER;
    this.state =
        new FlingState(
            initialValue,
            new MultiLambda(28, this),
            new OutOfFrameTask(3, this),
            progressListener,
            confirmer);
  }

  /**
   * Never returns normally. It always throws IllegalArgumentException with a message that includes
   * the holder's toString, so it suits call sites where density has not been set.
   */
  public static final Density requireDensity(
    final DrawerDensityHolder holder
  ) {
    StringBuilder builder = new StringBuilder();
    builder.append(
      "The density on DrawerState ("
    );
    builder.append(holder);
    builder.append(
      ") was not set. Did you use DrawerState with the Drawer composable?"
    );
    String message = builder.toString();
    throw new IllegalArgumentException(message.toString());
  }
}
