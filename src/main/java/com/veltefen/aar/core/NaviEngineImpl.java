/*
 * Wraps an AMapNaviCoreManager as a single shared driving-navigation engine, obtained through
 * getInstance. The constructor builds the core's init config, creates the route manager, the guide
 * manager and the core observer, and wires them together. Route requests given as NaviPoi objects
 * or POI ids go to one worker on ExecutorPool. That worker looks up any unknown ids into
 * poiItemCache, resolves the start, end and way points, and then asks the core to either calculate
 * a route or load supplied route bytes. The latest request is kept in fields, so a worker whose
 * request has since been replaced drops its result. Failures reach the handler through
 * callbackErrorCode, while the navigation controls forward to the core and to the guide and route
 * managers.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.NaviLocManager;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.services.search.model.LatLonPoint;
import com.amap.api.navi.services.search.model.PoiItem;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.GpsInfo;
import com.autonavi.ae.route.model.POIInfo;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.CorePoiInfo;
import com.autonavi.amap.navicore.InitConfig;
import com.autonavi.amap.navicore.model.NaviRouteDifferentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NaviEngineImpl extends BaseNaviEngine {

    /**
     * Created in the constructor and given to the core observer, which feeds route results into
     * it; destroy sets it to null, so every use checks for null first.
     */
    public RouteListener routeManager;
    /**
     * Its lastCarLocation supplies a fallback start bearing when a route starts near the car;
     * destroy sets it to null.
     */
    public GuideManager guideManager;
    private Context context;
    /**
     * Holds -1 while no navigation is running; startNavi sets it only when a chosen path exists,
     * and stopNavi and resetRouteIndex put it back to -1.
     */
    private int routeIndex = -1;
    /**
     * Set through setNaviHelper; it is read for a start bearing in calculateDriveRoute and is told
     * the car-network state in startNavi.
     */
    private OrientationProvider naviHelper = null;
    private boolean multiPathEnabled = false;
    /**
     * updateTrafficStatus skips its refresh until 10 seconds have passed since this time; only
     * setLastTrafficUpdateTime changes it.
     */
    private long lastTrafficUpdateTime = 0L;
    private AMapNaviCoreManager naviCoreManager;

    /**
     * Guarded by the class lock, which both the synchronized getInstance and destroy take.
     */
    private static NaviEngineImpl instance;
    /**
     * Kept so that setCarNumber can amend the same object that setCarInfo last passed to the core.
     */
    private AMapCarInfo carInfo = null;
    private NaviCoreObserverImpl observer;
    /**
     * Fields from here to routeData hold the most recent route request; a background worker
     * compares its own copies with them by reference to detect that it has been superseded.
     */
    private NaviPoi startPoi = null;
    private NaviPoi endPoi = null;
    private List<NaviPoi> wayPoints = null;
    private int routeStrategy = 0;
    private byte[] routeData = null;
    /**
     * Keys are normalized ids (upper case), so lookups with differently cased ids hit the same
     * entry; it is filled by batchSearchPOI, kept across requests and cleared by destroy.
     */
    private Map<String, PoiItem> poiItemCache = new HashMap<String, PoiItem>();

    /**
     * Public entry to the cache-key rule: "ab12" gives "AB12", and a null or empty id gives null.
     */
    public static String poiIdKey(String poiId) {
        return normalizePoiId(poiId);
    }

    /**
     * Copies a route-parameter POI into the core's POI type, using the navigation entrance
     * coordinates as enterLocPoint; the angle string is parsed only when it is non-empty, and a
     * non-numeric angle throws NumberFormatException to the caller's catch block.
     */
    private static CorePoiInfo toCorePoiInfo(final POIInfo poiInfo) {
        CorePoiInfo corePoiInfo = new CorePoiInfo();
        corePoiInfo.mid = poiInfo.poiID;
        corePoiInfo.locPoint = new NaviLatLng(poiInfo.latitude, poiInfo.longitude);
        corePoiInfo.enterLocPoint = new NaviLatLng(poiInfo.naviLat, poiInfo.naviLon);
        corePoiInfo.typeCode = poiInfo.typeCode;
        corePoiInfo.parentID = poiInfo.parentID;
        corePoiInfo.name = poiInfo.name;
        if (!TextUtils.isEmpty(poiInfo.angle)) {
            corePoiInfo.startAngle = Double.valueOf(poiInfo.angle);
        }
        return corePoiInfo;
    }

    /**
     * Static bridge used by the worker Runnable; on an exception the result is null, and the way
     * points are then passed on as null.
     */
    public static List<PoiItem> resolveWayPoints(List<NaviPoi> wayPoints,
            Map<String, PoiItem> cache) {
        return getWayPoiItem(wayPoints, cache);
    }

    public static Map<String, PoiItem> getPoiItemCache(NaviEngineImpl engine) {
        return engine.poiItemCache;
    }

    /**
     * Static bridge so the anonymous worker can report a failed route result through the handler.
     */
    public static void callbackResult(NaviEngineImpl engine, AMapCalcRouteResult result) {
        engine.callbackErrorCode(result);
    }

    /**
     * Posts two handler messages in order, first the bare error code and then the full result
     * object; nothing is sent when there is no handler, and any failure is reported to
     * CrashReporter instead of being thrown.
     */
    private void callbackErrorCode(AMapCalcRouteResult result) {
        try {
            if (getHandler() != null) {
                int errorCode = result.getErrorCode();
                getHandler().obtainMessage(29, errorCode).sendToTarget();
                getHandler().obtainMessage(41, result).sendToTarget();
            }
        } catch (Throwable mThrowable) {
            CrashReporter.report(mThrowable, "A8C", "callbackErrorCode");
        }
    }

    /**
     * The request is written to the fields before the task is queued, so a later call overwrites
     * them and makes any earlier task still running stale; the method returns at once, and the
     * outcome arrives later through the core observer or callbackResult.
     */
    private void searchPoiIdInfoAndCalculateDriveRoute(final NaviPoi startPoi, final NaviPoi endPoi, final List<NaviPoi> wayPoints, final int mStrategy, final byte[] data) {
        this.startPoi = startPoi;
        this.endPoi = endPoi;
        this.wayPoints = wayPoints;
        this.routeStrategy = mStrategy;
        this.routeData = data;
        ExecutorPool executor = ExecutorPool.getInstance();
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    List<String> list = new ArrayList<String>();
                    // 0.1111F acts as the "no direction" marker; every later bearing check
                    // compares against this exact value.
                    float startDirection = 0.1111F;
                    if (startPoi != null) {
                        startDirection = startPoi.getDirection();
                        // Only ids that are not yet cached are queued for the network lookup;
                        // points without an id are resolved from coordinates later.
                        if (!TextUtils.isEmpty(startPoi.getPoiId()) && NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this).get(poiIdKey(startPoi.getPoiId())) == null) {
                            list.add(startPoi.getPoiId());
                        }
                    }

                    if (endPoi != null
                            && !TextUtils.isEmpty(endPoi.getPoiId())
                            && NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this).get(poiIdKey(endPoi.getPoiId())) == null) {
                        list.add(endPoi.getPoiId());
                    }

                    if (wayPoints != null && wayPoints.size() > 0) {
                        for (int i = 0; i < wayPoints.size(); i++) {
                            NaviPoi wayPoi = wayPoints.get(i);
                            if (wayPoi != null && !TextUtils.isEmpty(wayPoi.getPoiId())
                                    && NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this).get(poiIdKey(wayPoi.getPoiId())) == null) {
                                list.add(wayPoi.getPoiId());
                            }
                        }
                    }

                    AMapCalcRouteResult mAMapCalcRouteResult = null;
                    // The lookup runs only when something is missing; it returns null on success,
                    // and a non-null result (a search failure) is kept and reported in preference
                    // to the generic codes below.
                    if (list.size() > 0) {
                        mAMapCalcRouteResult = NaviEngineImpl.searchPoiInfos(NaviEngineImpl.this, list, NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this));
                    }

                    PoiItem startPointPoi = null;
                    String errDetail = null;

                    // A start with an id must be found in the cache; on a miss the error detail
                    // names the id, and resolution then falls back to the point's coordinate.
                    if (startPoi != null && !TextUtils.isEmpty(startPoi.getPoiId())) {
                        startPointPoi = NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this).get(poiIdKey(startPoi.getPoiId()));
                        if (startPointPoi == null) {
                            errDetail = "搜索结果失败，搜索的id为" + startPoi.getPoiId();
                        }
                    }

                    // The fallback uses the start's coordinate, or the last known location when
                    // there is no start at all (the calculateDriveRouteByPoiIdsWithoutStart case)
                    // or it has neither an id nor a coordinate.
                    if (startPointPoi == null) {
                        startPointPoi = NaviEngineImpl.resolveStartPoiItem(startPoi);
                    }

                    if (startPointPoi == null) {
                        if (mAMapCalcRouteResult == null) {
                            // With no earlier search error, an unresolved start is reported with
                            // code 3 and the error detail recorded above, which may be null.
                            mAMapCalcRouteResult = new AMapCalcRouteResult(3);
                            mAMapCalcRouteResult.setErrorDetail(errDetail);
                        }
                        NaviEngineImpl.callbackResult(NaviEngineImpl.this, mAMapCalcRouteResult);
                        return;
                    }

                    PoiItem endPoiItem = null;
                    // The end follows the same rule as the start, but its fallback uses only the
                    // end's own coordinate, with no last-location default.
                    if (endPoi != null && !TextUtils.isEmpty(endPoi.getPoiId())) {
                        endPoiItem = NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this).get(poiIdKey(endPoi.getPoiId()));
                        if (endPoiItem == null) {
                            errDetail = "搜索结果失败，搜索的id为" + endPoi.getPoiId();
                        }
                    }

                    if (endPoiItem == null) {
                        endPoiItem = NaviEngineImpl.resolveEndPoiItem(endPoi);
                    }

                    if (endPoiItem == null) {
                        if (mAMapCalcRouteResult == null) {
                            // An unresolved end is reported with code 6 unless a search error was
                            // already recorded.
                            mAMapCalcRouteResult = new AMapCalcRouteResult(6);
                            mAMapCalcRouteResult.setErrorDetail(errDetail);
                        }
                        NaviEngineImpl.callbackResult(NaviEngineImpl.this, mAMapCalcRouteResult);
                        return;
                    }

                    List<PoiItem> circlePoiList = null;
                    if (wayPoints != null) {
                        // Way points that resolve neither from the cache nor from a coordinate are
                        // dropped without any error.
                        circlePoiList = NaviEngineImpl.resolveWayPoints(wayPoints, NaviEngineImpl.getPoiItemCache(NaviEngineImpl.this));
                    }

                    List<PoiItem> finalCirclePoiList = circlePoiList;
                    // Superseded-request check: if another call replaced any of the five request
                    // fields while this task was searching, this task stops without computing or
                    // reporting anything. For example, with request A followed by request B before
                    // A's lookup returns, A exits here and only B reaches the core.
                    if (NaviEngineImpl.getStartPoi(NaviEngineImpl.this) != startPoi
                            || NaviEngineImpl.getWayPoints(NaviEngineImpl.this) != wayPoints
                            || NaviEngineImpl.getEndPoi(NaviEngineImpl.this) != endPoi
                            || NaviEngineImpl.getRouteStrategy(NaviEngineImpl.this) != mStrategy
                            || NaviEngineImpl.getRouteData(NaviEngineImpl.this) != data) {
                        return;
                    }
                    // Without route bytes the core calculates a fresh route; with bytes, the next
                    // call loads them through pushDriveRoute instead.
                    if (data == null) {
                        if (!NaviEngineImpl.calculateDriveRouteSafe(NaviEngineImpl.this,
                                startPointPoi,
                                endPoiItem,
                                finalCirclePoiList,
                                mStrategy,
                                startDirection)) {
                            AMapCalcRouteResult result2 = new AMapCalcRouteResult(19);
                            result2.setErrorDetail("引擎返回失败");
                            NaviEngineImpl.callbackResult(NaviEngineImpl.this, result2);
                        }
                        return;
                    }

                    if (!NaviEngineImpl.pushDriveRouteSafe(NaviEngineImpl.this,
                            startPointPoi,
                            endPoiItem,
                            finalCirclePoiList,
                            mStrategy,
                            startDirection,
                            data)) {
                        AMapCalcRouteResult result = new AMapCalcRouteResult(19);
                        result.setErrorDetail("引擎返回失败");
                        NaviEngineImpl.callbackResult(NaviEngineImpl.this, result);
                    }
                } catch (Throwable mThrowable) {
                    NaviUtils.logThrowable(mThrowable);
                    CrashReporter.report(mThrowable, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
                    AMapCalcRouteResult result = new AMapCalcRouteResult(19);
                    result.setErrorDetail("引擎返回失败");
                    NaviEngineImpl.callbackResult(NaviEngineImpl.this, result);
                }

            }
        });
    }

    /**
     * Fills the static RouteParamHolder and then reads the converted points back from it, so the
     * holder's contents after this call describe the latest route request. Returns false when the
     * core is missing or anything throws.
     */
    private boolean calculateDriveRouteImpl(PoiItem pointPoi, PoiItem endPoi, List<PoiItem> wayStops,
                                            int mStrategy, float startAngle) {
        boolean isSuccess = false;
        try {
            List<PoiItem> sWayStops = wayStops;
            // The core receives at most 16 way points; subList is a view over the first 16, so for
            // example 20 stops become stops 0 to 15.
            if (null != wayStops && wayStops.size() > 16) {
                sWayStops = wayStops.subList(0, 16);
            }
            RouteParamHolder.setStrategy(mStrategy);
            RouteParamHolder.setWayPoints(ApiRequester.convertWayPoints(sWayStops));
            // Conversion type 1 is used for a point without a POI id and type 2 for one with an
            // id.
            RouteParamHolder.setStartPoints(ApiRequester.convertStartPoint(pointPoi, TextUtils.isEmpty(pointPoi.getPoiId()) ? 1 : 2));
            RouteParamHolder.setEndPoints(ApiRequester.convertEndPoint(endPoi, TextUtils.isEmpty(endPoi.getPoiId()) ? 1 : 2));

            // A bearing is attached only to a start without a POI id. If no direction was supplied
            // and the last car location is within 100 m of the start, the car's bearing is used;
            // for example, a car 40 m away heading 90 gives angle "90.0" and type 0. Errors here
            // are swallowed, so the route is still requested, just without an angle.
            try {
                if (TextUtils.isEmpty(pointPoi.getPoiId())) {
                    if (startAngle == 0.1111F && guideManager.lastCarLocation != null) {
                        NaviLatLng curPoint = new NaviLatLng(
                                RouteParamHolder.getStartPoints()[0].latitude,
                                RouteParamHolder.getStartPoints()[0].longitude);

                        if (NaviUtils.calculateDistance(this.guideManager.lastCarLocation.getCoord(), curPoint) < 100.0F) {
                            startAngle = this.guideManager.lastCarLocation.getBearing();
                        }
                    }
                    if (startAngle != 0.1111F) {
                        RouteParamHolder.getStartPoints()[0].angle = String.valueOf(startAngle);
                        RouteParamHolder.getStartPoints()[0].type = 0;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // The start, end and way points sent to the core come from RouteParamHolder, not from
            // the PoiItem arguments, so the holder must be filled first, as above.
            CorePoiInfo startPoi = toCorePoiInfo(RouteParamHolder.getStartPoints()[0]);
            CorePoiInfo termPoi = toCorePoiInfo(RouteParamHolder.getEndPoints()[0]);

            List<CorePoiInfo> naviPoiInfo = new ArrayList<>();
            POIInfo[] poiInfos = RouteParamHolder.getWayPoints();
            if (poiInfos != null) {
                for (POIInfo poiInfo : poiInfos) {
                    naviPoiInfo.add(toCorePoiInfo(poiInfo));
                }
            }

            if (naviCoreManager != null) {
                isSuccess = naviCoreManager.calculateDriveRoute(startPoi, termPoi, naviPoiInfo, mStrategy);
            }
        } catch (Throwable mThrowable) {
            mThrowable.printStackTrace();
            CrashReporter.report(mThrowable, "A8C", "calculateDriveRoute internal");
        }
        return isSuccess;
    }

    /**
     * Prepares the core's POIs like calculateDriveRouteImpl but hands them, together with the
     * serialized route bytes, to pushDriveRoute. It differs in three ways: the angle is set even
     * for starts with a POI id, the point type is left unchanged, and there is no car-location
     * fallback.
     */
    private boolean pushDriveRouteInternal(PoiItem pointPoi, PoiItem endPoi, List<PoiItem> wayStops,
                                           int mStrategy, float startAngle, byte[] data) {
        boolean isSuccess = false;
        try {
            List<PoiItem> sWayStops = wayStops;
            if (null != wayStops && wayStops.size() > 16) {
                sWayStops = wayStops.subList(0, 16);
            }
            RouteParamHolder.setStrategy(mStrategy);
            RouteParamHolder.setWayPoints(ApiRequester.convertWayPoints(sWayStops));
            RouteParamHolder.setStartPoints(ApiRequester.convertStartPoint(pointPoi, TextUtils.isEmpty(pointPoi.getPoiId()) ? 1 : 2));
            RouteParamHolder.setEndPoints(ApiRequester.convertEndPoint(endPoi, TextUtils.isEmpty(endPoi.getPoiId()) ? 1 : 2));
            if (startAngle != 0.1111F) {
                RouteParamHolder.getStartPoints()[0].angle = String.valueOf(startAngle);
            }
            CorePoiInfo startPoi = toCorePoiInfo(RouteParamHolder.getStartPoints()[0]);
            CorePoiInfo termPoi = toCorePoiInfo(RouteParamHolder.getEndPoints()[0]);

            List<CorePoiInfo> naviPoiInfo = new ArrayList<>();
            POIInfo[] poiInfos = RouteParamHolder.getWayPoints();
            if (poiInfos != null) {
                for (POIInfo poiInfo : poiInfos) {
                    naviPoiInfo.add(toCorePoiInfo(poiInfo));
                }
            }

            if (naviCoreManager != null) {
                isSuccess = naviCoreManager.pushDriveRoute(data, startPoi, termPoi, naviPoiInfo, mStrategy);
            }
        } catch (Throwable mThrowable) {
            mThrowable.printStackTrace();
            CrashReporter.report(mThrowable, "A8C", "cdrp");
        }
        return isSuccess;
    }

    /**
     * Private constructor; instances come from getInstance. The device id falls back from the
     * primary provider to the backup one and then to the fixed string "00000000", so the config
     * never receives an empty id.
     */
    private NaviEngineImpl(Context context, LocationProvider locationProvider) {
        super(context);
        try {
            this.context = context.getApplicationContext();
            String deviceId = DeviceIdProvider.getDeviceId(this.context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceIdProvider.getBackupDeviceId(this.context);
            }

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "00000000";
            }

            // Each path is "" when external storage is unavailable; see getWorkPath.
            final String naviRootPath = getWorkPath("navipath");
            final String cacheRootPath = getWorkPath("cache");
            final String resRootPath = getWorkPath("res");

            InitConfig config = new InitConfig();
            config.rootPath = "/sdcard/amap";
            config.configFilePath = "/sdcard/amap/GNaviConfig.xml";
            config.configFileContent = "";
            config.dataFilePath = "";
            config.p3dCrossPath = "";

            config.deviceID = deviceId;
            config.userCode = "YOUR_USER_CODE";
            config.password = "YOUR_PASSWORD";
            config.userBatch = "0";

            config.naviPath = naviRootPath;
            config.cachePath = cacheRootPath;
            config.resPath = resRootPath;

            config.appKey = AppKeyProvider.getAppKey(this.context);

            config.motorUserCode = "YOUR_MOTOR_USER_CODE";
            config.motorPassword = "YOUR_MOTOR_PASSWORD";

            // The route and guide managers are created before the observer that receives both, and
            // the observer is registered on the core before init is called; the location manager
            // is set up only after init.
            this.naviCoreManager = new AMapNaviCoreManager(this.context);
            this.routeManager = new RouteListener(this, this.naviCoreManager);
            this.guideManager = new GuideManager(this);
            this.observer = new NaviCoreObserverImpl(this.context, this.naviCoreManager,
                    this.routeManager, this.guideManager);

            this.naviCoreManager.setCoreObserver(this.observer);
            boolean loadSucc = this.naviCoreManager.init(config);
            this.naviCoreManager.initLocationManager(locationProvider);

            // Starting switches: core logging off, traffic (TMC) on, traffic broadcast on, and
            // emulator speed 60, which lies inside the 9 to 120 range that setEmulatorSpeed
            // enforces.
            this.naviCoreManager.setLogSwitch(false, false, 0);
            this.naviCoreManager.setTMCEnable(true);
            this.naviCoreManager.setTTSTrafficRadioIsOpen(true);
            this.naviCoreManager.setEmulatorNaviSpeed(60);

            // Logs whether core init succeeded, as "1" or "0".
            EventLogger logEvent = new EventLogger(this.context, "navi", "7.1.0", "O005");
            JSONObject json = new JSONObject();
            json.put("amap_navi_load", loadSucc ? "1" : "0");
            json.put("amap_navi_type", "0");
            logEvent.setContent(json.toString());
            LogUploader.upload(logEvent, this.context);

            // After 150 ms the handler receives one of two messages depending on whether init
            // succeeded. A throw anywhere in this constructor is reported and leaves later fields
            // null, which is why most methods check naviCoreManager before using it.
            if (getHandler() != null) {
                getHandler().sendEmptyMessageDelayed(loadSucc ? 32 : 34, 150L);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            CrashReporter.report(th, "A8C", "constructor");
        }
    }

    /**
     * Tears down under the same class lock as getInstance. The route manager goes first, then the
     * core is stopped, its location manager released (errors ignored), its location storage saved
     * and the core destroyed. Then come the guide manager and the POI cache, and finally the
     * singleton is released and cleared so the next getInstance builds a fresh engine.
     */
    public final void destroy() {
        synchronized (NaviEngineImpl.class) {
            try {
                if (routeManager != null) {
                    routeManager.destroy();
                    routeManager = null;
                }

                if (naviCoreManager != null) {
                    naviCoreManager.stopNavi();
                    try {
                        if (naviCoreManager.getLocManager() != null) {
                            naviCoreManager.getLocManager().uninit();
                        }
                    } catch (Throwable th) {
                    }
                    naviCoreManager.saveLocStorage();
                    naviCoreManager.destroy();
                }

                if (guideManager != null) {
                    this.guideManager.destroy();
                    guideManager = null;
                }

                if (poiItemCache != null) {
                    poiItemCache.clear();
                }

                if (instance != null) {
                    instance.release();
                    instance = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "<storage dir>/AmapSdk/<subName>" and creates the directories when missing; for
     * example, a storage dir of /data/x and subName "cache" give /data/x/AmapSdk/cache. Returns ""
     * when there is no storage dir or on any error.
     */
    private String getWorkPath(String subName) {
        String workPath = "";
        try {
            File root = NaviUtils.getStorageDir(context);
            if (root != null && root.exists()) {
                workPath = NaviUtils.getStorageDir(context).getAbsolutePath() + "/AmapSdk";
                if (subName != null) {
                    workPath = workPath + "/" + subName;
                }
                File workDir = new File(workPath);
                if (!workDir.exists()) {
                    workDir.mkdirs();
                }
                workPath = workDir.getAbsolutePath();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e, "A8C", "getWorkPath");
            workPath = "";
        }
        return workPath;
    }

    /**
     * Keeps the input order. A cached item is preferred; otherwise an item is built from the
     * coordinate and keeps the raw id and name. Points with neither are skipped, and the result is
     * null if anything throws.
     */
    private static List<PoiItem> getWayPoiItem(List<NaviPoi> wayPoints,
                                               Map<String, PoiItem> cache) {
        try {
            List<PoiItem> wayPoiItems = new ArrayList<>();
            if (wayPoints != null) {
                for (int i = 0; i < wayPoints.size(); i++) {
                    NaviPoi point = wayPoints.get(i);
                    PoiItem poiItem = null;
                    if (point != null && !TextUtils.isEmpty(point.getPoiId())) {
                        poiItem = cache.get(normalizePoiId(point.getPoiId()));
                    }

                    //如果为空，创建item
                    if (poiItem == null && point != null) {
                        if (point.getCoordinate() != null) {
                            LatLonPoint mLatLonPoint = new LatLonPoint(point.getCoordinate().latitude, point.getCoordinate().longitude);
                            poiItem = new PoiItem(point.getPoiId(), mLatLonPoint, point.getName(), point.getName());
                        }
                    }

                    if (poiItem != null) {
                        wayPoiItems.add(poiItem);
                    }
                }
            }
            return wayPoiItems;
        } catch (Throwable t) {
            t.printStackTrace();
            CrashReporter.report(t, "A8C", "getWayPoiItem");
        }

        return null;
    }

    /**
     * Returns null on success and merges every found item into exChange under its normalized id.
     * Search errors map to engine codes, for example 1002 to 13, 1802 to 2, 1008 to 22 and 1010 to
     * 17. Unlisted codes stay at 19, and no mapping is applied while there is no handler.
     */
    private AMapCalcRouteResult batchSearchPOI(List<String> latLonPoints, Map<String, PoiItem> exChange) {
        PoiSearchRequest poiSearchRequest = new PoiSearchRequest();
        poiSearchRequest.setPoiIds(latLonPoints);
        PoiSearcher poiSearch = new PoiSearcher(this.context);

        AMapCalcRouteResult aMapCalcRouteResult = null;
        try {
            Map<String, PoiItem> map = poiSearch.search(poiSearchRequest);
            if (map != null) {
                for (String key : map.keySet()) {
                    exChange.put(normalizePoiId(key), map.get(key));
                }
            }
        } catch (PoiSearchException e) {
            int errorCode = 19;
            if (getHandler() != null) {
                int errorcode = e.getErrorCode();
                switch (errorcode) {
                    case 1002:
                        errorCode = 13;
                        break;
                    case 1802:
                    case 1803:
                    case 1804:
                        errorCode = 2;
                        break;
                    case 1008:
                        errorCode = 22;
                        break;
                    case 1010:
                        errorCode = 17;
                        break;
                    case 1806:
                    case 1102:
                    case 1103:
                        errorCode = 2;
                        break;
                }
            }

            e.printStackTrace();
            aMapCalcRouteResult = new AMapCalcRouteResult(errorCode);
            aMapCalcRouteResult.setErrorDetail(e.getMessage());

        } catch (Throwable mThrowable) {
            aMapCalcRouteResult = new AMapCalcRouteResult(19);
            aMapCalcRouteResult.setErrorDetail(mThrowable.getMessage());
            CrashReporter.report(mThrowable, "A8C", "batchSearchPOI");
            NaviUtils.logThrowable(mThrowable);
        }

        return aMapCalcRouteResult;
    }

    /**
     * A point with an id or a coordinate is turned into an item only from its coordinate, so an
     * id-only point gives null here. A null point, or one with neither, falls back to the last
     * location from RouteParamHolder. The item has no POI id, so it is later converted as a plain
     * coordinate (type 1).
     */
    private static PoiItem buildStartPoiItem(NaviPoi startPoint) {
        PoiItem startPoiItem = null;
        try {
            if (startPoint != null && (!TextUtils.isEmpty(startPoint.getPoiId()) || startPoint.getCoordinate() != null)) {
                if (startPoint.getCoordinate() != null) {
                    LatLonPoint mLatLonPoint = new LatLonPoint(startPoint.getCoordinate().latitude, startPoint.getCoordinate().longitude);
                    startPoiItem = new PoiItem(null, mLatLonPoint, startPoint.getName(), startPoint.getName());
                }
            } else {
                NaviLatLng lastFixLatLng = RouteParamHolder.getLastLocation();
                if (lastFixLatLng != null) {
                    LatLonPoint mLatLonPoint = new LatLonPoint(lastFixLatLng.getLatitude(), lastFixLatLng.getLongitude());
                    startPoiItem = new PoiItem(null, mLatLonPoint, "我的位置", "我的位置");
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            CrashReporter.report(t, "A8C", "getStartPoiItem");
        }

        return startPoiItem;
    }

    /**
     * Only a coordinate can produce the end item; otherwise the result is null.
     */
    private static PoiItem buildEndPoiItem(NaviPoi endPoint) {
        PoiItem endPoiItem = null;
        try {
            if (endPoint != null && endPoint.getCoordinate() != null) {
                LatLonPoint mLatLonPoint = new LatLonPoint(endPoint.getCoordinate().latitude, endPoint.getCoordinate().longitude);
                endPoiItem = new PoiItem(null, mLatLonPoint, endPoint.getName(), endPoint.getName());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            CrashReporter.report(t, "A8C", "getEndPoiItem");
        }

        return endPoiItem;
    }

    /**
     * The English locale keeps the upper-casing the same whatever the device locale is; null and
     * empty ids both give null.
     */
    private static String normalizePoiId(String poiId) {
        if (TextUtils.isEmpty(poiId)) {
            return null;
        }
        return poiId.toUpperCase(Locale.ENGLISH);
    }

    /**
     * These accessors expose the stored request fields to the worker's superseded-request check.
     */
    public static NaviPoi getStartPoi(NaviEngineImpl engine) {
        return engine.startPoi;
    }

    public static List getWayPoints(NaviEngineImpl engine) {
        return engine.wayPoints;
    }

    public static NaviPoi getEndPoi(NaviEngineImpl engine) {
        return engine.endPoi;
    }

    public static int getRouteStrategy(NaviEngineImpl engine) {
        return engine.routeStrategy;
    }

    public static byte[] getRouteData(NaviEngineImpl engine) {
        return engine.routeData;
    }

    /**
     * Lazily creates the singleton; context and locationProvider are used only on the call that
     * creates it and are ignored afterwards.
     */
    public static synchronized NaviEngineImpl getInstance(Context context, LocationProvider locationProvider) {
        if (instance == null) {
            instance = new NaviEngineImpl(context, locationProvider);
        }

        return instance;
    }

    /**
     * Static bridges that let the worker Runnable reach the private lookup, resolution and
     * core-call helpers.
     */
    public static AMapCalcRouteResult searchPoiInfos(NaviEngineImpl engine,
                                                     List<String> latLons, Map<String, PoiItem> cache) {
        return engine.batchSearchPOI(latLons, cache);
    }

    public static PoiItem resolveStartPoiItem(NaviPoi startPoint) {
        return buildStartPoiItem(startPoint);
    }

    public static PoiItem resolveEndPoiItem(NaviPoi endPoint) {
        return buildEndPoiItem(endPoint);
    }

    public static boolean calculateDriveRouteSafe(NaviEngineImpl engine,
                                                  PoiItem pointPoi, PoiItem endPoiItem,
                                                  List<PoiItem> wayPoiItems, int mStrategy, float startDirection) {
        return engine.calculateDriveRouteImpl(pointPoi, endPoiItem,
                wayPoiItems, mStrategy, startDirection);
    }

    public static boolean pushDriveRouteSafe(NaviEngineImpl engine,
                                             PoiItem pointPoi, PoiItem endPoiItem, List<PoiItem> wayPoiItems,
                                             int mStrategy, float startDirection, byte[] data) {
        return engine.pushDriveRouteInternal(pointPoi, endPoiItem, wayPoiItems,
                mStrategy, startDirection, data);
    }


    public final void setLastTrafficUpdateTime(long time) {
        this.lastTrafficUpdateTime = time;
    }


    public final void setNaviHelper(OrientationProvider naviHelper) {
        this.naviHelper = naviHelper;
    }

    /**
     * Re-sends the guide manager's navigation, lane and junction info and then refreshes the route
     * manager, each only if it still exists.
     */
    @Override
    public final void refreshNaviData() {
        if (guideManager != null) {
            guideManager.notifyNaviInfo();
            guideManager.notifyLaneInfo();
            guideManager.notifyCrossInfo();
        }

        if (routeManager != null) {
            routeManager.refresh();
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void resetRouteIndex() {
        routeIndex = -1;
    }

    /**
     * Returns true as soon as the task is queued; success or failure arrives later,
     * asynchronously, like calculateDriveRouteByNaviPoi.
     */
    public final boolean calculateDriveRouteWithBytes(byte[] data, NaviPoi startPoint, NaviPoi endPoint,
                                                      List<NaviPoi> wayPoints, int rDRivePathType) {
        this.searchPoiIdInfoAndCalculateDriveRoute(startPoint, endPoint, wayPoints, rDRivePathType, data);
        return true;
    }

    /**
     * Route ids seen by callers are offset by 12 from the core's index, so 12 selects core route 0
     * and 14 selects route 2. The route manager follows the change only when the core accepts it.
     */
    @Override
    public final boolean selectRoute(int routeID) {
        try {
            boolean isSuccess = false;
            if (naviCoreManager != null) {
                isSuccess = naviCoreManager.selectedRouteBeforeNavi(routeID - 12);
            }

            if (isSuccess && routeManager != null) {
                routeManager.selectRoute(routeID - 12);
            }

            return isSuccess;
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e, "A8C", "selectRoute");
            return false;
        }
    }

    /**
     * Clamps the speed to 9 through 120 before passing it on; for example, 5 becomes 9 and 200
     * becomes 120. Nothing happens without a core.
     */
    @Override
    public final void setEmulatorSpeed(int speed) {
        if (naviCoreManager != null) {
            if (speed < 9) {
                speed = 9;
            } else if (speed > 120) {
                speed = 120;
            }
            naviCoreManager.setEmulatorNaviSpeed(speed);
        }
    }

    /**
     * Reports true even when there is no core to receive the mode.
     */
    @Override
    public boolean setBroadcastMode(int mode) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setBroadcastMode(mode);
        }

        return true;
    }

    @Override
    public void setCameraInfoUpdateEnabled(boolean enabled) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setTTSCameraIsOpen(enabled);
        }

    }

    /**
     * The info is stored even when null, but the core is updated, with its restriction flag taken
     * from the info, only for non-null info.
     */
    @Override
    public void setCarInfo(AMapCarInfo info) {
        this.carInfo = info;
        if (info != null) {
            if (this.naviCoreManager != null) {
                this.naviCoreManager.setVehicleInfo(info);
                this.naviCoreManager.setETARestriction(info.isRestriction());
            }
        }
    }

    /**
     * Joins province and number into one plate string, for example "A" and "123" give "A123". It
     * creates car info when none exists and turns the restriction on regardless of the previous
     * setting.
     */
    @Override
    public void setCarNumber(String province, String number) {
        if (this.naviCoreManager != null) {
            if (this.carInfo == null) {
                this.carInfo = new AMapCarInfo();
            }

            this.carInfo.setCarNumber(province.concat(number));
            this.naviCoreManager.setVehicleInfo(this.carInfo);
            this.naviCoreManager.setETARestriction(true);
        }
    }

    @Override
    public void setEscortId(long escortId) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setEscortInfo(escortId);
        }
    }

    @Override
    public void setOnlineCarHailingId(String id) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setRouteId(id);
        }
    }

    @Override
    public void setOpenNextRoadInfo(boolean enabled) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setOpenNextRoadInfo(enabled);
        }

    }

    @Override
    public void setTrafficInfoUpdateEnabled(boolean enabled) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setTTSTrafficRadioIsOpen(enabled);
        }
    }

    @Override
    public void setTrafficStatusUpdateEnabled(boolean enabled) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setTMCEnable(enabled);
        }

    }

    /**
     * Sets the core's cruise mode and posts handler message 26 with value 3; startNavi posts the
     * same message with a route index instead.
     */
    @Override
    public void startAimlessMode(int mode) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setCruiseDetectedMode(mode);
            this.getHandler().obtainMessage(26, Integer.valueOf(3)).sendToTarget();
        }
    }

    /**
     * Mode 0 is passed to turn cruising off, and the same message 38 that stopNavi posts is sent.
     */
    @Override
    public void stopAimlessMode() {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setCruiseDetectedMode(0);
            this.getHandler().obtainMessage(38).sendToTarget();
        }
    }

    /**
     * Runs on the caller's thread. Empty starts report code 3 and missing ends report code 6, both
     * through the handler, and each returns false. With two or more starts the bearing runs from
     * the first to the second, unless they are equal. Only the last start and the last end are
     * sent to the core; for example, starts [A, B] give the bearing from A to B and start point B.
     */
    @Override
    public boolean calculateDriveRoute(List<NaviLatLng> starts, List<NaviLatLng> ends, List<NaviLatLng> wayPoints, int strategy) {
        boolean result = false;
        try {
            if (starts == null || starts.isEmpty()) {
                this.callbackErrorCode(new AMapCalcRouteResult(3));
                return false;
            } else if (ends != null && !ends.isEmpty()) {
                float startAngle = 0.1111F;
                if (starts.size() > 1) {
                    LatLng startLatLng = new LatLng(starts.get(0).getLatitude(), starts.get(0).getLongitude());
                    LatLng nextLatLng = new LatLng(starts.get(1).getLatitude(), starts.get(1).getLongitude());
                    if (!startLatLng.equals(nextLatLng)) {
                        startAngle = NaviUtils.calculateBearing(startLatLng, nextLatLng);
                    }
                }

                List<NaviLatLng> sWayStops = wayPoints;
                if (null != wayPoints && wayPoints.size() > 16) {
                    sWayStops = wayPoints.subList(0, 16);
                }

                List<NaviLatLng> sStartForSearch = starts.subList(starts.size() - 1, starts.size());
                List<NaviLatLng> sTermForSearch = ends.subList(ends.size() - 1, ends.size());

                RouteParamHolder.setStrategy(strategy);
                RouteParamHolder.setStartPoints(ApiRequester.convertLatLngs(sStartForSearch));
                RouteParamHolder.setEndPoints(ApiRequester.convertLatLngs(sTermForSearch));
                RouteParamHolder.setWayPoints(ApiRequester.convertLatLngs(sWayStops));

                // Bearing fallbacks in order: the helper's bearing at the start point, then the
                // car's bearing when the car is within 100 m of the start. A failure here only
                // drops the angle.
                try {
                    if (startAngle == 0.1111F) {
                        startAngle = this.naviHelper.getBearing(RouteParamHolder.getStartPoints()[0].latitude, RouteParamHolder.getStartPoints()[0].longitude);
                    }

                    if (startAngle == 0.1111F && this.guideManager.lastCarLocation != null) {
                        NaviLatLng startPoint = new NaviLatLng(RouteParamHolder.getStartPoints()[0].latitude, RouteParamHolder.getStartPoints()[0].longitude);
                        if (NaviUtils.calculateDistance(this.guideManager.lastCarLocation.getCoord(), startPoint) < 100.0F) {
                            startAngle = this.guideManager.lastCarLocation.getBearing();
                        }
                    }

                    // A known angle turns the start into type 0 and carries the angle as text.
                    if (startAngle != 0.1111F) {
                        RouteParamHolder.getStartPoints()[0].type = 0;
                        RouteParamHolder.getStartPoints()[0].angle = String.valueOf(startAngle);
                    }
                } catch (Throwable angleError) {
                    angleError.printStackTrace();
                }

                CorePoiInfo startPoi = toCorePoiInfo(RouteParamHolder.getStartPoints()[0]);
                CorePoiInfo termPoi = toCorePoiInfo(RouteParamHolder.getEndPoints()[0]);

                List<CorePoiInfo> naviPoiInfo = new ArrayList<>();
                POIInfo[] poiInfos = RouteParamHolder.getWayPoints();
                if (poiInfos != null) {
                    for (POIInfo poiInfo : poiInfos) {
                        naviPoiInfo.add(toCorePoiInfo(poiInfo));
                    }
                }

                // Stays false when there is no core; exceptions are reported and also give false.
                if (naviCoreManager != null) {
                    result = naviCoreManager.calculateDriveRoute(startPoi, termPoi, naviPoiInfo, strategy);
                }
            } else {
                this.callbackErrorCode(new AMapCalcRouteResult(6));
                return false;
            }
        } catch (Throwable mThrowable) {
            mThrowable.printStackTrace();
            CrashReporter.report(mThrowable, "A8C", "calculateDriveRoute with multi start and end points");
        }

        return result;
    }

    /**
     * Converts an Android Location into the core's GPS record. The value i - 1 goes into the
     * encrypted byte (i = 1 gives 0). The Calendar's locale does not set its time zone, so the
     * time fields use the device's default zone, and the month gets + 1 because Calendar months
     * start at 0.
     */
    @Override
    public final void sendGpsInfo(int i, Location location) {
        try {
            if (this.naviCoreManager != null) {
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTimeInMillis(location.getTime());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);

                GpsInfo gpsInfo = new GpsInfo();
                gpsInfo.encrypted = (byte) (i - 1);
                gpsInfo.accuracy = location.getAccuracy();
                gpsInfo.alt = location.getAltitude();
                gpsInfo.angle = location.getBearing();
                // Coordinates are scaled by one million and truncated to int; for example,
                // 39.9087654 becomes 39908765.
                gpsInfo.lat = (int) (location.getLatitude() * 1000000.0D);
                gpsInfo.lon = (int) (location.getLongitude() * 1000000.0D);
                gpsInfo.hour = hour;
                gpsInfo.minute = minute;
                gpsInfo.second = second;
                gpsInfo.year = year;
                gpsInfo.month = month;
                gpsInfo.day = day;
                gpsInfo.ticktime = System.currentTimeMillis();

                // GPS fixes convert m/s to km/h and add 3 above 30 km/h; for example, 10 m/s gives
                // 36 and then 39. Other providers send source type 1 and speed -1.
                if ("gps".equals(location.getProvider())) {
                    gpsInfo.sourtype = 0;
                    double speed = location.getSpeed() * 3.6D;
                    if (speed > 30.0D) {
                        speed += 3.0D;
                    }
                    gpsInfo.speed = speed;
                } else {
                    gpsInfo.sourtype = 1;
                    gpsInfo.speed = -1.0D;
                }

                // The remaining fields are fixed values: a valid status, east and north
                // hemispheres, DOP values of 0.9 and 9 satellites, whatever the real fix reports.
                gpsInfo.status = 'A';
                gpsInfo.ew = 'E';
                gpsInfo.ns = 'N';
                gpsInfo.hdop = 0.9D;
                gpsInfo.pdop = 0.9D;
                gpsInfo.vdop = 0.9D;
                gpsInfo.satnum = 9;
                gpsInfo.mode = 'N';
                gpsInfo.isSDKInner = true;

                this.naviCoreManager.setGpsInfo(gpsInfo);
            }
        } catch (Throwable mThrowable) {
            mThrowable.printStackTrace();
            CrashReporter.report(mThrowable, "A8C", "sgi");
        }

    }

    /**
     * Returns an empty list instead of null when there is no core.
     */
    public final ArrayList<NaviRouteDifferentInfo> getRouteDifferentInfo(long routeId) {
        ArrayList emptyList = new ArrayList();
        return this.naviCoreManager != null ? this.naviCoreManager.getRouteDifferentInfo(routeId) : emptyList;
    }

    public final void setMultiPathEnabled(boolean enabled) {
        this.multiPathEnabled = enabled;
    }

    @Override
    public final void setMultiPathsNaviMode(boolean enabled) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setMultiPathsNaviMode(enabled);
        }

    }

    public final String getBackupRouteBubbleRoadName(long routeId) {
        return this.naviCoreManager != null ? this.naviCoreManager.getBackupRouteBubbleRoadName(routeId) : null;
    }

    public final void playCustomTTS(SoundInfo soundInfo) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.playCustomTTS(soundInfo);
        }

    }

    /**
     * Returns true even if queuing fails; errors are only reported, and the route result arrives
     * asynchronously.
     */
    @Override
    public final boolean calculateDriveRouteByNaviPoi(NaviPoi startPoint, NaviPoi endPoint, List<NaviPoi> wayPoints, int strategy) {
        try {
            this.searchPoiIdInfoAndCalculateDriveRoute(startPoint, endPoint, wayPoints, strategy, null);
        } catch (Throwable error) {
            CrashReporter.report(error, "A8C", "calculateDriveRoute by NaviPoi");
        }

        return true;
    }

    @Override
    public void setDetectedMode(int mode) {
    }

    /**
     * Returns null when there is no route manager or chosen path, or on error.
     */
    @Override
    public final AMapNaviPath getCurrentChosenNaviPath() {
        try {
            if (routeManager != null && routeManager.getCurrentNaviPath() != null) {
                return routeManager.getCurrentNaviPath().amapNaviPath;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e, "A8C", "getCurrentChosenNaviPath");
        }

        return null;
    }

    @Override
    public final void notifyCruiseInfo(int type, double latitude, double longitude) {
    }

    public final NaviLocManager getLocManager() {
        return this.naviCoreManager != null ? this.naviCoreManager.getLocManager() : null;
    }

    public final String getRouteSdkVersion() {
        return this.naviCoreManager != null ? this.naviCoreManager.getRouteSdkVersion() : null;
    }

    public final boolean isMultiPathEnabled() {
        return multiPathEnabled;
    }

    @Override
    public void setReCalculateRouteForYaw(boolean enabled) {
    }

    @Override
    public final void onRouteProgress(int percent) {
    }

    @Override
    public void setReCalculateRouteForTrafficJam(boolean enabled) {
    }

    public final String getRouteVersion() {
        return this.naviCoreManager != null ? this.naviCoreManager.getRouteVersion() : null;
    }

    @Override
    public final int getRouteIndex() {
        return routeIndex;
    }

    /**
     * Pushes NaviConfig's car-network flag to the core, and only when the core accepts it tells
     * the helper the negated flag. routeIndex changes only if a chosen path exists; otherwise the
     * stored value is kept. The core gets the stored index minus one (index 1 gives 0), while the
     * handler message carries the argument as passed.
     */
    @Override
    public final boolean startNavi(int routeIndex) {
        boolean isSuccess = false;
        try {
            if (this.naviCoreManager != null) {
                boolean networkSet = this.naviCoreManager.setECloudOptionCarNetworkEnable(NaviConfig.eCloudCarNetworkEnabled);
                if (networkSet) {
                    this.naviHelper.updateCarNetworkState(!NaviConfig.eCloudCarNetworkEnabled);
                }
            }

            if (this.getCurrentChosenNaviPath() != null) {
                this.routeIndex = routeIndex;
            }

            if (guideManager != null) {
                guideManager.startNavi();
            }

            if (naviCoreManager != null) {
                isSuccess = naviCoreManager.startNavi(this.routeIndex - 1);
            }

            if (getHandler() != null) {
                getHandler().obtainMessage(26, routeIndex).sendToTarget();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e, "A8C", "startNavi");
        }

        return isSuccess;
    }

    /**
     * Resets the index first and then stops the core, guide manager and route manager in that
     * order before posting message 38; errors are reported without being thrown.
     */
    @Override
    public final void stopNavi() {
        try {
            routeIndex = -1;
            if (naviCoreManager != null) {
                naviCoreManager.stopNavi();
            }

            if (guideManager != null) {
                guideManager.stopNavi();
            }

            if (routeManager != null) {
                routeManager.stopNavi();
            }

            if (getHandler() != null) {
                getHandler().obtainMessage(38).sendToTarget();
            }

        } catch (Throwable mThrowable) {
            CrashReporter.report(mThrowable, "A8C", "stopNavi");
        }
    }

    @Override
    public final void pauseNavi() {
        if (naviCoreManager != null) {
            naviCoreManager.pauseNavi();
        }
    }

    @Override
    public final void resumeNavi() {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.resumeNavi();
        }
    }

    /**
     * Reports true when there is no core to play the prompt.
     */
    @Override
    public final boolean playNaviManual() {
        if (naviCoreManager != null) {
            return naviCoreManager.playNaviManual();
        }
        return true;
    }

    @Override
    public final void changeNaviPathToMainPath(long routeId) {
        if (naviCoreManager != null) {
            naviCoreManager.changeNaviPathToMainPath(routeId);
        }
    }

    @Override
    public final NaviInfo getNaviInfo() {
        return this.guideManager != null ? this.guideManager.getNaviInfo() : null;
    }

    /**
     * Clamps to 5 through 15 seconds and truncates to whole seconds; for example, 7800 ms becomes
     * 7 and 2000 ms becomes 5.
     */
    public final void setGpsWeakDetectInterval(long interval) {
        if (interval > 15000L) {
            interval = 15000L;
        } else if (interval < 5000L) {
            interval = 5000L;
        }

        int seconds = (int) (interval / 1000L);
        if (this.naviCoreManager != null) {
            this.naviCoreManager.setGPSWeakDetecedInterval(seconds);
        }

    }

    @Override
    public int[] getAllRouteID() {
        try {
            if (this.routeManager != null) {
                return this.routeManager.getAllRouteIds();
            }
        } catch (Throwable error) {
            error.printStackTrace();
            CrashReporter.report(error, "A8C", "getAllRouteID");
        }

        return null;
    }

    /**
     * Returns the traffic statuses of the whole chosen path, independent of startPos and distance;
     * null without a path or on error.
     */
    @Override
    public List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        try {
            if (this.getCurrentChosenNaviPath() != null) {
                return this.getCurrentChosenNaviPath().getTrafficStatuses();
            }
        } catch (Throwable error) {
            CrashReporter.report(error, "A8C", "getTrafficStatuses");
            error.printStackTrace();
        }

        return null;
    }

    /**
     * With the same strategy as the stored one, the holder is left alone and 12 is passed as the
     * second argument; with a different one, it is stored and 3 is passed. For example, with 5
     * stored, a request for 5 calls the core with (5, 12) and a request for 10 with (10, 3). A
     * refusal from the core is reported as code 19.
     */
    @Override
    public boolean reCalculateRoute(int strategy) {
        boolean isSuccess = false;

        try {
            if (RouteParamHolder.getStrategy() == strategy) {
                strategy = 12;
            } else {
                RouteParamHolder.setStrategy(strategy);
                strategy = 3;
            }

            if (naviCoreManager != null) {
                isSuccess = naviCoreManager.reCalculateDriveRoute(RouteParamHolder.getStrategy(), strategy);
                if (!isSuccess) {
                    this.callbackErrorCode(new AMapCalcRouteResult(19));
                }
            }
        } catch (Throwable error) {
            NaviUtils.logThrowable(error);
            CrashReporter.report(error, "AMapNavi", "reCalculateRoute");
        }

        return isSuccess;
    }

    /**
     * Copies the route manager's id-to-path map into AMapNaviPath values; a missing route manager
     * throws into the catch block, so the result is an empty map instead of null.
     */
    @Override
    public HashMap<Integer, AMapNaviPath> getMultipleNaviPathsCalculated() {
        HashMap paths = new HashMap(3);

        try {
            Iterator iterator = this.routeManager.getNaviPaths().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                paths.put(entry.getKey(), ((NaviPath) entry.getValue()).amapNaviPath);
            }
        } catch (Throwable error) {
            error.printStackTrace();
            CrashReporter.report(error, "A8C", "getMultipleNaviPathsCalculated");
        }

        return paths;
    }

    @Override
    public boolean readTrafficInfo(int frameId) {
        return this.naviCoreManager != null ? this.naviCoreManager.playTRManual(frameId) : false;
    }

    /**
     * Refreshes traffic at most once per 10 seconds measured from lastTrafficUpdateTime, for
     * example not at 9999 ms but yes at 10000 ms.
     */
    public final void updateTrafficStatus() {
        try {
            if (System.currentTimeMillis() - this.lastTrafficUpdateTime >= 10000L) {
                this.routeManager.updateTrafficStatus();
            }
        } catch (Throwable error) {
            error.printStackTrace();
            CrashReporter.report(error, "A8C", "updateTrafficStatus");
        }

    }

    /**
     * Wraps each id in a NaviPoi with no coordinate, so the worker must find every id by search;
     * it returns true before that search runs.
     */
    @Override
    public final boolean calculateDriveRouteByPoiIds(String startPoiId, String endPoiId, List<String> mwayPointsIds, int mStrategy) {
        try {
            NaviPoi startPoi = new NaviPoi(null, null, startPoiId);
            NaviPoi endPoi = new NaviPoi(null, null, endPoiId);
            List<NaviPoi> wayPoints = new ArrayList<>();

            if (mwayPointsIds != null && mwayPointsIds.size() > 0) {
                for (String poiId : mwayPointsIds) {
                    NaviPoi poi = new NaviPoi(null, null, poiId);
                    wayPoints.add(poi);
                }
            }

            this.searchPoiIdInfoAndCalculateDriveRoute(startPoi, endPoi, wayPoints, mStrategy, null);
        } catch (Throwable mThrowable) {
            CrashReporter.report(mThrowable, "A8C", "calculateDriveRoute by poiId");
        }

        return true;
    }

    @Override
    public final List<AMapNaviGuide> getNaviGuideList() {
        try {
            if (this.routeManager != null) {
                return this.routeManager.getNaviGuideList();
            }
        } catch (Throwable error) {
            error.printStackTrace();
            CrashReporter.report(error, "A8C", "getNaviGuideList");
        }

        return null;
    }

    /**
     * Passes a null start, so the worker's start resolution falls back to the last known location.
     */
    @Override
    public final boolean calculateDriveRouteByPoiIdsWithoutStart(String endPoiId, List<String> wayPointIds, int strategy) {
        try {
            NaviPoi endPoi = new NaviPoi(null, null, endPoiId);
            ArrayList wayPoints = new ArrayList();
            if (wayPointIds != null && wayPointIds.size() > 0) {
                Iterator iterator = wayPointIds.iterator();

                while (iterator.hasNext()) {
                    String poiId = (String) iterator.next();
                    NaviPoi poi = new NaviPoi(null, null, poiId);
                    wayPoints.add(poi);
                }
            }

            this.searchPoiIdInfoAndCalculateDriveRoute(null, endPoi, wayPoints, strategy, null);
        } catch (Throwable error) {
            CrashReporter.report(error, "A8C", "calculateDriveRoute by poiId without start point");
        }

        return true;
    }

    /**
     * The multipleroute flag does not take part in the conversion; any error returns 0.
     */
    @Override
    public int strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed, boolean multipleroute) {
        try {
            return StrategyConverter.convert(congestion, avoidhightspeed, cost, hightspeed);
        } catch (Throwable error) {
            error.printStackTrace();
            CrashReporter.report(error, "A8C", "strategyConvert");
            return 0;
        }
    }

    @Override
    public void switchParallelRoad(int roadType) {
        if (this.naviCoreManager != null) {
            this.naviCoreManager.switchParallelRoad(roadType);
        }

    }

    /**
     * Queues the work and returns true at once. The single last known location becomes the start
     * list, the list passed as mStartList becomes the end list and mEndList becomes the way points
     * of the synchronous overload. Without a last location, code 3 is reported.
     */
    @Override
    public boolean calculateDriveRoute(List<NaviLatLng> mStartList, List<NaviLatLng> mEndList, int strategy) {
        ExecutorPool.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    List<NaviLatLng> nList = new ArrayList<NaviLatLng>();
                    NaviLatLng lastFixLatLng = RouteParamHolder.getLastLocation();

                    if (lastFixLatLng == null) {
                        AMapCalcRouteResult result = new AMapCalcRouteResult(3);
                        NaviEngineImpl.callbackResult(NaviEngineImpl.this, result);
                    } else {
                        nList.add(lastFixLatLng);
                        NaviEngineImpl.this.calculateDriveRoute(nList, mStartList, mEndList, strategy);
                    }
                } catch (Throwable mThrowable) {
                    mThrowable.printStackTrace();
                }

            }
        });

        return true;
    }

    /**
     * Passed to the observer, which the constructor created; nothing happens if construction
     * failed before that point.
     */
    @Override
    public void setAMapNaviOnlineCarHailingType(AMapNaviOnlineCarHailingType mAMapNaviOnlineCarHailingTypeList) {
        if (this.observer != null) {
            this.observer.setOnlineCarHailingType(mAMapNaviOnlineCarHailingTypeList);
        }

    }
}
