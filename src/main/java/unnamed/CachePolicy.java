/*
 * Three cache policies a caller can pick: always, adaptive, or never.
 */
package unnamed;

public enum CachePolicy {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
