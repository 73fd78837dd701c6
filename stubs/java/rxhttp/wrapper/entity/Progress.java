// Stand-in for RxHttp 2.x (rxhttp.wrapper.entity.Progress), which no registry serves here.
package rxhttp.wrapper.entity;

/**
 * Download progress: the percentage done and the byte counts behind it.
 */
public class Progress {
    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /**
     * -1 when the server sends no Content-Length.
     */
    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public String toString() {
        return "Progress{progress=" + progress + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
