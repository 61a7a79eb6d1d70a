/*
 * Extends BaseRenderer with one callback that receives a ResultEvent.
 */
package unnamed;

public interface ResultListener6 extends BaseRenderer {
    void onResult(ResultEvent result);
}
