package unnamed;

/**
 * Sizes for the screens' background thread pools, from the processor count.
 */
public class ThreadConstants {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
}
