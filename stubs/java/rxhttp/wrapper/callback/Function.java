// Stand-in for RxHttp 2.x (rxhttp.wrapper.callback.Function), which no registry serves here.
package rxhttp.wrapper.callback;

/**
 * A function that may throw, as used by RxHttp.setOnParamAssembly.
 */
public interface Function<T, R> {
    R apply(T t) throws Exception;
}
