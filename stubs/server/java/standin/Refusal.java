package standin;

/** A request the server turns down: answered as REP_BODY with this RSPCOD and RSPMSG. */
final class Refusal extends RuntimeException {
    /** Generic business error code. */
    static final String ERROR = "999999";
    /** Not logged in, or the token is unknown: the app opens the login screen. */
    static final String NOT_LOGGED_IN = "900105";
    /** The mobile or the third-party account is not registered yet: the app goes to registration. */
    static final String NOT_REGISTERED = "900106";

    final String code;

    Refusal(String message) {
        this(ERROR, message);
    }

    Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
