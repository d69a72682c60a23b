/*
 * Receives load, reward-completion and error events from HuaweiAdWrapper.ShowAd.
 */
package games.my.random.randomlib.wrappers.HuaweiAd;

public interface IHuaweiAdWrapperCallback {
    void AdLoaded();
    void AdCompleted();
    void AdError(String error, String type);
}
