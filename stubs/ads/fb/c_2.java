package fb;

/**
 * Stand-in for the ads SDK's ad listener (not the real SDK: there is no ad network here). Each
 * callback does nothing unless a subclass overrides it.
 */
public abstract class c_2 {

    /** The ad failed to load; the code says why. */
    public void b(int errorCode) {
    }

    /** The ad was closed. */
    public void G() {
    }

    /** The ad loaded and can be shown. */
    public void J() {
    }
}
