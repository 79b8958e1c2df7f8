/*
 * Shows a map that locates the user once and then marks nearby places matching the title of the
 * LoanListBean passed in the "KeyWord" extra, so the user can call a chosen place. Enabling
 * my-location on the map makes AMap call activate, which starts a single high-accuracy fix.
 * onLocationChanged forwards that fix to the map and starts a POI search in the fix's city, and
 * onPoiSearched replaces the place list and calls addPoiMarkers. poiItems, markerOptions and
 * markers are kept in the same order, so a marker's index finds its PoiItem, which becomes
 * selectedPoi. Pressing the call view asks for CALL_PHONE, and the permission result dials the
 * selected place's number or offers a chooser.
 */
package com.galritia.platform.view.activity.loantoolbox;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.loanToolBox.LoanListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.module.common.utils.ScreenUtil;
import com.galritia.platform.ui.base.BaseActivity;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;

public class LoanMapActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.OnMyLocationChangeListener, LocationSource, AMap.OnCameraChangeListener {

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.scroll_down_layout)
    public ScrollLayout mScrollLayout;
    @BindView(R.id.text_foot)
    public TextView mTextFoot;
    @BindView(R.id.root)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.key_word_name)
    public TextView mKeyWordName;
    @BindView(R.id.address_tv)
    public TextView mAddressTv;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    private AMap map;
    private MyLocationStyle locationStyle;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption;
    private LocationSource.OnLocationChangedListener locationListener;

    private LatLng currentLatLng;
    private String currentAddress;

    /**
     * Holds the latest search results; markerOptions and markers are built from it in the same
     * order, so index i in each list refers to the same place.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    private ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
    private ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Last marker of the latest batch, whose info window is opened and whose place is preselected.
     */
    private Marker poiMarker;

    /**
     * Passed to requestPermissions when the call view is pressed; onRequestPermissionsResult reads
     * only the first grant result, which belongs to this single entry.
     */
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * Request code shared by onViewClicked and the case label in onRequestPermissionsResult; it
     * must stay a constant to be usable as that label.
     */
    private final int callPermissionRequestCode = 200;

    /**
     * Search keyword, taken from the loan bean's title in initView and reused by every POI search.
     */
    private String keyWord;
    /**
     * Place whose phone numbers the call view uses; while it is null, a granted call permission
     * does nothing.
     */
    private PoiItem selectedPoi;

    private LoanListBean loanBean;
    private String loanTid;


    /**
     * Dials strPhone at once with ACTION_CALL, but only if CALL_PHONE is granted at that moment;
     * otherwise it returns without any message. Both the single-number path and the chooser end
     * here.
     */
    private void callPhone(String strPhone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + strPhone);
            intent.setData(data);
            startActivity(intent);

        }
    }

    @Override
    public void initData() {
        // The bottom sheet travels between fully open (offset 0) and half the screen height, so a
        // 1920 px tall screen gives a max offset of 960 px. The exit offset is 150 dp converted to
        // pixels, and exit is allowed so the sheet can collapse to that strip.
        mScrollLayout.setMinOffset(0);
        mScrollLayout.setMaxOffset((int) (ScreenUtil.getScreenHeight(this) * 0.5));
        mScrollLayout.setExitOffset(ScreenUtil.dip2px(this, 150));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(scrollListener);
        // The sheet starts collapsed with a fully transparent background; onScrollProgressChanged
        // sets the alpha after that.
        mScrollLayout.setToExit();
        mScrollLayout.getBackground().setAlpha(0);

        // Tapping the root layout collapses the sheet, and tapping the footer text opens it.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.scrollToExit();
            }
        });
        mTextFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.setToOpen();
            }
        });

    }

    private ScrollLayout.OnScrollChangedListener scrollListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            //底部的TextView
            if (currentStatus.equals(ScrollLayout.Status.EXIT) || currentStatus.equals(ScrollLayout.Status.OPENED)) {
                mTextFoot.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                // Alpha falls as progress rises: progress 0.4 gives 255 * 0.4 = 102 and alpha 153.
                // Progress above 1 is clamped, so alpha bottoms out at 0. Negative progress leaves
                // the alpha unchanged.
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollLayout.getBackground().setAlpha(255 - (int) precent);
            }
            mTextFoot.setVisibility(View.VISIBLE);
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        checkGpsEnabled();
        // The caller must put a LoanListBean under the "KeyWord" extra; its title becomes both the
        // screen title and the search keyword.
        loanBean = (LoanListBean) getIntent().getSerializableExtra("KeyWord");

        keyWord = loanBean.getTitle();
        loanTid = loanBean.getTid();

        mStatusBarTitle.setText(keyWord);
        // MapView must get onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward onResume, onPause, onSaveInstanceState and onDestroy in the same
        // way.
        mMapView.onCreate(savedInstanceState);
        map = mMapView.getMap();

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setAllGesturesEnabled(true);
        initMap();

    }


    private void initMap() {
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        locationStyle = new MyLocationStyle();
        // Location updates are refreshed every 5000 ms, and the accuracy circle's stroke and fill
        // are fully transparent (alpha 0).
        locationStyle.interval(5000);
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        map.setMyLocationStyle(locationStyle);
        locationStyle.myLocationType(1);
        locationStyle.showMyLocation(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setLogoBottomMargin(-50);
        map.setTrafficEnabled(true);
        // Registering this activity as the location source and enabling my-location makes the map
        // call activate, which starts the location client.
        map.setLocationSource(this);
        map.setMyLocationEnabled(true);
        // The map's own location updates recenter the camera in onMyLocationChange; camera changes
        // are received but ignored.
        map.setOnMyLocationChangeListener(this);
        map.setOnCameraChangeListener(this);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_loan_map;
    }

    /**
     * Scans the current batch linearly for the tapped marker. The matching index selects the
     * PoiItem at the same position, and the marker's title and snippet fill the info views. A
     * marker not in the list changes nothing. Returns false in every case.
     */
    private boolean selectMarker(Marker marker) {
        for (int i = 0; i < markers.size(); i++) {
            if (marker.equals(markers.get(i))) {
                mKeyWordName.setText(markers.get(i).getTitle());
                mAddressTv.setText(markers.get(i).getSnippet());
                selectedPoi = poiItems.get(i);
            }
        }
        return false;
    }

    @Override
    public void onMyLocationChange(Location location) {
        double currentLat = location.getLatitude();
        double currentLon = location.getLongitude();
        final LatLng currentLatlng = new LatLng(currentLat, currentLon);
        // Camera target is the new position at zoom 17, tilt 90 and bearing 0, animated rather
        // than jumped to.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatlng, 17f, 90f, 0f));
        map.animateCamera(mCameraUpdate);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Keeps the map's listener so onLocationChanged can hand fixes to it. The client is built
        // only while it is null, so a second activate without a deactivate in between starts no
        // new fix.
        locationListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次。
            //设置定位参数
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged skip forwarding and searching. The client
        // is stopped, destroyed and nulled so the next activate builds a fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Builds one flat, non-draggable marker option per PoiItem in list order, using the item's
     * title and snippet. markerOptions is appended to, so callers clear it first to keep the
     * markers index-aligned with poiItems.
     */
    public void addPoiMarkers() {
        for (int i = 0; i < poiItems.size(); i++) {
            PoiItem item = poiItems.get(i);
            MarkerOptions markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.location_icon)));
            markerOption.position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
            markerOption.setFlat(true);
            markerOption.draggable(false);
            markerOption.title(poiItems.get(i).getTitle());
            markerOption.snippet(poiItems.get(i).getSnippet());
            markerOptions.add(markerOption);
        }
        // The last placed marker is preselected: with three results, the third place fills the
        // name and address views and becomes selectedPoi.
        markers = map.addMarkers(markerOptions, true);
        poiMarker = markers.isEmpty() ? null : markers.get(markers.size() - 1);
        if (poiMarker != null) {
            poiMarker.showInfoWindow();
        }
        // The option-count guard means an empty result leaves the info views and the selection
        // untouched.
        if (markerOptions.size() > 0) {
            mKeyWordName.setText(poiMarker.getOptions().getTitle());
            mAddressTv.setText(poiMarker.getOptions().getSnippet());
            selectedPoi = poiItems.get(poiItems.size() - 1);
        }
        // The click listener is set again for each batch; taps go to selectMarker.
        map.setOnMarkerClickListener(marker -> selectMarker(marker));
    }

    /**
     * When the GPS provider is off, shows a dialog that back presses and outside taps cannot
     * dismiss. Its neutral button opens the system location settings, and its positive button only
     * closes the dialog.
     */
    public void checkGpsEnabled() {
        LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean isEnabled = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!isEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage("为了更好的为您服务，请您打开您的GPS!");
            builder.setCancelable(false);
            builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Runs an asynchronous keyword search limited to the given city, nearest results first. It
     * fetches only the first page, so at most 50 places come back. Results arrive in
     * onPoiSearched.
     */
    public void searchPoi(String keyWord, String cityCode) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setDistanceSort(true);
        query.setCityLimit(true);
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The position is stored before the error check, so a failed fix sets it too.
        currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (locationListener != null) {
            // Error code 0 means success: the fix goes to the map's listener to draw the user's
            // position, and the keyword search runs in the fix's city. Because the client asks for
            // one fix, this happens once per activate.
            if (aMapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(aMapLocation);

                // The address is city, district, street, number and AOI name joined with no
                // separators.
                currentAddress = aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getAoiName();
                searchPoi(keyWord, aMapLocation.getCityCode());

            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("xxx", "errText = " + errText);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Results replace poiItems before markers are added, so the marker indices line up
     * with the list positions.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or empty search returns early and leaves the previous markers and selection in
        // place.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        // Old markers are removed from the map before the lists are rebuilt, so no stale pins
        // remain.
        for (Marker oldMarker : markers) {
            oldMarker.remove();
        }
        poiItems.clear();
        markerOptions.clear();
        poiItems.addAll(poiResult.getPois());
        addPoiMarkers();
        for (PoiItem item : poiResult.getPois()) {
            Log.e("xxx", "onPoiSearched  getBusinessArea = " + item.getBusinessArea());
            Log.e("xxx", "onPoiSearched  getAdName = " + item.getAdName());
            Log.e("xxx", "onPoiSearched  getTel = " + item.getTel());
            Log.e("xxx", "onPoiSearched  getTitle = " + item.getTitle());
            Log.e("xxx", "onPoiSearched  getSnippet = " + item.getSnippet());
            Log.e("xxx", "onPoiSearched  getCityName = " + item.getCityName());
            Log.e("xxx", "onPoiSearched  getProvinceName = " + item.getProvinceName());
            Log.e("xxx", "onPoiSearched  getPoiId = " + item.getPoiId());
            Log.e("xxx", "================================= = \n");
        }
    }

    /**
     * The M target matches Activity.requestPermissions. The back image calls onBackPressed. The
     * call view asks for CALL_PHONE, and the answer arrives in onRequestPermissionsResult.
     */
    @OnClick({R.id.status_bar_left_image, R.id.poi_call, R.id.poi_navi_icon})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.poi_call:
                requestPermissions(permissions, callPermissionRequestCode);
                break;
        }
    }

    // activity中处理Android6.0权限申请结果
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (permsRequestCode) {
            case callPermissionRequestCode:
                // Only the first grant result is read, which matches the single permission
                // requested.
                boolean getCallPhonePermission = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (getCallPhonePermission) {
                    if (selectedPoi != null) {

                        // A tel string with semicolon-separated numbers, such as "111;222", splits
                        // into two entries and opens the chooser. A single number is dialed
                        // directly, and an empty tel shows a toast.
                        if (!TextUtils.isEmpty(selectedPoi.getTel())) {
                            String[] phoneArr = selectedPoi.getTel().split(";");
                            if (phoneArr.length == 1) {
                                callPhone(phoneArr[0]);
                            } else {
                                showPhoneChooser(phoneArr);
                            }
                        } else {
                            CustomToast.toastMessage(this, "没有预留电话");
                        }
                    }
                } else {
                    CustomToast.toastMessage(this, "没有权限操作这个请求");
                }
                break;
        }
    }

    /**
     * Lists the numbers in a dialog; tapping an entry dials that number through callPhoneFrom,
     * which still checks the permission again.
     */
    private void showPhoneChooser(String[] phones) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("联系电话");
        builder.setItems(phones, (dialog, position) -> callPhoneFrom(this, phones[position]));
        builder.show();
    }

    /**
     * Static bridge into the private callPhone of the given activity.
     */
    public static void callPhoneFrom(LoanMapActivity activity, String phoneNumber) {
        activity.callPhone(phoneNumber);
    }
}
