/*
 * Adapts one wrapped object, chosen by the constructor and kept in delegate, to many callback and
 * host interfaces, and each method casts delegate to the type it needs. The areas covered are
 * message-channel forwarding, action-menu callbacks, rescheduling stored transport contexts,
 * target configuration defaults, output results, font matching and typeface loading, clipboard,
 * haptic and system UI control, background emoji loading, reflective layout listeners and a
 * one-way binder call. The kind field separates the branches of onResult and onFailure. Callers
 * must use only the methods that match the wrapped object, because any other method's cast throws
 * ClassCastException.
 */
package bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.q1_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.x0_2;
import androidx.camera.core.impl.y0_2;

import binder.BaseProxy;
import binder.ParcelWriter;

import client.ApiClient;
import client.RequestPayload;

import codec.MessageCodec;

import config.TargetOptions;

import consumer.ValueConsumer;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import engine.EngineExecutor;
import engine.MessageDispatcher;

import font.FontFileInfo;

import fontmatch.FontStyleExtractor;

import fontstyle.StyleExtractor;

import futures.ResultCallback;

import io.flutter.plugin.platform.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import layout.ConsumerInvocationHandler;
import layout.ListenerSubscription;

import mapping.CursorFunctions;

import menu.MenuCallback;
import menu.MenuModel;
import menu.ToolbarItemClickListener;

import messaging.MessageChannelHost;
import messaging.MessageHandler;
import messaging.ReplyCallback;

import options.QueueOptions;

import persistence.EventStore;

import platform.ClipboardFormat;
import platform.HapticFeedback;
import platform.SoundType;
import platform.SystemOverlay;
import platform.SystemUiMode;

import processing.OutputProcessor;
import processing.OutputResource;

import quirks.DeviceQuirk;
import quirks.QuirkRegistry;

import remote.RemoteCall;

import runtime.ComponentHolder;
import runtime.DispatchTask;
import runtime.LoaderTask;
import runtime.OptionVisitor;

import scheduling.EventRescheduler;

import support.LoadCallback;
import support.Logger;
import support.TaskQueue;

import sync.CriticalSection;

import tasks.CompletionSource;

import transport.TransportContext;

import types.TypeToken;

import util.AnalysisUseCase;
import util.FileCopyHelper;
import util.OutputResult;

import view.MenuEntryProvider;

import widget.MenuItemClickListener;

import work.ProcessOutputPump;

public class MultiTargetHandler implements MenuCallback, ResultCallback, q1_2, q_2, MetadataLoader, CriticalSection, RemoteCall, MessageChannelHost, PlatformHandler {
    public static volatile MultiTargetHandler instance;
    /**
     * Set to a fixed value by each typed constructor (7 config, 12 application context, 14 class
     * loader, 18 dispatcher, 19 component holder) and read by onResult and onFailure to pick a
     * branch.
     */
    public int kind;
    /**
     * Its runtime type must match the cast in whichever method is called; it is final, so a
     * handler never switches to another collaborator.
     */
    public final Object delegate;

    // The kind selects which collaborator object this handler wraps.
    public MultiTargetHandler(int kind) {
        // createDelegate is static, so the delegate can be built before the this(...) call; for
        // kind 7 the defaults are then applied to the fresh config.
        this(kind, createDelegate(kind));
        if (kind == 7) {
            applyTargetDefaults((v0_2) this.delegate);
        }
    }

    /**
     * Maps kind to a new delegate: 4 a registry quirk lookup, 10 a concurrent map, 6 an
     * insertion-ordered set, 7 the config from v0_2.b(), 8 a d_2 around a new Object; any other
     * kind, e.g. 0, gets a plain HashMap.
     */
    private static Object createDelegate(int kind) {
        switch (kind) {
            case 4:
                return QuirkRegistry.get(DeviceQuirk.class);
            case 10:
                return new ConcurrentHashMap<>();
            case 6:
                return new LinkedHashSet<>();
            case 7:
                return v0_2.b();
            case 8:
                return new d_2(new Object());
            default:
                return new HashMap<>();
        }
    }

    /**
     * Each option query here forwards to the shared x0_2.K returned by P(), so the answers never
     * come from this handler's delegate.
     */
    @Override
    public final Set D(c_2 option) {
        return this.P().D(option);
    }

