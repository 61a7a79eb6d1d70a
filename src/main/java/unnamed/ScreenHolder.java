/*
 * Navigation destination that creates its own ScreenPresenter and takes ComposeDefaults.DEFAULT as
 * its navigator at construction.
 */
package unnamed;

public final class ScreenHolder extends NavDestination implements ScreenContract {

    public final ScreenPresenter presenter;

    public final ComposeComposer navigator;

    public ScreenHolder(ScreenArgs screenArgs) {
        super(screenArgs);

        // Every instance shares this one default, while each gets a fresh presenter.
        ComposeComposer navigator = ComposeDefaults.DEFAULT;
        ScreenPresenter presenter = new ScreenPresenter();

        this.presenter = presenter;
        this.navigator = navigator;
    }
}
