/*
 * Kinds of ad failure: a plain error or a user cancellation.
 */
package games.my.random.randomlib.wrappers;

public enum AdErrorType {
    Error,
    UserCancel
}
