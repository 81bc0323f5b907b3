/*
 * Robolectric tests of the app's helper classes and ads parts, one behaviour per test. They cover
 * copying a collection into an array when its size() and its iterator disagree, building the
 * service container, building the ad page URL, the per-mode behaviour of the ll class, several
 * small ads classes, and suspend wrappers called with a continuation that must never be resumed.
 * Each test builds its own objects. Shared state is limited to ShadowLog and the main looper.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.ads.AdLoadTask;
import app.ads.AdWebViewLoader;
import app.ads.ServiceContainer;
import app.coroutines.FetchImageCoroutineKt;
import app.coroutines.ImageLoaderHolder;
import app.coroutines.ProcessInputEventCoroutineKt;
import app.coroutines.ProcessUriCoroutineKt;
import app.filters.ApplyFilterCoroutineKt;
import app.filters.FilterHolder;
import app.items.FilterItem;
import app.util.CollectionToArrayKtKt;

import com.bumptech.glide.load.Options;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.p00;

import futures.PendingFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import loaders.Loader;
import loaders.LoaderRegistry;
import loaders.OpenerLoader;
import loaders.PassThroughLoader;
import loaders.WrappingLoader;
import query.AdQueryInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** A collection whose size() reports `size` while its iterator yields `items`. */
    private static AbstractCollection<Object> lying(int size, Object... items) {
        // Because size() and iterator() are independent here, an assertion shows which of the two
        // the code under test relies on.
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            @Override public int size() { return size; }
        };
    }

    // CollectionToArrayKt: toArray / toArrayInto when size() and the iterator agree or not.
    @Test
    public void collectionToArray() {
        assertArrayEquals(new Object[] {"a", "b"}, CollectionToArrayKtKt.toArray(Arrays.asList("a", "b")));
        // The iterator wins over size(): with a size of 2 and five items, all five are copied, so
        // the result grows past the reported size.
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5}, CollectionToArrayKtKt.toArray(lying(2, 1, 2, 3, 4, 5)));
        // With a size of 3 and only one item, the result is trimmed to the one element actually
        // produced.
        assertArrayEquals(new Object[] {1}, CollectionToArrayKtKt.toArray(lying(3, 1)));
        // A reported size of zero gives an empty array even though the iterator has an item.
        assertEquals(0, CollectionToArrayKtKt.toArray(lying(0, 1)).length);
        assertEquals(0, CollectionToArrayKtKt.toArray(lying(2)).length);

        // A larger caller's array is reused with a null marker after the last element.
        Object[] big = {"x", "x", "x", "x"};
        // Size 3 fits in the four slots, so big is filled in place: 1 and 2 go in, null lands at
        // index 2, and index 3 keeps its "x".
        assertSame(big, CollectionToArrayKtKt.toArrayInto(lying(3, 1, 2), big));
        assertArrayEquals(new Object[] {1, 2, null, "x"}, big);
        Object[] exact = {"x", "x"};
        // Two items fill both slots exactly, leaving no room for the null marker, and none is
        // written.
        assertSame(exact, CollectionToArrayKtKt.toArrayInto(lying(2, 1, 2), exact));
        assertArrayEquals(new Object[] {1, 2}, exact);
        Object[] empty = {"x", "x"};
        // Even with a reported size of 0, the reused array gets null at index 0 and keeps its "x"
        // after it.
        assertSame(empty, CollectionToArrayKtKt.toArrayInto(lying(0, 1), empty));
        assertArrayEquals(new Object[] {null, "x"}, empty);
        // Size 1 with no items writes only the null marker into the single slot.
        assertArrayEquals(new Object[] {null}, CollectionToArrayKtKt.toArrayInto(lying(1), new Object[] {"x"}));
        // A smaller caller's array gets a new array of its type, grown or trimmed as needed.
        String[] small = {"x"};
        // small has length 1, which is under the reported size of 2, so a fresh String[] is made;
        // it then grows to hold the third item.
        Object[] grown = CollectionToArrayKtKt.toArrayInto(lying(2, "a", "b", "c"), small);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[] {"a", "b", "c"}, grown);
        // The caller's undersized array is left untouched.
        assertArrayEquals(new Object[] {"x"}, small);
        // Size 3 with one item gives a new array trimmed to length 1.
        assertArrayEquals(new Object[] {"a"}, CollectionToArrayKtKt.toArrayInto(lying(3, "a"), small));
    }

    // ServiceContainer: every service is built, device helper by API level, unmuted at 1.0.
    @Test
    public void serviceContainer() throws Exception {
        ServiceContainer services = ServiceContainer.INSTANCE;
        // Reflection over every public field means a service added later is checked without
        // editing this test.
        for (java.lang.reflect.Field field : ServiceContainer.class.getFields()) {
            assertNotNull(field.getName(), field.get(services));
        }
        // The class expected here is the one the container picks at the SDK level Robolectric runs
        // this test under.
        assertEquals(device.DeviceInfoApi30.class, services.deviceInfo.getClass());
        assertFalse(services.settings.muted);
        assertEquals(1.0f, services.settings.volume, 0f);
    }

    // AdLoadTask mode 0: the ad page URL is built and loaded; a timed-out future still gives it.
    @Test
    public void adLoadTaskBuildsPageUrl() throws Exception {
        AdWebViewLoader loader = new AdWebViewLoader("https://ads.test/page");
        loader.context = RuntimeEnvironment.getApplication();
        loader.webView = new WebView(loader.context);
        loader.queryInfo = new AdQueryInfo();
        loader.queryInfo.query = "sunset";
        loader.queryInfo.publisherId = "pub-1";
        loader.queryInfo.appVersion = "7";
        // LinkedHashMap keeps insertion order, and the expected URL lists hl before adtest in that
        // same order.
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("hl", "en");
        extra.put("adtest", "on");
        loader.queryInfo.extraParameters = extra;
        loader.adDataFuture = CompletableFuture.completedFuture(new h9(new h9.Signals("sig")));
        // The fixed query fields come first, in the order query, pubId, mappver, followed by the
        // extra parameters.
        String url = "https://ads.test/page#query=sunset&pubId=pub-1&mappver=7&hl=en&adtest=on";

        // execute() runs the task in the background, and the page load shows up only after the
        // main looper runs, so the loop below idles it and polls for up to 10 seconds.
        new AdLoadTask(loader).execute();
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(loader.webView).getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The completed future's signals are appended as a final ms parameter.
        assertEquals(url + "&ms=sig", shadowOf(loader.webView).getLastLoadedUrl());

        // Timeout keeps the earlier ad data; ad data that h9.c rejects leaves the URL as built.
        loader.adData = new h9(new h9.Signals(null));
        loader.adDataFuture = new CompletableFuture<>();
        // doInBackground is called directly on the test thread, so it returns the URL without
        // loading it. It waits on a future that never completes, so the result comes from the
        // timeout path.
        assertEquals(url, new AdLoadTask(loader).doInBackground());
    }

    // ll: profile-installer log (k, f) chosen by j.
    @Test
    public void llProfileInstallerLog() {
        // Each entry's index is the code passed to k, so names[code] is the message expected for
        // that code.
        String[] names = {"", "RESULT_INSTALL_SUCCESS", "RESULT_ALREADY_INSTALLED", "RESULT_UNSUPPORTED_ART_VERSION",
                "RESULT_NOT_WRITABLE", "RESULT_DESIRED_FORMAT_UNSUPPORTED", "RESULT_BASELINE_PROFILE_NOT_FOUND",
                "RESULT_IO_EXCEPTION", "RESULT_PARSE_EXCEPTION", "", "RESULT_INSTALL_SKIP_FILE_SUCCESS",
                "RESULT_DELETE_SKIP_FILE_SUCCESS"};
        IOException failure = new IOException("disk");
        // A mode 0 instance must log nothing from either k or f.
        new ll(0).k(1, null);
        new ll(0).f();
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        for (int code = 1; code < names.length; code++) {
            // Clearing the log first makes get(0) the entry written for this code alone.
            ShadowLog.clear();
            // Codes 6 to 8 are expected at ERROR level carrying the given throwable; every other
            // code is expected at DEBUG with no throwable.
            boolean error = code >= 6 && code <= 8;
            new ll(1).k(code, error ? failure : null);
            ShadowLog.LogItem item = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
            assertEquals(names[code], item.msg);
            assertEquals(error ? Log.ERROR : Log.DEBUG, item.type);
            assertSame(error ? failure : null, item.throwable);
        }
        ShadowLog.clear();
        new ll(1).f();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    // ll: ByteBuffer to file, straight Path, JSON list, view frame and flags by reflection.
    @Test
    public void llHelpers() throws Exception {
        ll helper = new ll();
        File dir = Files.createTempDirectory("ll").toFile();
        File file = new File(dir, "data.bin");
        // On success the exact buffer bytes reach the file, and encode reports true.
        assertTrue(helper.encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, new Options()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        // A directory as the target makes encode return false rather than throw.
        assertFalse(helper.encode(ByteBuffer.wrap(new byte[] {4}), dir, new Options()));

        // The expected length of 10 is the distance from (1, 2) to (7, 10): the square root of 6²
        // + 8².
        assertEquals(10f, new PathMeasure(ll.u(1, 2, 7, 10), false).getLength(), 0.01f);

        JSONObject json = new JSONObject("{\"tags\":[\"a\",\"b\"],\"name\":\"x\"}");
        // These calls carry no assertion, so the test passes as long as none of them throws,
        // whether the key holds an array, is absent, or holds a string.
        ll.y("tags", json);
        ll.y("missing", json);
        ll.y("name", json);

        View view = new View(RuntimeEnvironment.getApplication());
        helper.v(view, 1, 2, 30, 40);
        // v sets the view's frame from left, top, right and bottom in that order.
        assertEquals(Arrays.asList(1, 2, 30, 40), Arrays.asList(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        // Bits 0xc are the visibility; the others (here enabled = false) are kept.
        view.setVisibility(View.GONE);
        view.setEnabled(false);
        helper.w(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertFalse(view.isEnabled());
    }

    // ll: loader choice (m) and destroy (h) chosen by j.
    @Test
    public void llLoaderAndDestroyByMode() {
        LoaderRegistry registry = new LoaderRegistry();
        Loader fileLoader = new Loader() { };
        // The registered Uri to AssetFileDescriptor loader is what mode 3 is expected to wrap.
        registry.register(Uri.class, AssetFileDescriptor.class, fileLoader);
        assertTrue(new ll(22).m(registry) instanceof OpenerLoader);
        assertTrue(new ll(23).m(registry) instanceof OpenerLoader);
        assertTrue(new ll(25).m(registry) instanceof PassThroughLoader);
        assertSame(fileLoader, ((WrappingLoader) new ll(3).m(registry)).wrapped);

        // Mode 22 is expected to release a p00 by setting done, and mode 3 to destroy an lv by
        // setting destroyed.
        p00 released = new p00();
        new ll(22).h(released);
        assertTrue(released.done);
        lv destroyed = new lv();
        new ll(3).h(destroyed);
        assertTrue(destroyed.destroyed);
    }

    // l11 / ll1 / oo0: failure to fallback, type check, delegation on every call.
    @Test
    public void smallAdsParts() {
        PendingFuture source = new PendingFuture();
        IOException failure = new IOException("offline");
        Throwable[] seen = new Throwable[1];
        // The fallback function records the throwable it receives so the test can show the
        // original failure reached it unchanged.
        l11 fallback = new l11(source, IOException.class, (by0) th -> {
            seen[0] = th;
            return "fallback";
        });
        source.setException(failure);
        // run() is called after the source has failed, so the fallback result is set at once, with
        // no waiting.
        fallback.run();
        assertSame(failure, seen[0]);
        assertEquals("fallback", fallback.result);
        assertTrue(fallback.done);

        // All three constructor forms must accept an il1 and reject any other type with a
        // ClassCastException.
        for (ll1 check : new ll1[] {new ll1(), new ll1(0), new ll1((Object) null)}) {
            check.g(new il1());
            assertThrows(ClassCastException.class, () -> check.g("listener"));
        }

        oo0 provider = new oo0(new fo0());
        Object first = provider.c();
        assertNotNull(first);
        // Each c() call is expected to return a new object rather than a cached one.
        assertNotSame(first, provider.c());
    }

    /**
     * resumeWith throws, so any wrapper that suspends instead of returning its value directly
     * fails the test.
     */
    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { throw new AssertionError("suspended"); }
    };

    // Suspend wrappers in app.coroutines and app.filters forward to their holder.
    @Test
    public void suspendWrappers() {
        ImageLoaderHolder.MeasurementLoader measurement = new ImageLoaderHolder.MeasurementLoader(7);
        ImageLoaderHolder holder = new ImageLoaderHolder(measurement);
        assertEquals(7, FetchImageCoroutineKt.fetchImage(holder, NO_SUSPEND));
        Uri uri = Uri.parse("content://media/1");
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // processUri records only the trigger, and source stays null until processInputEvent runs.
        assertSame(Unit.INSTANCE, ProcessUriCoroutineKt.processUri(holder, uri, NO_SUSPEND));
        assertSame(uri, measurement.trigger);
        assertNull(measurement.source);
        assertSame(Unit.INSTANCE, ProcessInputEventCoroutineKt.processInputEvent(holder, uri, event, NO_SUSPEND));
        assertSame(uri, measurement.source);
        assertSame(event, measurement.sourceEvent);

        List<String> topics = Collections.singletonList("photo");
        FilterHolder filters = new FilterHolder(new FilterHolder.TopicsProcessor(topics));
        FilterItem item = new FilterItem("sdk");
        // The exact topics list the processor was built with comes back, and the item is recorded
        // as its last request.
        assertSame(topics, ApplyFilterCoroutineKt.applyFilter(filters, item, NO_SUSPEND));
        assertSame(item, filters.processor.lastRequest);
    }
}