    @Override
    public final void G(OptionVisitor visitor) {
        // Visiting is done by the static helper o_2.a, which gets this handler as the option
        // source.
        o_2.a(this, visitor);
    }

    @Override
    public final f0_2 P() {
        return x0_2.K;
    }

    @Override
    public final e0_2 V(c_2 option) {
        return this.P().V(option);
    }

    @Override
    public final Object X(c_2 option, Object defaultValue) {
        return this.P().X(option, defaultValue);
    }

    @Override
    public final Object d(c_2 option) {
        return this.P().d(option);
    }

    @Override
    public final Set m() {
        return this.P().m();
    }

    @Override
    public final boolean o(c_2 option) {
        return this.P().o(option);
    }

    @Override
    public final Object z(c_2 option, e0_2 priority) {
        return this.P().z(option, priority);
    }

    /**
     * Needs the MessageDispatcher delegate of the kind 18 constructor; the queue may be null, as
     * setHandler passes.
     */
    @Override
    public final void registerHandler(String channel, MessageHandler handler, TaskQueue queue) {
        ((MessageDispatcher) this.delegate).registerHandler(channel, handler, queue);
    }

    @Override
    public final TaskQueue createTaskQueue() {
        // Builds default QueueOptions(5) and defers to the overload, which hands options straight
        // to the dispatcher.
        return this.createTaskQueue(new QueueOptions(5));
    }

    public final TaskQueue createTaskQueue(QueueOptions options) {
        return ((MessageDispatcher) this.delegate).createTaskQueue(options);
    }

