/*
 * Sends each received ResultEvent into the host's channel; host must be assigned first.
 */
package unnamed;

public final class EventForwarder extends BaseNode implements ResultListener6 {

    public ResultHost host;

    @Override
    public final void onResult(ResultEvent result) {
        this.host.channel.send(result);
    }
}
