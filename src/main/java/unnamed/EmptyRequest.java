/*
 * A BaseApi that starts no requests, so its cancel does nothing.
 */
package unnamed;

/**
 * @ClassName EmptyRequest
 */
public class EmptyRequest implements BaseApi {
    @Override
    public void cancel() {
    }
}