    public final Class getConsumerClass() throws ClassNotFoundException {
        // Resolves the interface by name through the wrapped class loader, so this works only when
        // delegate is a ClassLoader (kind 14); a missing class surfaces as ClassNotFoundException.
        return ((ClassLoader) this.delegate).loadClass("java.util.function.Consumer");
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // The click listener comes from the wrapped action menu view; when none is set, the item
        // is reported as not handled.
        MenuItemClickListener clickListener = ((ActionMenuView) this.delegate).k0;
        if (clickListener != null) {
            ToolbarItemClickListener toolbarListener = (ToolbarItemClickListener) clickListener;
            Iterator<MenuEntryProvider> iterator = toolbarListener.owner.r0.K.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw null;
            }
            toolbarListener.owner.getClass();
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Mode changes reach the view's own callback only when one is set; otherwise they are
        // dropped.
        MenuCallback callback = ((ActionMenuView) this.delegate).f0;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }

    }

    /**
     * The callback receives the reply; sendMessage below is this call with no callback.
     */
    @Override
    public final void sendBinaryMessage(String channel, ByteBuffer message, ReplyCallback callback) {
        ((MessageDispatcher) this.delegate).sendBinaryMessage(channel, message, callback);
    }


    /**
     * Registration without a queue: the dispatcher gets null as the task queue.
     */
    @Override
    public final void setHandler(String channel, MessageHandler handler) {
        ((MessageDispatcher) this.delegate).registerHandler(channel, handler, (TaskQueue) null);
    }

    public MultiTargetHandler(Context context) {
        kind = 12;
        // Holds the application context, not the given one, so the stored object lives as long as
        // the application.
        this.delegate = context.getApplicationContext();
    }

    // Re-schedules every transport context that still has pending events.
    @Override
    public final Object execute() {
        EventRescheduler rescheduler = (EventRescheduler) this.delegate;
        // The delegate must be an EventRescheduler, whose store supplies the database.
        SQLiteDatabase db = rescheduler.eventStore.getDatabase();
        // The read runs in a transaction; endTransaction in finally commits only if
        // setTransactionSuccessful was reached, otherwise it rolls back.
        db.beginTransaction();
        List<TransportContext> list;
        try {
            // The join with events plus DISTINCT keeps only contexts with at least one stored
            // event, each listed once however many events it has.
            list = (List) EventStore.readCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorFunctions.READ_CONTEXTS);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Scheduling runs after the transaction has ended, so no transaction is open while the
        // scheduler works; each context gets the arguments 1 and false.
        for (TransportContext context : list) {
            rescheduler.scheduler.schedule(context, 1, false);
        }
        // The critical section has no result, so null is returned.
        return null;
    }

    public MultiTargetHandler(v0_2 config) {
        this.kind = 7;
        this.delegate = config;
        applyTargetDefaults(config);
    }

    // Validates the configured target class and fills in the target class, a unique target name and a default option.
    private void applyTargetDefaults(v0_2 config) {
        // The lookup may throw IllegalArgumentException when the option is absent; that case is
        // treated like a null class.
        Class targetClass = null;
        try {
            targetClass = (Class) config.d(TargetOptions.TARGET_CLASS);
        } catch (IllegalArgumentException ignored) {

        }

        // Only an unset class or AnalysisUseCase passes. A config already holding AnalysisUseCase
        // passes and is written again with the same value; any other class is rejected.
        if (targetClass != null && !targetClass.equals(AnalysisUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }

        ((v0_2) this.delegate).g(TargetOptions.TARGET_CLASS, AnalysisUseCase.class);

        // A caller-provided name is kept. Only when none is found is one built from the canonical
        // class name, a dash and a random UUID, so each generated name is unique.
        Object targetName = null;
        try {
            targetName = ((v0_2) this.delegate).d(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException ignored) {
        }

        if (targetName == null) {
            String generatedName = AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((v0_2) this.delegate).g(TargetOptions.TARGET_NAME, generatedName);
        }

        // Stores 2 under q0_2.j on every call, whatever the earlier steps found.
        config.g(q0_2.j, 2);
    }

    @Override
    public final v0_2 v() {
        // Returns the wrapped config reference itself, not a copy.
        return (v0_2) this.delegate;
    }

    @Override
    public final y0_2 L() {
        // Builds a new y0_2 on each call from x0_2.a applied to the config.
        return new y0_2(x0_2.a((v0_2) this.delegate));
    }

    @Override
    public final void onResult(Object t) {
        // Kind 3 expects a Void and ignores it; every other kind treats the value as an
        // OutputResult for the processor held in the component holder.
        switch (this.kind) {
            case 3:
                Void ignored = (Void) t;
                break;
            default:
                OutputResult result = (OutputResult) t;
                // getClass() throws NullPointerException on a null result before anything is
                // submitted.
                result.getClass();
                OutputProcessor sink = (OutputProcessor) ((ComponentHolder) delegate).component;
                // When the processor is already released the result is closed here instead of
                // submitted, so it is not left open.
                if (!sink.released.get()) {
                    // Both submitted tasks carry the same result object.
                    sink.submit(new DispatchTask(sink, 18, result), new ProcessOutputPump(12, result));
                } else {
                    ((OutputResource) result).close();
                }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Kind 3 logs a session-open failure and passes the delegate to o_2.A; other kinds only
        // log a warning and return.
        switch (this.kind) {
            case 3:
                Logger.error("ProcessingCaptureSession", "open session failed ", throwable);
                o_2.A(delegate);
                throw null;
            default:
                Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.",
                        throwable);
        }
    }

    // Picks the candidate closest to the requested weight (bit 0: bold) and slant (bit 1: italic).
    public static Object findBestMatch(Object[] candidates, int style, StyleExtractor extractor) {
        // Weight distance counts double and a slant mismatch adds 1, so weight dominates. For
        // style 3 (bold italic), an upright weight-700 candidate scores 0*2+1 = 1 and an italic
        // weight-400 one scores 300*2+0 = 600, so the upright bold wins.
        final int targetWeight = ((style & Typeface.BOLD) == 0) ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
        final boolean italic = (style & Typeface.ITALIC) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (final Object candidate : candidates) {
            final int weightDistance = Math.abs(extractor.getWeight(candidate) - targetWeight);
            int italicPenalty;
            if (extractor.isItalic(candidate) == italic) {
                italicPenalty = 0;
            }
            else {
                italicPenalty = 1;
            }
            final int score = weightDistance * 2 + italicPenalty;
            // The strict comparison keeps the earliest candidate on a tie; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    public MultiTargetHandler(ClassLoader delegate) {
        this.kind = 14;
        this.delegate = delegate;
    }

    public MultiTargetHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiTargetHandler(EngineExecutor executor) {
        this.kind = 19;
        // Wraps the executor in a component holder with the system channel name, the default codec
        // and a null last argument.
        this.delegate = new ComponentHolder(executor, "flutter/system", MessageCodec.DEFAULT, null);
    }

    public MultiTargetHandler(MessageDispatcher dispatcher) {
        // Kind 18 marks the dispatcher delegate that the messaging methods cast to.
        this(18, dispatcher);
    }

    public Typeface createTypefaceFromUri(Context context, FontFileInfo[] fonts, int style) {
        // An empty array yields null without touching the content resolver.
        if (fonts.length < 1) {
            return null;
        } else {
            // Only the single best-scoring file is opened; the other entries are ignored.
            FontFileInfo font = this.findBestFontFile(style, fonts);
            InputStream stream = null;

            Typeface typeface;
            try {
                // An IOException while opening or reading gives a null typeface; finally passes
                // the stream to closeQuietly on every path, even when opening failed and it is
                // still null.
                stream = context.getContentResolver().openInputStream(font.uri);
                typeface = this.createTypefaceFromStream(context, stream);
            } catch (IOException e) {
                typeface = null;
            } finally {
                FileCopyHelper.closeQuietly(stream);
            }

            return typeface;
        }
    }

    public Typeface createTypefaceFromStream(Context context, InputStream stream) {
        // Typeface.createFromFile needs a file path, so the stream is first copied into a temp
        // file; a missing temp file or a failed copy gives null.
        File tempFile = FileCopyHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                if (!FileCopyHelper.copyStreamToFile(tempFile, stream)) {
                    return null;
                }

                typeface = Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                // The temp file is deleted on every exit, including the early returns, after the
                // typeface has been built from it.
                tempFile.delete();
            }

            return typeface;
        }
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        // Same temp-file route as the stream version, but the bytes come from the raw resource id.
        File tempFile = FileCopyHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                if (!FileCopyHelper.copyResourceToFile(tempFile, resources, id)) {
                    return null;
                }

                typeface = Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                tempFile.delete();
            }

            return typeface;
        }
    }

    public FontFileInfo findBestFontFile(int style, FontFileInfo[] fonts) {
        // Reuses the scoring in findBestMatch with an extractor bound to this handler.
        return (FontFileInfo) findBestMatch(fonts, style, new FontStyleExtractor(this));
    }

    public final ListenerSubscription registerLayoutListener(Object layoutComponent, TypeToken type, Activity activity, ValueConsumer consumer) {
        try {
            // A dynamic proxy implements the Consumer interface loaded from the wrapped class
            // loader; its calls go to a ConsumerInvocationHandler built from the type token and
            // consumer.
            ConsumerInvocationHandler handler = new ConsumerInvocationHandler(type, consumer);
            Object listener = Proxy.newProxyInstance((ClassLoader) this.delegate, new Class[]{getConsumerClass()}, handler);
            // The add and remove methods are found by name at runtime; the subscription keeps the
            // remove method, component and the same proxy so exactly that listener can later be
            // removed.
            layoutComponent.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(layoutComponent, activity, listener);
            Method removeMethod = layoutComponent.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            return new ListenerSubscription(removeMethod, layoutComponent, listener);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(e);
        }
    }

    public final CharSequence getClipboardData(ClipboardFormat format) {
        // The delegate must be an e_2 whose field a holds the activity that owns the clipboard.
        Activity activity = ((e_2) this.delegate).a;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }
        // Text is only returned after a failed close when it was already coerced.
        CharSequence coercedText = null;
        try {
            ClipData clip = clipboard.getPrimaryClip();
            // Only plain text is served: a null format counts as plain text, and any other format
            // gives null.
            if (clip == null || format != null && format != ClipboardFormat.PLAIN_TEXT) {
                return null;
            }

            // Only the first item of the clip is read.
            ClipData.Item item = clip.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                // Direct text wins; the URI path runs only when the item has no text.
                return text;
            }

            Uri uri = item.getUri();
            if (uri == null) {
                Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
                return null;
            }

            String scheme = uri.getScheme();
            if (!scheme.equals("content")) {
                Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
                return null;
            }

            // Opening a descriptor for text types probes the content URI, and a failure there
            // surfaces as FileNotFoundException; the returned text itself comes from coerceToText.
            AssetFileDescriptor descriptor = activity.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
            CharSequence coerced = item.coerceToText(activity);
            if (descriptor == null) {
                return coerced;
            }
            coercedText = coerced;
            // The descriptor is only a probe and is closed before returning.
            descriptor.close();
            return coerced;
        } catch (SecurityException e) {
            Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e);
            return null;
        } catch (FileNotFoundException e) {
            Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
            return null;
        } catch (IOException e) {
            Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e);
            return coercedText;
        }
    }

    @Override
    public final void initEmojiCompat(LoadCallback listener) {
        final NamedThreadFactory emojiCompatThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // One worker at most with core size 0 and a 15-second keep-alive, so the named thread ends
        // once loading is idle.
        final ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), emojiCompatThreadFactory);
        pool.allowCoreThreadTimeOut(true);
        // The task receives the pool along with this loader and the callback.
        pool.execute(new LoaderTask(this, listener, pool, 6));
    }

    public final void performHapticFeedback(HapticFeedback feedback) {
        // All feedback is played on the activity's decor view.
        View decorView = ((e_2) this.delegate).a.getWindow().getDecorView();
        switch (feedback) {
            case STANDARD:
                decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                break;
            case LIGHT_IMPACT:
                decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case MEDIUM_IMPACT:
                decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                break;
            case HEAVY_IMPACT:
                // CONTEXT_CLICK needs API 23 (M); on older releases HEAVY_IMPACT does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                    return;
                }
                break;
            case SELECTION_CLICK:
                decorView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }

    }

    public final void performSoundFeedback(SoundType sound) {
        e_2 plugin = (e_2) this.delegate;
        // Only CLICK plays a sound; other types are ignored.
        if (sound == SoundType.CLICK) {
            plugin.a.getWindow().getDecorView().playSoundEffect(SoundEffectConstants.CLICK);
        }

    }

    // Builds system UI visibility flags: overlays listed stay visible, the rest are hidden.
    public final void setSystemUiFlags(ArrayList overlays) {
        e_2 plugin = (e_2) this.delegate;
        int flags;
        // With no overlays the start value equals the IMMERSIVE_STICKY value of setSystemUiMode;
        // otherwise it is the LEAN_BACK value, from which listed overlays clear bits.
        if (overlays.size() == 0) {
            flags = 5894;
        } else {
            flags = 1798;
        }

        for (int i = 0; i < overlays.size(); ++i) {
            switch ((SystemOverlay) overlays.get(i)) {
                case TOP_OVERLAYS:
                    // For example, 1798 becomes 1794.
                    flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                    break;
                case BOTTOM_OVERLAYS:
                    // Applied after the top case, 1794 becomes 1282 and then 1280.
                    flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                    flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        // The flags are stored on the plugin before b() is called.
        plugin.e = flags;
        plugin.b();
    }

    public final void setSystemUiMode(SystemUiMode mode) {
        e_2 plugin = (e_2) this.delegate;
        int flags;
        // EDGE_TO_EDGE is honoured only on API 29 (Q) or later; an unmatched mode leaves -1 as a
        // marker and changes nothing.
        if (mode == SystemUiMode.LEAN_BACK) {
            flags = 1798;
        } else if (mode == SystemUiMode.IMMERSIVE) {
            flags = 3846;
        } else if (mode == SystemUiMode.IMMERSIVE_STICKY) {
            flags = 5894;
        } else if (mode == SystemUiMode.EDGE_TO_EDGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flags = 1792;
        } else {
            flags = -1;
        }

        if (flags != -1) {
            plugin.e = flags;
            plugin.b();
        }

    }


    /**
     * No reply callback is registered, so any reply is not delivered to this caller.
     */
    @Override
    public final void sendMessage(String channel, ByteBuffer message) {
        ((MessageDispatcher) this.delegate).sendBinaryMessage(channel, message, (ReplyCallback) null);
    }


    @Override
    public final void sendTransaction(ApiClient client, Object completion) {
        try {
            CompletionSource source = (CompletionSource) completion;
            BaseProxy proxy = (BaseProxy) client.getService();
            RequestPayload payload = (RequestPayload) this.delegate;
            // Parcel.obtain takes from a pool, so recycle in finally returns the parcel even when
            // transact throws.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            ParcelWriter.writePayload(data, payload);

            // Transaction code 1, sent one-way.
            try {
                // A one-way call has no reply parcel and does not wait for the remote side.
                proxy.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }

            // The task completes with null once transact returns; with the one-way flag that means
            // the call was dispatched, not that the remote side handled it.
            source.task.setResult(null);
        } catch (Throwable e) {
            // Failures such as RemoteException from transact are rethrown unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept checked exceptions here; the
        // RuntimeException return type lets callers write throw rethrow(e) so their code paths end
        // visibly.
        throw (T) thrown;
    }
}
