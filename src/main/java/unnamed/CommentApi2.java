package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 评论 API
 */
public interface CommentApi2 extends ModelFactory {
    /**
     * 加载评论列表
     */
    void loadComments(Context context, ResultListener resultListener);

    /**
     * 提交评论
     */
    void submitComment(Context context, ResultListener resultListener, HashMap<String, String> commentData);
}
