package unnamed;

/**
 * Base of every model: a model sends requests and can cancel the ones still running.
 */
public interface ModelFactory {

    /**
     * Cancels the requests this model has started (called when its presenter is released).
     */
    void cancel();
}
