// Stand-in for RxHttp's @DefaultDomain (rxhttp.wrapper.annotation), which no registry serves here.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the static field that holds the default domain. rxhttp-compiler reads it to write the
 * RxHttp class; no processor runs here, so the stand-in RxHttp names the field itself.
 */
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
