package unnamed;

import android.content.Context;

/**
 * 作业/任务 API
 */
public interface TaskApi extends ModelFactory {
    /**
     * 开始作业
     */
    void startTask(Context context, AppStartView appStartView);

    /**
     * 开始作业（带一个参数）
     */
    void startTaskWithParam(Context context, AppStartView appStartView, String param1);

    /**
     * 开始作业（带两个参数）
     */
    void startTaskWithParams(Context context, AppStartView appStartView, String param1, String param2);

    /**
     * 结束作业
     */
    void stopTask(Context context, AppStartView appStartView);

    /**
     * 暂停作业
     */
    void pauseTask(Context context, AppStartView appStartView, String param1);

    /**
     * 继续作业
     */
    void resumeTask(Context context, AppStartView appStartView);

    /**
     * 取消作业
     */
    void cancelTask(Context context, AppStartView appStartView, String param1);
}
