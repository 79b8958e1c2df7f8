/*
 * Connects a navigation core engine to the app's guidance and route listeners. Most core callbacks
 * are forwarded to one of the two listeners after a null check, so an absent listener drops the
 * event without error. When the core asks for network data through onRequestSend, a RouteTask or
 * GuideTask runs on a shared executor and posts the request. The response bytes go to a
 * main-looper Handler, which hands them back to the core through networkCallback. Route tasks also
 * store routeStatus and sortWeights, which onNewRouteError and
 * onUpdateOnlineCarHailingPathSortRule read later. Asset requests map a numeric type to a config
 * file, trying an asset loader before the context's asset manager.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.CrossImageInfo;
import com.autonavi.ae.guide.model.CruiseCongestionInfo;
import com.autonavi.ae.guide.model.CruiseFacilityInfo;
import com.autonavi.ae.guide.model.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.model.ExitDirectionInfo;
import com.autonavi.ae.guide.model.LaneInfo;
import com.autonavi.ae.guide.model.ManeuverInfo;
import com.autonavi.ae.guide.model.NaviFacility;
import com.autonavi.ae.guide.model.NaviInfo;
import com.autonavi.ae.guide.model.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;
import com.autonavi.amap.navicore.model.CoreNaviCongestionInfo;
import com.autonavi.amap.navicore.model.NaviCameraInfo;
import com.autonavi.amap.navicore.model.RouteNotifyData;
import com.autonavi.amap.navicore.model.SortRule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class NaviCoreObserverImpl implements AMapNaviCoreObserver {


    private GuideManager naviListener;
    private RouteListener routeListener;
    private AMapNaviCoreManager coreManager;

    /**
     * Stays null when the constructor returns early. Both task classes check it before posting, so
     * in that case their results are dropped.
     */
    private Handler handler = null;
    private Context context = null;
    /**
     * Holds -1 until a RouteTask finishes. After that it holds the status parsed by the most
     * recent route request, and onNewRouteError passes it on.
     */
    private int routeStatus = -1;
    /**
     * Comma-separated floats taken from the last online-car-hailing route result, read in the
     * order time, distance, toll, light.
     */
    private String sortWeights = null;
    /**
     * Last index and change flag received in onUpdateCurrentRoute, overwritten on every call.
     */
    private int currentRouteIndex;
    private boolean routeChanged;

    /**
     * The three values from the last onUpdateNotMutiRouteData call are kept here, but only the
     * second and third are forwarded.
     */
    private int notMutiRouteType;
    private int notMutiRouteValue;
    private int notMutiRouteCount;

    /**
     * Keeps the type the caller requested even when the config flag disables the feature. The
     * readers of this field check NaviConfig.onlineCarHailingEnabled themselves.
     */
    private AMapNaviOnlineCarHailingType onlineCarHailingType;


    public NaviCoreObserverImpl(Context context, AMapNaviCoreManager coreManager,
                           RouteListener routeListener, GuideManager naviListener) {

        // Set before the null check, so the type is NONE even when construction bails out with
        // every other reference left null.
        onlineCarHailingType = AMapNaviOnlineCarHailingType.NONE;
        if(context == null || coreManager == null) {
            return;
        }
        this.context = context;
        this.coreManager = coreManager;
        this.routeListener = routeListener;
        this.naviListener = naviListener;
        // Hands network responses back to the core on the main thread.
        this.handler = new Handler(this.context.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                // What 1 comes from RouteTask and 2 from GuideTask. Both are handled identically
                // by handing the result back to the core.
                switch(msg.what) {
                    case 1:
                    case 2:
                        try {
                            if(msg.obj != null && coreManager != null) {
                                RequestResult e = (RequestResult)msg.obj;
                                // The status is 100 when data is present and 6 otherwise. For
                                // example, a timed-out guide request posts a RequestResult with
                                // null data, and the core receives (requestId, 6, null).
                                NaviCoreObserverImpl.this.coreManager.networkCallback(e.requestId, e.data != null?100:6, e.data);
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    default:
                }
            }
        };
    }

    @Override
    public final boolean isPlaying() {
        // Voice state is a static query on GuideManager, but it is reported only when a guidance
        // listener was supplied; otherwise the answer is always false.
        return this.naviListener != null?GuideManager.isPlayingVoice():false;
    }

    @Override
    public final void onReroute(int type) {
        if(this.naviListener != null) {
            this.naviListener.onReroute(type);
        }
    }

    @Override
    public void onUpdateElecCameraInfo(CruiseFacilityInfo[] cruiseFacilityInfos) {
        if (this.naviListener != null) {
            this.naviListener.updateElecCameraInfo(cruiseFacilityInfos);
        }
    }

    @Override
    public final void onLocInfoUpdate(LocInfo pLocInfo) {
        if(this.naviListener != null) {
            this.naviListener.updateLocInfo(pLocInfo);
        }

    }

    @Override
    public final void onUpdateNaviInfo(NaviInfo[] pNaviInfos, ExitDirectionInfo exitDirectionInfo, NaviTravelDistanceInfo naviTravelDistanceInfo) {
        if(this.naviListener != null) {
            // Navigation info and travel distance are delivered before the exit direction, so the
            // listener already has the current guidance data when the exit update arrives.
            this.naviListener.updateNaviInfo(pNaviInfos, naviTravelDistanceInfo);
            this.naviListener.updateExitDirection(exitDirectionInfo);
        }

    }

    @Override
    public final void onUpdateSAPA(NaviFacility[] pNaviFacility) {
        if(this.naviListener != null) {
            this.naviListener.updateSapa(pNaviFacility);
        }

    }

    @Override
    public final void onUpdateViaPass(long viaId) {
        if(this.naviListener != null) {
            // The long id is narrowed to int, so ids above Integer.MAX_VALUE wrap to negative
            // values.
            this.naviListener.updateViaPoint((int)viaId);
        }

    }

    @Override
    public final void onUpdateBackupRoute(long[] arrAvoidroadid) {
        if(this.routeListener != null) {
            this.routeListener.onUpdateBackupRoute(arrAvoidroadid);
        }

    }

    @Override
    public final void onSuggestChangePath(long oldPathID, long newPathID, int calctime, String extparam) {
        if(this.naviListener != null) {
            this.naviListener.suggestChangePath(oldPathID, newPathID, calctime, extparam);
        }

    }

    @Override
    public final void onShowCrossImage(CrossImageInfo crossImageInfo) {
        if(this.naviListener != null) {
            this.naviListener.showCrossImage(crossImageInfo);
        }

    }

    @Override
    public final void onHideCrossImage(int index) {
        if(this.naviListener != null) {
            this.naviListener.hideCrossImage(index);
        }

    }

    @Override
    public final void onShowNaviLaneInfo(LaneInfo laneInfo) {
        if(this.naviListener != null) {
            this.naviListener.showNaviLaneInfo(laneInfo);
        }

    }

    @Override
    public final void onHideNaviLaneInfo() {
        if(this.naviListener != null) {
            this.naviListener.hideNaviLaneInfo();
        }

    }

    @Override
    public final void onUpdateMutiRouteData(int t, boolean iscurroute) {
        if(this.routeListener != null) {
            this.routeListener.onUpdateMutiRouteData(t, iscurroute);
        }

    }

    @Override
    public final void onUpdateNotMutiRouteData(int len, int st, int dt) {
        // All three arguments are cached, while the listener receives only st and dt.
        this.notMutiRouteType = len;
        this.notMutiRouteValue = st;
        this.notMutiRouteCount = dt;
        if(this.routeListener != null) {
            this.routeListener.onUpdateNotMutiRouteData(st, dt);
        }

    }

    @Override
    public final void onNewRouteNotifyData(RouteNotifyData routeNotifyData) {
        if(this.routeListener != null) {
            this.routeListener.onNewRouteNotifyData(routeNotifyData);
        }

    }

    @Override
    public final void onNewRouteError(CalcRouteInfo arg0) {//路线规划失败错误回调通知
        if(this.routeListener != null) {
            // Passes the status from the latest RouteTask along with the failure, or -1 if no
            // route request has finished yet.
            this.routeListener.onNewRouteError(arg0, this.routeStatus);
        }
    }


    @Override
    public final void onUpdateCurrentRoute(int index, boolean routechanged) {
        // The fields are updated before any listener call. The listener then sees the new index
        // first and, only when routechanged is true, a separate onRouteChanged afterwards.
        this.currentRouteIndex = index;
        this.routeChanged = routechanged;
        if(this.routeListener != null) {
            this.routeListener.onUpdateCurrentRoute(index);
        }

        if(this.routeChanged && this.routeListener != null) {
            this.routeListener.onRouteChanged();
        }

    }

    @Override
    public final void onShowNaviCamera(NaviCameraInfo[] pNaviCameraInfoList) {
        if(this.naviListener != null) {
            this.naviListener.showNaviCamera(pNaviCameraInfoList);
        }

    }

    @Override
    public final void onShowNaviManeuver(ManeuverInfo maneuverInfo, boolean isShowNaviGuide) {
        if (this.naviListener != null){
            this.naviListener.showNaviManeuver(maneuverInfo,isShowNaviGuide);
        }

    }

    @Override
    public final void onShowNaviIntervalCamera(NaviCameraInfo firstCamera, NaviCameraInfo secondCamera, int number) {
        if(this.naviListener != null) {
            this.naviListener.showNaviIntervalCamera(firstCamera, secondCamera, number);
        }

    }

    @Override
    public final SortRule onUpdateOnlineCarHailingPathSortRule() {
        try {
            boolean valid = false;
            // The rule is valid only when the feature is enabled in config and the stored type is
            // TRANSPORT or PICKUP. NONE, or a disabled feature, gives an invalid rule with default
            // weights.
            if (NaviConfig.onlineCarHailingEnabled && (this.onlineCarHailingType == AMapNaviOnlineCarHailingType.TRANSPORT ||
                    this.onlineCarHailingType == AMapNaviOnlineCarHailingType.PICKUP )) {
                valid = true;
            }
            SortRule rule = new SortRule();
            rule.isValid = valid;
            String[] weights = null;
            // Weights are parsed only for a valid rule. For example, "0.5,0.3,0.2" sets time 0.5,
            // distance 0.3 and toll 0.2, and leaves lightWeight at the SortRule default.
            if (this.sortWeights != null && valid) {
                weights = this.sortWeights.split(",");
            }

            if (weights != null && weights.length > 0) {
                for (int i = 0; i < weights.length; ++i) {
                    // Each entry is parsed even beyond the fourth, though such entries are then
                    // ignored. A non-numeric entry throws NumberFormatException, which is caught
                    // below and makes the method return null.
                    float val = Float.parseFloat(weights[i]);
                    switch (i) {
                        case 0:
                            rule.timeWeight = val;
                            break;
                        case 1:
                            rule.distanceWeight = val;
                            break;
                        case 2:
                            rule.tollWeight = val;
                            break;
                        case 3:
                            rule.lightWeight = val;
                    }
                }
            }

            return rule;
        } catch (Throwable t) {
            CrashReporter.report(t, "AMapNaviCoreObserverImpl", "onUpdateOnlineCarHailingPathSortRule");
            t.printStackTrace();
            return null;
        }
    }


    @Override
    public final void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo coreNaviCongestionInfo) {
        if(this.naviListener != null) {
            this.naviListener.updateTmcCongestionInfo(coreNaviCongestionInfo);
        }

    }

    @Override
    public final void onHasUpdateTMCLightBar() {//trafficbar
        if(this.naviListener != null) {
            this.naviListener.updateTmcLightBar();
        }

    }

    @Override
    public final void onUpdateCruiseCongestionInfo(CruiseCongestionInfo pCruiseCongestionInfo) {
        if(this.naviListener != null) {
            this.naviListener.updateCruiseCongestionInfo(pCruiseCongestionInfo);
        }

    }

    @Override
    public final void onUpdateCruiseFacility(CruiseFacilityInfo[] pCruiseFacilityInfoList) {
        if(this.naviListener != null) {
            this.naviListener.updateCruiseFacility(pCruiseFacilityInfoList);
        }

    }

    @Override
    public final void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo pCruiseTimeAndDistInfo) {
        if(this.naviListener != null) {
            this.naviListener.updateCruiseTimeAndDist(pCruiseTimeAndDistInfo);
        }

    }

    @Override
    public final void onPlayTTS(SoundInfo pSoundInfo) {
        if(this.naviListener != null) {
            this.naviListener.playTts(pSoundInfo);
        }

    }

    @Override
    public final void onPlayRing(int ntype) {
        String log = "onPlayRing type==> " + ntype;
        if(this.naviListener != null) {
            this.naviListener.playRing(ntype);
        }

    }

    @Override
    public final void onNaviStop(int stoptype) {
        if(this.naviListener != null) {
            // The stop type is shifted by one before forwarding, so a core value of 0 reaches the
            // listener as 1.
            this.naviListener.onNaviStop(stoptype + 1);
        }

    }

    @Override
    public final void onUpdateGPSSignalStrength(int strength) {
        if(this.naviListener != null) {
            this.naviListener.updateGpsSignalStrength(strength);
        }

    }

    @Override
    public final void onParallelRoadUpdate(LocParallelRoads paramLocParallelRoads) {
        if(this.naviListener != null) {
            this.naviListener.updateParallelRoad(paramLocParallelRoads);
        }

    }

    @Override
    public final void onRequestSend(boolean bQuickly, int requestId, int requestType, int triggerUuid, byte[] data) {
        // Quick requests are route requests, the rest are guidance requests.
        if(bQuickly) {
            // Each request runs on the executor so the network round trip stays off the calling
            // thread. The answer reaches the core later through the main-thread handler, keyed by
            // requestId.
            ExecutorPool.getInstance().execute(new NaviCoreObserverImpl.RouteTask(requestType, requestId, data));
        } else {
            ExecutorPool.getInstance().execute(new NaviCoreObserverImpl.GuideTask(requestType, requestId, data));
        }

    }

    /**
     * Stores the requested type and then tells the core the effective type: NONE whenever the
     * config flag is off. A null coreManager, left by an early constructor return, throws there
     * and is caught and reported.
     */
    public final void setOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        try {
            this.onlineCarHailingType = type;
            AMapNaviOnlineCarHailingType effective = type;
            if (!NaviConfig.onlineCarHailingEnabled) {
                effective = AMapNaviOnlineCarHailingType.NONE;
            }

            this.coreManager.setOnlineCarHailingType(effective.getValue());
        } catch (Throwable t) {
            CrashReporter.report(t, "AMapNaviCoreObserverImpl", "setAMapNaviOnlineCarHailingType");
            t.printStackTrace();
        }

    }

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public byte[] readRescourceAssetsFile(int type) {
        String log = "readRescourceAssetsFile===>type:" + type;
        try {
            String fileName = null;
            String result;
            switch(type) {
                case 32:
                    fileName = "navi/changeplay.bin";
                    break;
                case 33:
                    fileName = "navi/GSafeConfig.bin";
                    break;
                case 34:
                    fileName = "navi/default_config.bin";
                    break;
                case 35:
                    fileName = "navi/odd_config.bin";
                    break;
                case 36:
                    fileName = "navi/default_config_eng.bin";
                    break;
                case 37:
                    fileName = "navi/default_config_truck.bin";
                    break;
                case 38:
                    fileName = "navi/odd_config_truck.bin";
                    break;
                default:
                    break;
                // Placing default before case 64 does not change matching. Type 64 still selects
                // the road config, and only unlisted types fall into default.
                case 64:
                    fileName = "navi/road_config.bin";

            }
            long start = System.currentTimeMillis();
            // The asset loader is tried first. The elapsed time is measured around this call only.
            byte[] data = AssetLoader.getInstance().readFile(fileName);
            long diff = System.currentTimeMillis() - start;
            result = null;
            if (data != null) {
                result = "readFileContentsFromAssets ex  result length =" + data.length;
            }

            result = "readFileContentsFromAssets time for " + fileName + " : " + diff + " , " + (data == null);
            // Falls back to the context's asset manager when the loader returned null or an empty
            // array. An empty or null fileName makes the fallback return null too.
            return (data != null && data.length > 0) ? data : readAssetFile(fileName);
        } catch (Throwable t) {
            CrashReporter.report(t, "AMapNaviCoreObserverImpl", "readRescourceAssetsFile");
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an entire asset into memory in 1 KB chunks. It returns null for an empty name, on any
     * exception, or on OutOfMemoryError, and both streams are closed in the finally block either
     * way.
     */
    private byte[] readAssetFile(String fileName) {
        byte[] data = null;
        Object fis = null;
        ByteArrayOutputStream baos = null;
        String result;
        if(!TextUtils.isEmpty(fileName)) {
            try {
                fis = this.context.getAssets().open(fileName);
                baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length = -1;

                // For a non-zero length, InputStream.read returns at least one byte or -1 at end
                // of stream, so the loop stops only at the end of the asset.
                while((length = ((InputStream)fis).read(buffer, 0, buffer.length)) > 0) {
                    baos.write(buffer, 0, length);
                }


                data = baos.toByteArray();
                result = "readAssets===>fileName:" + fileName + ", result success!!!!";
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if(fis != null) {
                        ((InputStream)fis).close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if(baos != null) {
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return data;
    }

    /**
     * Performs a route request off the main thread and always posts a message with what 1 back to
     * the handler, whether or not the request succeeded.
     */
    public final class RouteTask implements Runnable {
        public int requestType;
        public int requestId;
        public final byte[] requestData;

        public RouteTask(int type, int reqId, byte[] data) {
            this.requestType = type;
            this.requestId = reqId;
            this.requestData = data;
        }

        @Override
        public final void run() {
            try {
                // The core's request bytes are treated as UTF-8 text and encoded back to UTF-8 for
                // each endpoint below.
                String e = new String(this.requestData, "UTF-8");
                String url = null;
                // Type 1 picks the driving endpoint and 102 the gateway endpoint. Any other type
                // leaves url null, though the car-hailing branch replaces it with its own
                // endpoint.
                switch(this.requestType) {
                    case 1:
                        url = "http://restapi.amap.com/v3/ae8/driving";
                        break;
                    case 102:
                        url = "http://restapi.amap.com/v4/gateway";
                }

                HttpResponse response = null;
                // Three paths follow. Type 102 posts to the gateway as-is. An enabled car-hailing
                // type posts to a car-hailing endpoint and records sort weights. Everything else
                // is encrypted and posted to the driving endpoint. Each path sets routeStatus from
                // its own parser.
                if(this.requestType == 102) {
                    response = ApiRequester.post(NaviCoreObserverImpl.this.context, url, this.requestType, e.getBytes("UTF-8"));
                    NaviCoreObserverImpl.this.routeStatus = ResponseParser.parseGatewayStatus(url, response);
                } else if(NaviConfig.onlineCarHailingEnabled && NaviCoreObserverImpl.this.onlineCarHailingType != AMapNaviOnlineCarHailingType.NONE) {
                    String result = getTsUrl(NaviCoreObserverImpl.this.onlineCarHailingType);
                    response = ApiRequester.post(NaviCoreObserverImpl.this.context, result, this.requestType, e.getBytes("UTF-8"));
                    RouteResult parseResult = ResponseParser.parseRouteResult(response);
                    if(response != null) {
                        NaviCoreObserverImpl.this.routeStatus = ResponseParser.parseTsStatus(result, response.headers, response.statusCode, parseResult);
                    } else {
                        // Without a response there are no headers or status code to parse, so the
                        // status is set to 2 directly.
                        NaviCoreObserverImpl.this.routeStatus = 2;
                    }

                    if(parseResult != null) {
                        // Saved for the sort rule the core requests later. It is kept only when a
                        // parsed result exists, so a failed request leaves the previous weights in
                        // place.
                        NaviCoreObserverImpl.this.sortWeights = parseResult.getSortWeights();
                    }
                } else {
                    byte[] result2 = ApiRequester.encryptBody("1.0", e.getBytes("UTF-8"));
                    response = ApiRequester.post(NaviCoreObserverImpl.this.context, url, this.requestType, result2);
                    NaviCoreObserverImpl.this.routeStatus = ResponseParser.parseDrivingStatus(url, response);
                }

                byte[] result3 = null;
                if(response != null) {
                    result3 = response.data;
                }

                if(NaviCoreObserverImpl.this.handler != null) {
                    // Response data, or null when no response came back, is delivered as message
                    // 1. A null reaches the core as status 6.
                    NaviCoreObserverImpl.this.handler.obtainMessage(1, new RequestResult(this.requestId, result3)).sendToTarget();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                CrashReporter.report(e, "rObserver", "RouteTask run");
                // Any failure still posts a null result, so the core gets a status-6 callback for
                // this requestId rather than no callback at all.
                if(NaviCoreObserverImpl.this.handler != null) {
                    NaviCoreObserverImpl.this.handler.obtainMessage(1, new RequestResult(this.requestId, null)).sendToTarget();
                }
            }
        }

        private String getTsUrl(AMapNaviOnlineCarHailingType type) {
            // PICKUP selects the pickup route endpoint. Every other type that reaches here, such
            // as TRANSPORT, selects the trip endpoint.
            return type == AMapNaviOnlineCarHailingType.PICKUP?"http://tsapi.amap.com/v1/route/pickup/driving":"http://tsapi.amap.com/v1/route/trip/driving";
        }
    }

    /**
     * Performs a guidance-side request, such as traffic, tunnels, enlarged intersections, route
     * counts or escort uploads, off the main thread. Results are posted as message 2.
     */
    public final class GuideTask implements Runnable {
        public int requestType;
        public int requestId;
        public final byte[] requestData;

        public GuideTask(int reqtype, int reqid, byte[] reqdata) {
            this.requestType = reqtype;
            this.requestId = reqid;
            this.requestData = reqdata;
        }

        @Override
        public final void run() {
            try {
                byte[] result = null;
                String host = "";
                byte[] data = this.requestData;
                // Types 2 and 103 share one endpoint, and 6, 7 and 10 share another. Types 102,
                // 104, 105 and any unlisted type leave host empty.
                switch (this.requestType) {
                    case 2:
                        host = "http://restapi.amap.com/v3/ae8/traffic/show";
                        break;
                    case 3:
                        host = "http://restapi.amap.com/opennavi/tunnel";
                        break;
                    case 6:
                    case 7:
                        host = "http://restapi.amap.com/v3/ae8/intersection/enlarged";
                        break;
                    case 8:
                        host = "http://restapi.amap.com/v3/ae8/route/count";
                        break;
                    case 10:
                        host = "http://restapi.amap.com/v3/ae8/intersection/enlarged";
                        break;
                    case 101:
                        host = "http://restapi.amap.com/v3/ae8/route/offline/report";
                        break;
                    case 102:
                    case 104:
                    case 105:
                    default:
                        break;
                    case 103:
                        host = "http://restapi.amap.com/v3/ae8/traffic/show";
                        break;
                    case 106:
                        host = "http://restapi.amap.com/v4/escort/upload";
                        break;
                    case 107:
                        host = "http://restapi.amap.com/v4/escort/stop";
                        break;
                }

                // Every type except 3, 106 and 107 has its body encrypted. Those three are sent
                // raw and authenticated with signed query parameters instead.
                if (3 != this.requestType
                        && 106 != this.requestType
                        && 107 != this.requestType) {
                    data = ApiRequester.encryptBody("1.0", requestData);
                }

                // An empty host ends the task without posting a message, so the core gets no
                // networkCallback for that requestId.
                if (host.length() == 0) {
                    return;
                }

                HttpRequest3 request = null;
                if (3 == this.requestType
                        || 106 == this.requestType
                        || 107 == this.requestType) {
                    // The signature is computed over a query built from the key alone, before ts
                    // and scode are added to the same map that becomes the request parameters.
                    Map<String, String> objects = new HashMap<>();
                    objects.put("key", AppKeyProvider.getKey(NaviCoreObserverImpl.this.context));
                    String ts = SignUtil.generateTs();
                    String query = ParamUtil.buildQuery(objects);
                    String scode = SignUtil.sign(NaviCoreObserverImpl.this.context, ts, query);
                    objects.put("ts", ts);
                    objects.put("scode", scode);
                    request = new HttpPostRequest(NaviCoreObserverImpl.this.context, host, data, null, objects);
                    // Both connection and socket timeouts are 20 seconds, for the POST path here
                    // and the GET path below.
                    request.setConnectionTimeout(20000);
                    request.setSoTimeout(20000);
                } else {
                    String logMsg = "request host==" + host;
                    // The other guidance types are sent with a GET request whose payload is the
                    // encrypted body.
                    request = new HttpGetRequest(NaviCoreObserverImpl.this.context, host, data, null);
                    request.setConnectionTimeout(20000);
                    request.setSoTimeout(20000);
                }

                // A null response leaves result null, which the handler turns into status 6.
                HttpResponse response = HttpClient.execute(true, request);
                if (response != null) {
                    result = response.data;
                }

                if (NaviCoreObserverImpl.this.handler != null) {
                    NaviCoreObserverImpl.this.handler.obtainMessage(2, new RequestResult(this.requestId, result)).sendToTarget();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                // The report tag includes both request type and id, so failures of different
                // endpoints can be told apart.
                CrashReporter.report(t, "gObserver", "GuideTask run(" + this.requestType + "," + this.requestId + ")");
                if (NaviCoreObserverImpl.this.handler != null) {
                    NaviCoreObserverImpl.this.handler.obtainMessage(2, new RequestResult(this.requestId, null)).sendToTarget();
                }
            }

        }
    }

}
