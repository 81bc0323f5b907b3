/*
 * Gathers many small interface implementations in one class, and the int field j chooses what f,
 * k, m and h do. f and k log ProfileInstaller diagnostics unless j is 0, m picks a loader by j,
 * and h releases an object according to j. Other members return constants or wrap library calls,
 * such as a ByteBuffer-to-file encoder and a SQLite helper factory. Static helpers build a tv
 * through pv with disk access allowed, straight-line Paths, and SavedState controllers. Reflective
 * View access in v and w is looked up once and cached in the static fields k and m, guarded by l
 * and n.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.util.ByteBufferUtil;

import callbacks.Disposer;

import compat.BoundAction;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.bumptech.glide.load.Encoder;

import diagnostics.InstallCallback;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import engine.ResourceHolder;

import events.EventSink;

import frames.FrameSource;

import helpers.ModeFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ModelConverter;
import loaders.OpenerLoader;
import loaders.PassThroughLoader;
import loaders.WrappingLoader;

import loading.FileCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sizing.AdSizeInfo;

import values.FrameValue;

public class ll implements jl, kl, uo, et, w21, EventSink, SupportSQLiteOpenHelper.Factory, Encoder<Object>, InstallCallback, Disposer, FrameSource, LoaderFactory, FileCache, ModelConverter {
    // Cached reflective access to View#setFrame and View#mViewFlags.
    public static Method k;
    /**
     * Set once the setFrame lookup has run, whether or not it found the method, so a failed lookup
     * is not retried.
     */
    public static boolean l;
    public static Field m;
    /**
     * Set once the mViewFlags lookup has run, whether or not it found the field.
     */
    public static boolean n;
    // Selects which of the merged behaviours the methods below run.
    public int j;

    /**
     * With the default mode 17, f and k log, m falls to its wrapping-loader branch, and h destroys
     * an lv.
     */
    public ll() {
        j = 17;
    }

    /**
     * The owner must be non-null; the null check runs before the controller is created for it.
     */
    public static SavedStateRegistryController t(SavedStateRegistryOwner owner) {
        NullChecks.checkNotNullParameter(owner, "owner");
        return SavedStateRegistryController.create(owner);
    }

    /**
     * Builds a single segment. For example, u(0, 0, 10, 5) moves to (0, 0) and draws one line to
     * (10, 5), with no closing segment.
     */
    public static Path u(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * gf.a(context) runs before anything else. Any Throwable from building pv or from a_5,
     * including a RuntimeException, is wrapped in a qv with the same message. The cast to tv
     * happens after the try, so a wrong result type is not wrapped.
     */
    public static final tv x(Context context, AdSizeInfo adSizeParcel, String label, boolean flag, boolean otherFlag, h9 signals, rf settings, xs versionInfo, jz tracker, com.google.ads.mediation.d_2 adapterVariant, pc policy, cr0 adConfiguration, er0 adResponse, eh0 eventListener) throws qv {
        gf.a(context);
        Object created;
        try {
            pv creator = new pv(context, adSizeParcel, label, flag, otherFlag, signals, settings, versionInfo, tracker, adapterVariant, policy, adConfiguration, adResponse, eventListener);
            // The caller's policy is saved so it can be put back exactly as it was.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Only disk reads and writes are added to the existing policy, and only for the
                // duration of a_5.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                created = creator.a_5();
            } finally {
                // This restores the policy even when a_5 throws, so the relaxed rules never
                // outlive this call.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            throw new qv("Webview initialization failed.", th);
        }
        return (tv) created;
    }

    /**
     * Nothing happens when the key is missing or does not hold an array. Each element is read with
     * getString, which can throw JSONException.
     */
    public static final void y(String key, JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            ArrayList list = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            Collections.unmodifiableList(list);
        }
    }

    @Override
    public void N(Throwable th) {
    }

    @Override
    public void a() {
    }

    @Override
    public float b() {
        return 1.0f;
    }

    @Override
    public boolean c(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float d() {
        return 0.0f;
    }

    @Override
    public FrameValue e() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * A j of 0 does nothing. Every other mode logs the compressed-profile diagnostic at debug
     * level.
     */
    @Override
    public void f() {
        switch (this.j) {
            case 0:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Returns null for every key.
     */
    @Override
    public File g(Key key) {
        return null;
    }

    /**
     * The argument must be a JSONObject or null, or the cast throws ClassCastException.
     */
    @Override
    public JSONObject h_4(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public void i(String str, Throwable th) {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void j(Throwable th, String str, float value) {
    }

    /**
     * Only a non-zero j logs anything. Codes 9, 0 and any other unlisted code map to an empty
     * message.
     */
    @Override
    public void k(int code, Object data) {
        String str;
        switch (this.j) {
            case 0:
                break;
            default:
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str = "";
                        break;
                }
                // Codes 6, 7 and 8 go to the error log with data as the Throwable, so data must
                // then be a Throwable or null. For example, k(2, null) logs
                // RESULT_ALREADY_INSTALLED at debug level.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", str);
                    return;
                }
                Log.e("ProfileInstaller", str, (Throwable) data);
                break;
        }
    }

    /**
     * Modes 22 and 23 both build an OpenerLoader around this object but with different factory
     * wrappers. Mode 25 passes models through. Every other mode, including the default 17, wraps
     * the registry's Uri-to-AssetFileDescriptor loader.
     */
    @Override
    public Loader m(LoaderRegistry loaderRegistry) {
        switch (this.j) {
            case 22:
                return new OpenerLoader(0, new ModeFactory(21, this));
            case 23:
                return new OpenerLoader(0, new BoundAction(15, this));
            case 25:
                return new PassThroughLoader(0);
            default:
                return new WrappingLoader(loaderRegistry.build(Uri.class, AssetFileDescriptor.class), 0);
        }
    }

    @Override
    public boolean n(float progress) {
        return false;
    }

    @Override
    public Object o(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        // A new framework factory is created on each call and the configuration is passed to it
        // unchanged.
        return new FrameworkSQLiteOpenHelperFactory().create(config);
    }

    @Override
    public Object q() {
        // Returns a new ResourceHolder on every call.
        return new ResourceHolder();
    }

    @Override
    public void r(Key key, DiskCache.Writer writer) {
    }

    /**
     * obj must be a ByteBuffer. The method returns true only when the whole write succeeds. An
     * IOException is swallowed and yields false.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        boolean written = false;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            written = true;
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return written;
        }
    }

    /**
     * The first call looks up the hidden View#setFrame and caches it. Later calls reuse it. If the
     * lookup failed, every call does nothing. A failure inside setFrame is rethrown as a
     * RuntimeException that carries the original cause.
     */
    public void v(View view, int left, int top, int right, int bottom) {
        if (!l) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                k = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            l = true;
        }
        Method method = k;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * The first call caches View#mViewFlags. If the field is missing, the call does nothing.
     */
    public void w(View view, int flags) {
        if (!n) {
            try {
                m = View.class.getDeclaredField("mViewFlags");
                m.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            n = true;
        }
        if (m != null) {
            try {
                // Example: viewFlags 0x1D and flags 0x4 give (0x1D & ~0xC) | 0x4 = 0x11 | 0x4 =
                // 0x15. Bits of flags outside 0xC are ORed in too.
                int viewFlags = m.getInt(view);
                // Replace the bits under mask 0xc with the given flags.
                m.setInt(view, (viewFlags & -13) | flags);
            } catch (IllegalAccessException e) {
            }
        }
    }

    public ll(int value) {
        this.j = value;
    }

    /**
     * Mode 22 expects a p00 and calls p. Every other mode expects an lv and destroys it. The wrong
     * type throws ClassCastException.
     */
    @Override
    public void h(Object obj) {
        switch (this.j) {
            case 22:
                ((p00) obj).p();
                return;
            default:
                ((lv) obj).destroy();
                return;
        }
    }

    public ll(int value, int mode) {
        this.j = value;
    }

    /**
     * Ends with j set to 11.
     */
    public ll(Object obj) {
        this(11, 0);
        this.j = 11;
    }
}
