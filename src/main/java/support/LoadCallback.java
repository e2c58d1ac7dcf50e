/*
 * Receives the result of a provider lookup: the provider on success, or the cause on failure.
 */
package support;

import android.content.pm.ProviderInfo;

public interface LoadCallback {
    void onLoaded(ProviderInfo provider);

    void onFailed(Throwable throwable);
}
