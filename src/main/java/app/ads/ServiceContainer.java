/*
 * Builds one shared set of app services: the static INSTANCE is created when the class is first
 * loaded, and its constructor creates each dependency once and exposes it through a final field.
 * Each object is constructed into a local and configured first, and only then are all fields
 * assigned, so no field is reassigned afterwards. The constructor is public, so any further
 * instance gets its own separate set rather than sharing INSTANCE's.
 */
package app.ads;

import android.os.Build;

import com.bumptech.glide.manager.t_2;
import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.s_2;

import device.CacheStore;
import device.DeviceInfo;
import device.DeviceInfoApi24;
import device.DeviceInfoApi26;
import device.DeviceInfoApi28;
import device.DeviceInfoApi30;
import device.NetworkMonitor;
import device.VolumeSettings;

import workers.WorkerPool;

import config.ConfigReader;
import permissions.PermissionChecker;
import request.RequestParams;
import session.SessionStore;
import stats.StatsTracker;
import time.Clock;

public final class ServiceContainer {

    /**
     * Created eagerly during class initialization; code meant to share services should read this
     * instance instead of constructing new ones.
     */
    public static final ServiceContainer INSTANCE = new ServiceContainer();
    public final WorkerPool primaryPool;
    public final WorkerPool secondaryPool;
    public final CacheStore cacheStore;
    public final ll threadPoolBuilder;
    public final DeviceInfo deviceInfo;
    public final t_2 requestManager;
    public final js eventBus;
    public final VolumeSettings settings;
    public final jl0 mediaCache;
    public final Clock clock;
    public final StatsTracker statsTracker;
    public final s_2 timer;
    public final NetworkMonitor networkMonitor;
    public final jz bannerLoader;
    public final ll viewFactory;
    public final qo dispatcher;
    public final RequestParams requestParams;
    public final SessionStore sessionStore;
    public final WorkerPool ioPool;
    public final ll logger;
    public final d_2 adapterRegistry;
    public final ConfigReader configReader;
    public final pr mediaResolver;
    public final PermissionChecker permissionChecker;
    public final mu analytics;
    public final ll prefetchQueue;

    public ServiceContainer() {
        WorkerPool primaryPool = new WorkerPool(1);
        WorkerPool secondaryPool = new WorkerPool(4);
        CacheStore cacheStore = new CacheStore();
        ll threadPoolBuilder = new ll(19);
        // Thresholds are checked from highest down, so each level gets the newest helper it
        // reaches, for example API 29 gets DeviceInfoApi28 and API 23 gets the base DeviceInfo.
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the device helper matching the running API level.
        DeviceInfo deviceInfo = sdkInt >= 30 ? new DeviceInfoApi30() : sdkInt >= 28 ? new DeviceInfoApi28() : sdkInt >= 26 ? new DeviceInfoApi26() : sdkInt >= 24 ? new DeviceInfoApi24() : new DeviceInfo();
        t_2 requestManager = new t_2(3);
        js eventBus = new js();
        VolumeSettings settings = new VolumeSettings();
        // Settings start unmuted at full volume, 1.0f.
        settings.muted = false;
        settings.volume = 1.0f;
        jl0 mediaCache = new jl0(0);
        mediaCache.k = null;
        // The object given to l is built with mediaCache itself, so the two refer to each other; m
        // gets a fresh plain Object.
        mediaCache.l = new b9(6, mediaCache);
        mediaCache.m = new Object();
        // Clock is a shared singleton rather than a new instance, so every container holds the
        // same object.
        Clock clock = Clock.INSTANCE;
        StatsTracker statsTracker = new StatsTracker(1);
        s_2 timer = new s_2(24);
        NetworkMonitor networkMonitor = new NetworkMonitor();
        jz bannerLoader = new jz();
        ll viewFactory = new ll(14);
        qo dispatcher = new qo(6);
        RequestParams requestParams = new RequestParams();
        // All request state starts empty: no current, pending, listener or last result, and not
        // active.
        requestParams.current = null;
        requestParams.active = false;
        requestParams.pending = null;
        requestParams.listener = null;
        requestParams.lastResult = null;
        SessionStore sessionStore = new SessionStore();
        WorkerPool ioPool = new WorkerPool(2);
        ll logger = new ll(3);
        d_2 adapterRegistry = new d_2(4);
        ConfigReader configReader = new ConfigReader(5);
        pr mediaResolver = new pr();
        PermissionChecker permissionChecker = new PermissionChecker();
        mu analytics = new mu();
        ll prefetchQueue = new ll(16);

        // Fields are assigned only after every service is built, so an exception in any
        // constructor above yields no partly filled container.
        this.primaryPool = primaryPool;
        this.secondaryPool = secondaryPool;
        this.cacheStore = cacheStore;
        this.threadPoolBuilder = threadPoolBuilder;
        this.deviceInfo = deviceInfo;
        this.requestManager = requestManager;
        this.eventBus = eventBus;
        this.settings = settings;
        this.mediaCache = mediaCache;
        this.clock = clock;
        this.statsTracker = statsTracker;
        this.timer = timer;
        this.networkMonitor = networkMonitor;
        this.bannerLoader = bannerLoader;
        this.viewFactory = viewFactory;
        this.dispatcher = dispatcher;
        this.requestParams = requestParams;
        this.sessionStore = sessionStore;
        this.ioPool = ioPool;
        this.logger = logger;
        this.adapterRegistry = adapterRegistry;
        this.configReader = configReader;
        this.mediaResolver = mediaResolver;
        this.permissionChecker = permissionChecker;
        this.analytics = analytics;
        this.prefetchQueue = prefetchQueue;
    }
}
