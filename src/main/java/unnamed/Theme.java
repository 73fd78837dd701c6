package unnamed;

public enum Theme {
    /**
     * Light theme.
     */
    LIGHT,
    /**
     * Dark theme.
     */
    DARK
}
