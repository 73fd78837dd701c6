package unnamed;

/**
 * One tab of the bottom tab bar: its title and the URLs of its selected and unselected icons.
 */
public interface TabEntity {
    String getTabTitle();

    String getTabSelectedIcon();

    String getTabUnselectedIcon();
}
