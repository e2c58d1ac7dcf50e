/*
 * Runs as a pool task that searches for a content provider answering the emoji-font intent and
 * hands the outcome to the callback. run switches on the kind given at construction. Kind 6 takes
 * the Context from the handler's delegate, reports a found provider through onLoaded and a missing
 * one through onFailed, and then shuts the pool down. Other kinds do nothing and leave the pool
 * running.
 */
package runtime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import bridge.MultiTargetHandler;

import java.util.concurrent.ThreadPoolExecutor;

import support.LoadCallback;

// Kind 6: finds the device's emoji font provider on the pool's thread and reports it.
public class LoaderTask implements Runnable {
    private final MultiTargetHandler handler;
    private final LoadCallback callback;
    private final ThreadPoolExecutor pool;
    private final int kind;

    public LoaderTask(MultiTargetHandler handler, LoadCallback callback, ThreadPoolExecutor pool, int kind) {
        this.handler = handler;
        this.callback = callback;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                try {
                    // A delegate that is not a Context throws ClassCastException, which the catch
                    // below turns into onFailed. An exception thrown by onLoaded itself is also
                    // reported through onFailed.
                    ProviderInfo provider = findEmojiFontProvider((Context) handler.delegate);
                    if (provider != null) {
                        callback.onLoaded(provider);
                    } else {
                        callback.onFailed(new IllegalStateException("No emoji font provider on this device"));
                    }
                } catch (RuntimeException e) {
                    callback.onFailed(e);
                } finally {
                    // The pool is shut down on every path of kind 6, so it accepts no further
                    // tasks after this one load.
                    pool.shutdown();
                }
                break;
        }
    }

    // Only a provider of a system app is trusted to serve the emoji font.
    private static ProviderInfo findEmojiFontProvider(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // flags packs many bits, so FLAG_SYSTEM is tested with a mask. The first match in the
            // query's result order is returned.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return provider;
            }
        }
        return null;
    }
}
