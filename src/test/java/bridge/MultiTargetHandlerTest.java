/*
 * Runs under Robolectric and drives MultiTargetHandler through the roles its constructor arguments
 * select. The roles cover option bundles, message routing, menu callbacks, event rescheduling,
 * output handoff, failure logging, font matching and loading, window layout listeners, clipboard
 * reads, haptic and sound feedback, system UI flags, emoji provider lookup and a one-way binder
 * call. Several tests write into the app's files directory through served. The typeface test reads
 * a font from a fixed path on the host, so that file must exist on the machine running the tests.
 */
package bridge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.v0_2;

import client.RequestPayload;
import codec.MessageCodec;
import config.TargetOptions;
import engine.EngineExecutor;
import engine.MessageDispatcher;
import font.FontFileInfo;
import io.flutter.plugin.platform.e_2;
import layout.ListenerSubscription;
import menu.MenuCallback;
import menu.MenuModel;
import menu.ToolbarItemClickListener;
import persistence.EventStore;
import platform.ClipboardFormat;
import platform.HapticFeedback;
import platform.SoundType;
import platform.SystemOverlay;
import platform.SystemUiMode;
import processing.OutputProcessor;
import runtime.ComponentHolder;
import scheduling.EventRescheduler;
import service.ServiceClient;
import service.ServiceProxy;
import support.LoadCallback;
import support.TaskQueue;
import tasks.CompletionSource;
import types.TypeToken;
import util.AnalysisUseCase;
import util.OutputResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiTargetHandlerTest {
    /**
     * Its files directory is where served writes, and its cache directory is where the typeface
     * test checks for leftover copies.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // Serves the file at the URI's path, as text.
    public static class FileProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The URI path is used directly as a file path, which works because served builds URIs
            // from the file's absolute path.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only openFile and getType matter to these tests; the other provider methods return empty
         * answers.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Uri served(String name, byte[] content) throws Exception {
        Robolectric.setupContentProvider(FileProvider.class, "files.test");
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content);
        return Uri.parse("content://files.test" + file.getPath());
    }

    @Test
    public void analysisConfigChecksTheTargetAndFillsItsDefaults() {
        // A bundle whose target class is String is rejected, and the error message ends with the
        // offending class.
        v0_2 wrong = v0_2.b();
        wrong.g(TargetOptions.TARGET_CLASS, String.class);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new MultiTargetHandler(wrong));
        assertTrue(error.getMessage().endsWith(": class java.lang.String"));
        assertEquals(1, wrong.m().size());

        // Kind 7 builds a default config. Its name starts with the use case's canonical class name
        // and a dash, and two separate handlers get different names.
        v0_2 first = new MultiTargetHandler(7).v();
        String name = (String) first.d(TargetOptions.TARGET_NAME);
        assertTrue(name.startsWith(AnalysisUseCase.class.getCanonicalName() + "-"));
        assertNotEquals(name, new MultiTargetHandler(7).v().d(TargetOptions.TARGET_NAME));
        assertEquals(AnalysisUseCase.class, first.d(TargetOptions.TARGET_CLASS));
        assertEquals(2, first.d(q0_2.j));

        // A bundle that already carries a name keeps that name, and the handler holds the caller's
        // own bundle object. The options object checked last has equal contents but is a distinct
        // object.
        v0_2 named = v0_2.b();
        named.g(TargetOptions.TARGET_NAME, "analysis");
        MultiTargetHandler handler = new MultiTargetHandler(named);
        assertSame(named, handler.v());
        assertEquals("analysis", named.d(TargetOptions.TARGET_NAME));
        assertEquals(named.m(), handler.L().options.m());
        assertNotSame(named, handler.L().options);
    }

    @Test
    public void optionLookupsAnswerFromTheEmptyBundle() {
        // Kind 0 starts with nothing stored, so every lookup of TARGET_NAME misses. The call given
        // a fallback returns "fallback", the two other lookups throw IllegalArgumentException, and
        // the presence check, both listings and the visitor walk all come back false or empty.
        MultiTargetHandler handler = new MultiTargetHandler(0);
        c_2 option = TargetOptions.TARGET_NAME;
        assertEquals("fallback", handler.X(option, "fallback"));
        assertThrows(IllegalArgumentException.class, () -> handler.d(option));
        assertThrows(IllegalArgumentException.class, () -> handler.z(option, e0_2.OPTIONAL));
        assertFalse(handler.o(option));
        assertTrue(handler.m().isEmpty() && handler.D(option).isEmpty());
        List<c_2> visited = new ArrayList<>();
        handler.G(visited::add);
        assertTrue(visited.isEmpty());
    }

    @Test
    public void messagesReachTheirChannelsHandlerAndRepliesComeBack() throws Exception {
        // Built over a MessageDispatcher, the handler routes binary messages to handlers
        // registered by channel name.
        MultiTargetHandler host = new MultiTargetHandler(new MessageDispatcher());
        List<ByteBuffer> received = new ArrayList<>();
        List<ByteBuffer> replies = new ArrayList<>();
        // The echo handler records each message and replies with the same buffer, so the reply
        // callback receives that buffer.
        host.setHandler("echo", (message, reply) -> {
            received.add(message);
            reply.reply(message);
        });
        ByteBuffer message = ByteBuffer.wrap("ping".getBytes(UTF_8));
        host.sendBinaryMessage("echo", message, replies::add);
        // sendMessage takes no reply callback, so this second delivery adds to received but not to
        // replies.
        host.sendMessage("echo", message);
        assertEquals(List.of(message, message), received);
        assertEquals(List.of(message), replies);

        // A handler registered with a task queue replies with the name of the thread it ran on.
        // That thread is expected to be named TaskQueue, and the future waits up to five seconds
        // because the reply arrives from another thread.
        TaskQueue queue = host.createTaskQueue();
        host.registerHandler("queued", (ignored, reply) ->
                reply.reply(ByteBuffer.wrap(Thread.currentThread().getName().getBytes(UTF_8))), queue);
        CompletableFuture<ByteBuffer> queued = new CompletableFuture<>();
        host.sendBinaryMessage("queued", message, queued::complete);
        assertEquals("TaskQueue", UTF_8.decode(queued.get(5, TimeUnit.SECONDS)).toString());

        // After the echo handler is removed with null, and also for a channel nobody registered,
        // the reply callback still runs, once each, with null.
        host.setHandler("echo", null);
        host.sendBinaryMessage("echo", message, replies::add);
        host.sendBinaryMessage("nobody", message, replies::add);
        assertEquals(Arrays.asList(message, null, null), replies);
        // received stays at two, so the removed handler was not called again.
        assertEquals(2, received.size());
    }

    @Test
    public void constructorsBuildTheDelegateOfTheirKind() {
        // Each constructor argument picks a different delegate. An EngineExecutor is wrapped in a
        // ComponentHolder on flutter/system with the default codec. Kind 4 leaves the delegate
        // null. Kinds 6, 7, 8 and 10 give a LinkedHashSet, a v0_2, a d_2 and a ConcurrentHashMap.
        EngineExecutor executor = new EngineExecutor();
        ComponentHolder system = (ComponentHolder) new MultiTargetHandler(executor).delegate;
        assertSame(executor, system.component);
        assertEquals("flutter/system", system.name);
        assertSame(MessageCodec.DEFAULT, system.codec);
        assertNull(new MultiTargetHandler(4).delegate);
        assertTrue(new MultiTargetHandler(6).delegate instanceof LinkedHashSet);
        assertTrue(new MultiTargetHandler(7).delegate instanceof v0_2);
        assertTrue(new MultiTargetHandler(8).delegate instanceof d_2);
        assertTrue(new MultiTargetHandler(10).delegate instanceof ConcurrentHashMap);
        // Kind 1 is checked by exact class, so a HashMap subclass would fail this check.
        assertEquals(HashMap.class, new MultiTargetHandler(1).delegate.getClass());
    }

    @Test
    public void menuCallsGoToTheMenuViewsListeners() {
        ActionMenuView view = new ActionMenuView();
        MultiTargetHandler handler = new MultiTargetHandler(0, view);
        // With no click listener on the menu view, selection returns false.
        assertFalse(handler.onMenuItemSelected(null));
        // A ToolbarItemClickListener over a bare Toolbar still yields false for a null item.
        view.k0 = new ToolbarItemClickListener(new Toolbar());
        assertFalse(handler.onMenuItemSelected(null));

        // A mode change before any callback is set on the view must pass without throwing.
        handler.onMenuModeChange(new MenuModel());
        List<MenuModel> handed = new ArrayList<>();
        // Once the view's callback is set, mode changes reach it with the same menu object.
        view.f0 = new MenuCallback() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuModel menu) {
                handed.add(menu);
            }
        };
        MenuModel menu = new MenuModel();
        handler.onMenuModeChange(menu);
        assertEquals(List.of(menu), handed);
    }

    /**
     * A String value makes a transport_contexts row and also fills priority 2 and a one-byte
     * extras of 7. A Long makes an events row pointing at a context. _id is INTEGER PRIMARY KEY,
     * so the returned row id is the _id that events reference.
     */
    private static long insert(SQLiteDatabase db, String table, String column, Object value) {
        ContentValues values = new ContentValues();
        if (value instanceof String) {
            values.put(column, (String) value);
            values.put("priority", 2);
            values.put("extras", new byte[] {7});
        } else {
            values.put(column, (Long) value);
        }
        return db.insertOrThrow(table, null, values);
    }

    @Test
    public void executeSchedulesEachContextWithEventsOnceAfterTheTransaction() {
        EventStore store = new EventStore(app, "events.db");
        SQLiteDatabase db = store.getDatabase();
        // busy gets two events and idle gets none, so busy should be scheduled exactly once and
        // idle not at all.
        long busy = insert(db, "transport_contexts", "backend_name", "busy");
        insert(db, "transport_contexts", "backend_name", "idle");
        insert(db, "events", "context_id", busy);
        insert(db, "events", "context_id", busy);

        List<String> scheduled = new ArrayList<>();
        new MultiTargetHandler(0, new EventRescheduler(store, (context, attempt, force) -> {
            // Scheduling must happen only after any open transaction has ended.
            assertFalse(db.inTransaction());
            // "busy 2 7 1 false" means the stored priority and extras byte came back unchanged,
            // the attempt was 1 and force was false.
            scheduled.add(context.backendName + " " + context.priority + " " + context.extras[0] + " " + attempt + " " + force);
        })).execute();
        assertEquals(List.of("busy 2 7 1 false"), scheduled);
    }

    @Test
    public void resultsJoinTheProcessorUntilItIsReleasedOrRefuses() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        OutputProcessor processor = new OutputProcessor(executor);
        MultiTargetHandler handler = new MultiTargetHandler(0, new ComponentHolder(processor, "output", null, null));
        OutputResult kept = new OutputResult();
        // kept is handed over before the release flag is set, so the executor adds it to outputs.
        handler.onResult(kept);
        // Setting the flag without shutting down the executor shows that the flag alone decides:
        // late is closed, not kept.
        processor.released.set(true);
        OutputResult late = new OutputResult();
        handler.onResult(late);
        // Waiting for termination lets the queued tasks finish before outputs and the closed flags
        // are read.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(List.of(kept), processor.outputs);
        assertTrue(!kept.closed && late.closed);

        // This processor shares the executor that was just shut down, so its submission is refused
        // and the result is closed through the rejection path.
        OutputProcessor refusing = new OutputProcessor(executor);
        OutputResult refused = new OutputResult();
        new MultiTargetHandler(0, new ComponentHolder(refusing, "output", null, null)).onResult(refused);
        assertTrue(refused.closed && refusing.outputs.isEmpty());
    }

    @Test
    public void failuresAreLoggedAndAFailedSessionIsClosed() {
        RuntimeException cause = new RuntimeException("no surface");
        // A kind 0 handler with a null target only logs, and that warning appears under
        // SurfaceProcessorNode.
        new MultiTargetHandler(0, null).onFailure(cause);
        AtomicBoolean closed = new AtomicBoolean();
        // The kind 3 call throws NullPointerException, yet the session's close has already run.
        // The error is logged under ProcessingCaptureSession with the same cause object.
        MultiTargetHandler session = new MultiTargetHandler(3, (AutoCloseable) () -> closed.set(true));
        assertThrows(NullPointerException.class, () -> session.onFailure(cause));
        assertTrue(closed.get());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0).type);
        assertSame(cause, ShadowLog.getLogsForTag("ProcessingCaptureSession").get(0).throwable);
    }

    /**
     * A font entry with no URI, for scoring tests that never open a file.
     */
    private static FontFileInfo font(int weight, boolean italic) {
        return new FontFileInfo(null, weight, italic);
    }

    @Test
    public void bestFontWeighsWeightDoubleAgainstSlant() {
        MultiTargetHandler handler = new MultiTargetHandler(app);
        FontFileInfo regular = font(400, false), bold = font(700, false), semiBoldItalic = font(600, true);
        FontFileInfo italic = font(400, true), italicTwin = font(400, true);
        // Style 3 asks for bold and italic. Bold at 700 upright beats 600 italic, so here a weight
        // miss costs more than a slant miss.
        assertSame(bold, handler.findBestFontFile(3, new FontFileInfo[] {semiBoldItalic, bold}));
        assertSame(regular, handler.findBestFontFile(0, new FontFileInfo[] {bold, regular, italic}));
        // Two identical candidates tie, and the first in the array is returned.
        assertSame(italic, handler.findBestFontFile(2, new FontFileInfo[] {regular, italic, italicTwin}));
        // An empty candidate array yields null.
        assertNull(handler.findBestFontFile(0, new FontFileInfo[0]));
    }

    @Test
    public void typefacesAreMadeFromATemporaryCopy() throws Exception {
        MultiTargetHandler handler = new MultiTargetHandler(app);
        // Reads a font from a fixed host path and serves it through FileProvider, so the test
        // depends on that file existing.
        Uri uri = served("font.ttf", Files.readAllBytes(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").toPath()));
        FontFileInfo[] fonts = {new FontFileInfo(uri, 400, false)};
        // A readable font yields a typeface. An empty list or a missing file yields null.
        assertNotNull(handler.createTypefaceFromUri(app, fonts, 0));
        assertNull(handler.createTypefaceFromUri(app, new FontFileInfo[0], 0));
        FontFileInfo[] unreadable = {new FontFileInfo(Uri.fromFile(new File(app.getFilesDir(), "missing.ttf")), 400, false)};
        assertNull(handler.createTypefaceFromUri(app, unreadable, 0));
        // A resource id with no resource behind it yields null.
        assertNull(handler.createTypefaceFromResource(app, app.getResources(), 0x7f000000, "missing", 0));
        // The cache directory must be empty afterward, so every path, success or failure, deletes
        // its temporary copy.
        assertEquals(0, app.getCacheDir().list().length);
    }

    // The window extension's host object.
    public static class WindowLayoutHost {
        public Consumer<Object> listener;

        /**
         * Holds one listener, and a second add replaces it.
         */
        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
            this.listener = listener;
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
            // Removal compares by identity, so only the exact listener that was added clears the
            // slot.
            if (listener == this.listener) {
                this.listener = null;
            }
        }
    }

    @Test
    public void layoutListenerProxyHandsValuesOnAndIsRemovedBySubscription() throws Exception {
        WindowLayoutHost host = new WindowLayoutHost();
        List<Object> values = new ArrayList<>();
        // The handler registers a proxy on the host for values of type String and returns a
        // subscription that removes the proxy again.
        ListenerSubscription subscription = new MultiTargetHandler(getClass().getClassLoader())
                .registerLayoutListener(host, new TypeToken(String.class), null, values::add);
        Consumer<Object> proxy = host.listener;
        proxy.accept("folded");
        assertEquals(List.of("folded"), values);
        // The proxy casts each value to the token's type, so an Integer throws ClassCastException.
        assertThrows(ClassCastException.class, () -> proxy.accept(1));
        // equals and hashCode on the proxy follow object identity.
        assertTrue(proxy.equals(proxy) && !proxy.equals(values));
        assertEquals(System.identityHashCode(proxy), proxy.hashCode());
        // Unsubscribing passes the same proxy back to the host, which then clears its listener.
        subscription.unsubscribe();
        assertNull(host.listener);
    }

    @Test
    public void clipboardGivesPlainTextOnly() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MultiTargetHandler handler = new MultiTargetHandler(0, new e_2(activity));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // An empty clipboard yields null.
        assertNull(handler.getClipboardData(null));
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "hello"));
        assertEquals("hello", handler.getClipboardData(ClipboardFormat.PLAIN_TEXT).toString());
        // A plain-text clip gives nothing when HTML is asked for.
        assertNull(handler.getClipboardData(ClipboardFormat.HTML));
        // A content URI clip is read through the content resolver, so the text comes from the
        // served file even with a null format.
        clipboard.setPrimaryClip(ClipData.newRawUri("note", served("note.txt", "from a file".getBytes(UTF_8))));
        assertEquals("from a file", handler.getClipboardData(null).toString());
        // An https URI and a content URI with no provider both yield null rather than throwing.
        clipboard.setPrimaryClip(ClipData.newRawUri("note", Uri.parse("https://example.com/note")));
        assertNull(handler.getClipboardData(null));
        clipboard.setPrimaryClip(ClipData.newRawUri("note", Uri.parse("content://nobody/note")));
        assertNull(handler.getClipboardData(null));
    }

    /**
     * Records sound effects instead of playing them, so the test can see which sound constants
     * reach the view root.
     */
    @Implements(className = "android.view.ViewRootImpl", isInAndroidSdk = false)
    public static class SoundRecordingRoot extends ShadowViewRootImpl {
        /**
         * Static and never cleared, so it collects entries across the whole run.
         */
        static final List<Integer> sounds = new ArrayList<>();

        @Implementation
        @Override
        public void playSoundEffect(int sound) {
            sounds.add(sound);
        }
    }

    @Test
    @Config(shadows = SoundRecordingRoot.class)
    public void feedbackReachesTheDecorView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MultiTargetHandler handler = new MultiTargetHandler(0, new e_2(activity));
        View decor = activity.getWindow().getDecorView();
        // Expected feedback constants, indexed by HapticFeedback ordinal in declaration order.
        int[] constants = {0, 1, 3, 6, 4};
        for (HapticFeedback feedback : HapticFeedback.values()) {
            handler.performHapticFeedback(feedback);
            // The decor view keeps the last feedback constant it performed, which is checked after
            // each enum value.
            assertEquals(feedback.name(), constants[feedback.ordinal()], shadowOf(decor).lastHapticFeedbackPerformed());
        }
        handler.performSoundFeedback(SoundType.ALERT);
        handler.performSoundFeedback(SoundType.CLICK);
        // Two requests leave one recorded sound, 0, so only one of the two kinds reached the view
        // root.
        assertEquals(List.of(0), SoundRecordingRoot.sounds);
    }

    @Test
    public void systemUiFlagsAreStoredAndApplied() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        e_2 plugin = new e_2(activity);
        MultiTargetHandler handler = new MultiTargetHandler(0, plugin);
        View decor = activity.getWindow().getDecorView();
        List<List<SystemOverlay>> overlays = List.of(List.of(), List.of(SystemOverlay.TOP_OVERLAYS),
                List.of(SystemOverlay.BOTTOM_OVERLAYS), List.of(SystemOverlay.TOP_OVERLAYS, SystemOverlay.BOTTOM_OVERLAYS));
        // Expected flags for each overlay list, in list order. Both the plugin's e field and the
        // decor view's visibility must match.
        int[] flags = {5894, 1794, 1284, 1280};
        for (int i = 0; i < flags.length; i++) {
            handler.setSystemUiFlags(new ArrayList<>(overlays.get(i)));
            assertEquals(flags[i], plugin.e);
            assertEquals(flags[i], decor.getSystemUiVisibility());
        }
        // Expected decor visibility, indexed by SystemUiMode ordinal.
        int[] modeFlags = {1798, 3846, 5894, 1792};
        for (SystemUiMode mode : SystemUiMode.values()) {
            handler.setSystemUiMode(mode);
            assertEquals(mode.name(), modeFlags[mode.ordinal()], decor.getSystemUiVisibility());
        }
        // With SDK_INT forced to 28, EDGE_TO_EDGE leaves plugin.e at 1798, the LEAN_BACK value set
        // just before. The finally puts SDK_INT back to 35 even if the call throws.
        handler.setSystemUiMode(SystemUiMode.LEAN_BACK);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            handler.setSystemUiMode(SystemUiMode.EDGE_TO_EDGE);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals(1798, plugin.e);
    }

    /**
     * Starts an emoji load on a fresh handler and waits up to five seconds. The future gets either
     * the thread name and provider authority, or the failure itself.
     */
    private Object loadEmoji() throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        new MultiTargetHandler(app).initEmojiCompat(new LoadCallback() {
            @Override
            public void onLoaded(ProviderInfo provider) {
                result.complete(Thread.currentThread().getName() + " " + provider.authority);
            }

            @Override
            public void onFailed(Throwable throwable) {
                result.complete(throwable);
            }
        });
        return result.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void emojiLoadReportsTheDevicesFontProvider() throws Exception {
        // With no provider registered yet, the load fails with IllegalStateException.
        assertTrue(loadEmoji() instanceof IllegalStateException);
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "emoji.fonts";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // FLAG_SYSTEM must be set, because the lookup skips providers whose app lacks that flag.
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        // The result shows onLoaded ran on a thread named EmojiCompatInitializer and received the
        // registered authority.
        assertEquals("EmojiCompatInitializer emoji.fonts", loadEmoji());
    }

    /**
     * Records each transaction as code, flags, the leading int and the bundle's file entry, after
     * checking the interface token.
     */
    public static class ServiceBinder extends Binder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the parcel starts with the same descriptor the proxy was built with.
            data.enforceInterface("filerequest.Service");
            // Reads must follow the writer's order: the int first, then the bundle.
            calls.add(code + " " + flags + " " + data.readInt() + " " + data.readBundle(getClass().getClassLoader()).getString("file"));
            return true;
        }
    }

    @Test
    public void remoteCallSendsThePayloadOneWayAndCompletesTheTask() {
        ServiceBinder binder = new ServiceBinder();
        Bundle data = new Bundle();
        data.putString("file", "report.pdf");
        CompletionSource source = new CompletionSource();
        // RequestPayload carries the bundle, and sendTransaction sends it through the client's
        // proxy to the binder.
        new MultiTargetHandler(0, new RequestPayload(data))
                .sendTransaction(new ServiceClient(new ServiceProxy(binder, "filerequest.Service")), source);
        // One call with code 1, the one-way flag, an int of 1 and the file name, so the payload
        // followed the interface token in that order.
        assertEquals(List.of("1 " + IBinder.FLAG_ONEWAY + " 1 report.pdf"), binder.calls);
        // The task is already done when sendTransaction returns.
        assertTrue(source.task.isDone());
    }
}
