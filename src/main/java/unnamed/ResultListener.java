package unnamed;

import java.util.HashMap;

/**
 * 结果回调接口
 */
public interface ResultListener extends View2 {
    void onStart2();
    void onResult(HashMap<String, Object> result);
    void onError2();
    void onFinish2();
}
