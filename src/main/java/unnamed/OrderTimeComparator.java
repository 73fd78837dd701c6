/*
 * Sorts OrderBean objects newest first: each order time has its dashes removed and is parsed as an
 * int, and the second value minus the first decides the order.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.OrderBean;

import java.util.Comparator;

public class OrderTimeComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        OrderBean orderBean1= (OrderBean) o1;
        OrderBean orderBean2=(OrderBean) o2;
        int oldTime=Integer.valueOf(orderBean1.getOrderTime().replaceAll("-", ""));
        int newTime=Integer.valueOf(orderBean2.getOrderTime().replaceAll("-", ""));
        return newTime-oldTime;
    }
}
