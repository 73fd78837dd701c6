/*
 * A model with no requests of its own, so cancel has no pending work to stop.
 */
package unnamed;

public class BlankModel implements BlankApi {


    @Override
    public void cancel() {
    }
}
