/*
 * Reports an untyped result on success, or the throwable on failure.
 */
package futures;

public interface ResultCallback {
    void onResult(Object result);

    void onFailure(Throwable throwable);
}
