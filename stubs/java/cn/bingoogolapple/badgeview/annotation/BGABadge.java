// Stand-in for BGABadgeView's annotation (cn.bingoogolapple.badgeview.annotation), which no registry serves here.
package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Names the view classes that the BGABadgeView processor makes badge versions of. No processor
 * runs in this build, so the annotation only records the list.
 */
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class[] value();
}
