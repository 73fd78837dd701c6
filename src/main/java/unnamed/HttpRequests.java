package unnamed;

/**
 * Makes request models by class name (HttpModel.API_REQUEST names HttpRequestModel).
 */
public class HttpRequests {

    /**
     * Returns a new instance of the named RequestModel subclass. The raw type lets callers pass
     * any HttpCallBack.
     */
    public static RequestModel create(String className) {
        try {
            return (RequestModel) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No request model " + className, e);
        }
    }
}
