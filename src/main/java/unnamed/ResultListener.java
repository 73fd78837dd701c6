/*
 * View callbacks for request start and finish, a result map, and payment submission.
 */
package unnamed;

import java.util.HashMap;

/**
 * 结果回调接口
 */
public interface ResultListener extends MvpView {
    void onRequestStart();
    void onResult(HashMap<String, Object> result);
    void onPaySubmitted();
    void onRequestFinish();
}
