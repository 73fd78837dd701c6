/*
 * Three sentiment values, declared in the order positive, neutral, negative.
 */
package unnamed;

public enum  Sentiment {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;
}
