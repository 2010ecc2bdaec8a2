/*
 * Deprecated class whose only method, reset, has an empty body.
 */
package app.legacy;

@Deprecated
public class LegacyStub {
    public void reset() {
    }
}
