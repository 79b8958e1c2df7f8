/*
 * Builds the home screen: a product list, two message banners with an unread badge, an area picker
 * and shortcut buttons that open other screens. The area code held in posCode is the shared state,
 * and every change to it triggers requestNewGoods. It can come from the stored Constant values, a
 * picker choice or a location result. Each server call names an endpoint on an ApiRequest run by
 * HttpManager, and its listener fills the views and ends the pull-to-refresh. When the message
 * response sets is_popup, a second "getDialog" call follows, and the dialog's buttons are handled
 * by handlePopupButton.
 */
package com.galritia.platform.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.OnNoticeItemClickListener;
import com.veltefen.aar.core.RequestParams;
import com.veltefen.aar.core.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.MessageEvent;
import com.veltefen.aar.core.DialogHelper;
import com.veltefen.aar.core.UpdateManager;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.veltefen.aar.core.TrackingEvents;
import org.greenrobot.eventbus.Subscribe;
import com.veltefen.aar.core.OnRefreshListener;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.adpater.ImageAdapter;
import com.galritia.platform.adpater.homeAdpater.EcommendAdapter;
import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.common.Bean.homeecommend.EcommendBean;
import com.galritia.platform.module.common.Bean.homeecommend.HomeDialogBean;
import com.galritia.platform.module.common.Bean.homeecommend.NewMsgBean;
import com.galritia.platform.module.common.Bean.homepage.VersionBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.OrderRejectionMarketActivity;
import com.galritia.platform.view.activity.PhoneVerifyActivity;
import com.galritia.platform.view.activity.WebViewActivity;
import com.galritia.platform.view.activity.house.ConsultActivity;
import com.galritia.platform.view.activity.house.TaskActivity;
import com.galritia.platform.view.activity.loantoolbox.LoanToolBoxActivity;
import com.galritia.platform.view.activity.nonlendbusiness.NonLendingBusinessActivity;
import com.galritia.platform.view.activity.noteslist.NotesListActivity;
import com.galritia.platform.view.activity.readcard.ReadIDCardActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面fragment
 */
public class HomeFragment extends Fragment implements AMapLocationListener {
    /**
     * Bound by ButterKnife in onCreateView. It receives a freshly built adapter every time
     * requestNewGoods runs.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;


    /**
     * Text banner over the message list; newMsgListener sets its data, click handler and
     * animation.
     */
    @BindView(R.id.tv_banner)
    public TextBannerView mTvBanner;


    /**
     * Shows the area name, and a click on it opens the area picker; it is written after a picker
     * choice or a location result, or restored from Constant.ADDRESS.
     */
    @BindView(R.id.address)
    public TextView mAddress;

    /**
     * Image carousel backed by imageAdapter, which shows the same message list as mTvBanner.
     */
    @BindView(R.id.auto_banner)
    public Banner mAutoBanner;
    /**
     * Rebuilt on every product-list click, so it only holds the last event posted.
     */
    private MessageEvent serviceEvent;
    /**
     * Starts as "1" until a stored code, a picker selection or a location result replaces it. It is sent as
     * "poscode" to getNewGoods and as the data of the product-list event.
     */
    private String posCode = "1";//区域编码

    /**
     * Assigned in requestNewGoods after the request is handed to HttpManager. ecommendListener
     * writes results into whichever adapter this field holds when the response arrives.
     */
    private EcommendAdapter ecommendAdapter;
    /**
     * Load-more is disabled. The success and error paths of all three listeners call
     * finishRefresh, so the spinner stops whichever response comes back.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Starts empty and is replaced by the list from a successful getNewGoods response; new
     * adapters are built over its current value.
     */
    private List<EcommendBean.EcommendItme> ecommendList = new ArrayList<>();

    /**
     * Unread badge, hidden when the server count is 0.
     */
    @BindView(R.id.new_msg_count)
    public TextView mNewMsgCount;

    //通知list数据
    private List<NewMsgBean.NewMsgItme> newMsgList = new ArrayList<>();
    //高德地图定位
    private AMapLocationClient locationClient = null;
    /**
     * Created in startLocation only, so it stays null when location was never started.
     */
    private AMapLocationClientOption locationOption = null;

    //新消息数
    private int newMsgCount = 0;

    /**
     * Created in initBanner. onCreateView calls initBanner before requestNewMsg, so the adapter
     * exists when newMsgListener calls replaceData.
     */
    private ImageAdapter imageAdapter;

    /**
     * Top-level areas for the picker. It is empty until getAddress succeeds, and initAddressData
     * then swaps in the server list.
     */
    private List<AreaAddressBean> areaAddressList = new ArrayList<>();
    /**
     * Built by initAddressData in the same order as areaAddressList, so index i holds the city
     * names of area i.
     */
    private ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();

    /**
     * Position 0 is the button shown as "right" and position 1 the one shown as "left" in
     * popupListener. Type 0 sends a "setNoUpdate" request with no listener, type 1 opens the
     * button's URL in WebViewActivity, and any other type does nothing.
     */
    private void handlePopupButton(BaseResultEntity<HomeDialogBean> jsonObject, int position) {
        if (jsonObject.getData().getPopup_button().get(position).getType() == 0) {
            ApiRequest request = new ApiRequest(null, (RxAppCompatActivity) getActivity(), "setNoUpdate");
            HttpManager.getInstance().doHttpDeal(request);
        } else if (jsonObject.getData().getPopup_button().get(position).getType() == 1) {
            WebViewActivity.start(getContext(), "更新产品", jsonObject.getData().getPopup_button().get(position).getUrl());
        }
    }
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the no-argument constructor and sets no arguments bundle.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * ButterKnife sends a click on any listed id here. Three ids share the product-list event and
     * two share the area picker.
     */
    @OnClick({R.id.note_tips, R.id.button_toKF, R.id.rel_home_sd, R.id.cplb, R.id.app_name, R.id.more_tv, R.id.address, R.id.sjeysyz, R.id.sfzyz, R.id.jzb, R.id.dkgjx, R.id.wtcz, R.id.ffkyw})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.note_tips:
                openNotesList();
                break;
            case R.id.button_toKF:
            case R.id.cplb:
            case R.id.more_tv:
                // A new event is built for each click, with the current posCode as its value, and
                // posted on the default EventBus before the click is tracked.
                serviceEvent = new MessageEvent();
                serviceEvent.setType(1118482);
                serviceEvent.setValue(posCode);
                EventBus.getDefault().post(serviceEvent);
                TrackingEvents.PRODUCT_LIST_CLICK.track();
                break;
            case R.id.rel_home_sd://打回订单
                startActivity(new Intent(getActivity(), OrderRejectionMarketActivity.class));
                TrackingEvents.DROP_ORDERS_LIST_CLICK.track();
                break;
            case R.id.app_name:
            case R.id.address:
                showAddressPicker();
                break;
            case R.id.ffkyw:
                TrackingEvents.PERIPHERAL_BUSINESS_CLICK.track();
                startActivity(new Intent(getContext(), NonLendingBusinessActivity.class));
                break;
            case R.id.jzb:
                startActivity(new Intent(getContext(), TaskActivity.class));
                break;
            case R.id.dkgjx:
                startActivity(new Intent(getContext(), LoanToolBoxActivity.class));
                break;
            case R.id.wtcz:
                startActivity(new Intent(getContext(), ConsultActivity.class));
                break;
            case R.id.sjeysyz:
                startActivity(new Intent(getContext(), PhoneVerifyActivity.class));
                break;
            case R.id.sfzyz://证件核查--> 读取身份证
                TrackingEvents.ID_VERIFICATION_CLICK.track();
                startActivity(new Intent(getContext(), ReadIDCardActivity.class));
                break;
        }
    }

    /**
     * Builds a single-level picker over areaAddressList, so only options1 picks an area. A choice
     * updates posCode and the label, saves both to Constant and reloads the product list.
     */
    private void showAddressPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address = "";
                // Before getAddress has returned, the list is empty. The address then stays "" and
                // posCode keeps its value, yet the label and Constant.ADDRESS are still set to ""
                // and goods are reloaded.
                if (areaAddressList.size() > 0) {
                    address = areaAddressList.get(options1).getPickerViewText();
                    posCode = areaAddressList.get(options1).getId();
                }
                if (cityNameList.size() > 0 && cityNameList.get(options1).size() > 0) {
                    String cityName = cityNameList.get(options1).get(options2);
                }
                // Saving to Constant lets a later onCreateView restore this area when
                // Constant.isLocation is false.
                Constant.ADDRESS = address;
                mAddress.setText(address);
                Constant.posCode = posCode;
                requestNewGoods();
                Log.e("wkm", "poscode:========" + posCode);
            }
        }).setLineSpacingMultiplier(2.3f)
                .setTitleText("")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setTitleSize(16)
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setContentTextSize(16)
                .build();
        // The picker keeps the list reference it is given here. A picker opened before getAddress
        // returns shows the empty list, because initAddressData replaces the field rather than
        // filling it.
        pvOptions.setPicker(areaAddressList);
        pvOptions.show();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewContent = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come first, because every @BindView field used below is null until then.
        ButterKnife.bind(this, viewContent);
        // When the flag is true, goods are requested later from the location callback or the
        // denial path. Otherwise the saved area is restored and goods load at once.
        // onLocationChanged clears the flag, so views created after a location result reuse the
        // saved values.
        if (Constant.isLocation) {
            requestLocationPermission();
        } else {
            mAddress.setText(Constant.ADDRESS);
            // An empty stored code keeps the current posCode, "1" on a new fragment.
            if (!TextUtils.isEmpty(Constant.posCode)) {
                posCode = Constant.posCode;
            }
            requestNewGoods();
        }
        // Must run before requestNewMsg so that imageAdapter exists for newMsgListener.
        initBanner();
        requestNewMsg();//获取新的消息
        requestAddress();
        // Asks the SDK whether the server has a newer build; checkVersion is not called on this
        // path.
        PgyerSDKManager.checkSoftwareUpdate(getActivity());//蒲公英，获取服务端是否有新版本


        // A pull reloads messages and goods but not the area list.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestNewMsg();//获取新的消息
                requestNewGoods();
            }
        });
        return viewContent;
    }


    /**
     * On ret 200, a non-empty parsed list goes to initAddressData. Any other code, an empty list
     * or an error leaves the picker data unchanged, and errors only reach the base onError.
     */
    public void requestAddress() {
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                BaseResultEntity jsonObject = (BaseResultEntity) o;
                if (jsonObject.getRet() == 200) {
                    GsonUtil gsonUtil = new GsonUtil();
                    // getData() on the raw entity carries no element type. The data is written
                    // back to JSON and read again with a TypeToken to get typed AreaAddressBean
                    // objects.
                    List<AreaAddressBean> dataBeans = gsonUtil.fromJsonWithType(gsonUtil.toJson(jsonObject.getData()), new TypeToken<List<AreaAddressBean>>() {
                    }.getType());

                    if (dataBeans != null && dataBeans.size() > 0) {
                        initAddressData(dataBeans);
                    }
                }
            }
        }, (RxAppCompatActivity) getActivity(), "getAddress");
        HttpManager.getInstance().doHttpDeal(request);
    }

    //处理住址信息
    private void initAddressData(List<AreaAddressBean> jsonBean) {
        // Example: areas X with cities [A, B] and Y with [C] add [[A, B], [C]] to cityNameList.
        // Rows are appended after any rows already present.
        areaAddressList = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> province = new ArrayList<>();

            ArrayList<ArrayList<String>> nodeList_city = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                String cityName = jsonBean.get(i).getCity().get(c).getName();
                province.add(cityName);
            }
            cityNameList.add(province);
        }
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {
        Log.e("wkm", "启动定位了----");
        // Asks for coarse and fine location together. Granting starts one location fix, and denial
        // goes to onLocationDenied, so goods are requested on both paths.
        PermissionRequest.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(list -> startLocation(list))
                .onDenied(list -> onLocationDenied(list))
                .start();
    }


    //定位
    private void startLocation(@NonNull List<String> permissions) {
        // Uses the application context, which outlives the activity. The client is stopped and
        // released in onDestroy.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        // 高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);
        locationOption.setInterval(5000);//设置定位时间间隔
        // Asks for a single fix, so onLocationChanged is expected once per startLocation call.
        locationOption.setOnceLocation(true);//设置单次定位
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 定位拒绝
     */
    private void onLocationDenied(@NonNull List<String> permissions) {
        // Denial is passed to PermissionRequest.checkDenied, and goods are then requested with the
        // current code.
        PermissionRequest.checkDenied(getActivity(), permissions);
        // Without this call, denying permission on a first launch would leave the product list
        // unloaded.
        requestNewGoods();
    }

    /*
     * 定位的监听回调接口
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Cleared before the result is checked, so a failed fix is not retried when the view is
        // next created.
        Constant.isLocation = false;
        // Error code 0 means success. The adcode becomes posCode and is saved before
        // requestNewGoods, which reads the field. The city name replaces Constant.ADDRESS only
        // when it is non-empty, and otherwise the previous address stays on the label.
        if (amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            posCode = amapLocation.getAdCode();//根据高德获取区域的编码
            Constant.posCode = posCode;
            requestNewGoods();
            //获取定位城市
            if (!TextUtils.isEmpty(amapLocation.getCity())) {
                Constant.ADDRESS = amapLocation.getCity();
            }
            mAddress.setText(Constant.ADDRESS);
        } else {
            //定位失败
            mAddress.setText(Constant.ADDRESS);
            // A failed fix still loads goods, using whatever posCode already holds.
            requestNewGoods();
        }
    }

    private void requestNewGoods() {
        ApiRequest request = new ApiRequest(ecommendListener, (RxAppCompatActivity) getActivity(), "getNewGoods");
        RequestParams requestParams = new RequestParams();
        // The only parameter is the current posCode, so the list always matches the most recently
        // set area.
        requestParams.addProperty("poscode", posCode);
        request.setRequestBody(requestParams);
        HttpManager.getInstance().doHttpDeal(request);
        // A new adapter over the current ecommendList is attached on every call, together with a
        // new layout manager.
        ecommendAdapter = new EcommendAdapter(getContext(), ecommendList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(ecommendAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * On ret 200, the data is cast to EcommendBean and its list goes to the adapter; on any other
     * code, the server message is shown as a toast.
     */
    private ApiListener ecommendListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
            swipeRefreshLayout.finishRefresh();
        }

        @Override
        public void onNext(Object o) {

            BaseResultEntity jsonObject = (BaseResultEntity) o;
            int ret = jsonObject.getRet();
            String msg = jsonObject.getMsg();
            if (ret == 200) {
                ecommendList = ((EcommendBean) jsonObject.getData()).getList();
                ecommendAdapter.setItems(ecommendList);
            } else {
                CustomToast.toastMessage(getContext(), msg);
            }
            swipeRefreshLayout.finishRefresh();
        }
    };

    /**
     * Both banners share newMsgList; a click at any position opens the notes list, whatever the
     * item.
     */
    public void initBanner() {
        imageAdapter = new ImageAdapter(getActivity(), newMsgList);
        mAutoBanner.setAdapter(imageAdapter);
        mAutoBanner.setBannerGalleryEffect(12, 8);
        mAutoBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openNotesList();
            }
        });
        mAutoBanner.start();
    }


    /**
     * Shared by the note_tips button, the image banner and the text banner items.
     */
    public void openNotesList() {
        startActivity(new Intent(getContext(), NotesListActivity.class));
    }


    @Subscribe
    public void onEvent(String pushKey) {

    }

    public void requestNewMsg() {
        // Sends no parameters; the result goes to newMsgListener.
        ApiRequest request = new ApiRequest(newMsgListener, (RxAppCompatActivity) getActivity(), "getNewMsg");
        HttpManager.getInstance().doHttpDeal(request);
    }

    private final ApiListener newMsgListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            swipeRefreshLayout.finishRefresh();
            Log.e("xxx", "xxx HomeFragment NewMsgListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object obj) {

            // The full response is logged as JSON before ret is checked.
            BaseResultEntity<NewMsgBean> jsonObject = (BaseResultEntity) obj;
            int ret = jsonObject.getRet();
            String msg = jsonObject.getMsg();
            Log.e("xxx", "NewMsgListener = " + new GsonUtil().toJson(jsonObject));
            if (ret == 200) {
                newMsgList = ((NewMsgBean) jsonObject.getData()).getTop();
                // Example: newNum 3 shows the badge with "3", and newNum 0 hides it.
                newMsgCount = ((NewMsgBean) jsonObject.getData()).getNewNum();//获取新消息条数
                // Both banners get the same top list, and the text banner's click handler is set
                // again on each successful response.
                mTvBanner.setDatas(newMsgList);
                imageAdapter.replaceData(newMsgList);
                mTvBanner.setItemOnClickListener(new OnNoticeItemClickListener() {
                    @Override
                    public void onItemClick(NewMsgBean.NewMsgItme newMsgItme, int index) {
                        openNotesList();
                    }
                });
                mTvBanner.startViewAnimator();
                if (newMsgCount == 0) {
                    mNewMsgCount.setVisibility(View.GONE);
                } else {
                    mNewMsgCount.setVisibility(View.VISIBLE);
                    mNewMsgCount.setText(String.valueOf(newMsgCount));
                }
                // Any non-zero is_popup triggers a "getDialog" request, handled by popupListener.
                if (((NewMsgBean) jsonObject.getData()).getIs_popup() != 0) {
                    ApiRequest request = new ApiRequest(popupListener, (RxAppCompatActivity) getActivity(), "getDialog");
                    HttpManager.getInstance().doHttpDeal(request);
                }
            } else {
                CustomToast.toastMessage(getContext(), msg);
            }
            swipeRefreshLayout.finishRefresh();
        }
    };
    private final ApiListener popupListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            swipeRefreshLayout.finishRefresh();
            Log.e("xxx", "xxx HomeFragment NewMsgListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object obj) {
            // The lambdas below capture this response, so the button handlers read the buttons
            // from the same data the dialog was built from.
            BaseResultEntity<HomeDialogBean> jsonObject = (BaseResultEntity) obj;
            int ret = jsonObject.getRet();
            String msg = jsonObject.getMsg();
            Log.e("xxx", "NewMsgListener = " + new GsonUtil().toJson(jsonObject));
            if (ret == 200) {
                // The dialog needs data with at least one button. A ret of 200 without buttons
                // shows nothing but still ends the refresh.
                if (jsonObject.getData() != null && jsonObject.getData().getPopup_button() != null && jsonObject.getData().getPopup_button().size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", jsonObject.getData().getTitle());
                    bundle.putString("message", jsonObject.getData().getPopup_content());
                    bundle.putString("right", jsonObject.getData().getPopup_button().get(0).getTitle());
                    // Example: with one button, no "left" title is set and a null second listener
                    // is passed; with two, both are set. Buttons beyond the second are not shown.
                    if (jsonObject.getData().getPopup_button().size() != 1) {
                        bundle.putString("left", jsonObject.getData().getPopup_button().get(1).getTitle());
                    }
                    DialogHelper.createDialog(getContext(), bundle, (dialogInterface, i) -> {
                                handlePopupButton(jsonObject, 0);
                                dialogInterface.dismiss();
                            },
                            jsonObject.getData().getPopup_button().size() == 1 ? null : ((dialogInterface, i) -> {
                                handlePopupButton(jsonObject, 1);
                                dialogInterface.dismiss();
                            }));
                }
            } else {
                CustomToast.toastMessage(getContext(), msg);
            }
            swipeRefreshLayout.finishRefresh();
        }
    };

    /**
     * 检查版本升级
     */
    public void checkVersion() {
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object obj) {
                super.onNext(obj);
                BaseResultEntity<VersionBean> jsonObject = (BaseResultEntity) obj;
                if (jsonObject.getRet() == 200) {
                    GsonUtil gsonUtil = new GsonUtil();
                    VersionBean versionBean = gsonUtil.fromJson(gsonUtil.toJson(jsonObject.getData()), VersionBean.class);
                    if (getVersionCode() < Integer.parseInt(versionBean.getInfo().getCode())) {
                        // The APK is saved under the app's external files directory, in a download
                        // subfolder.
                        String path = getContext().getExternalFilesDir(null).toString() + "/download/";
                        String name = "GalriTia" + versionBean.getInfo().getCode() + ".apk";
                        // The file names come from the server code. For example, code "15" gives
                        // "GalriTia15.apk" and the old name "GalriTia14.apk".
                        String nameOld = "GalriTia" + (Integer.parseInt(versionBean.getInfo().getCode()) - 1) + ".apk";
                        UpdateManager.getInstance()
                                .setContext(getContext())
                                .setFragmentManager(getFragmentManager())
                                .setDownloadPath(path)
                                .setApkName(name)
                                .setOldApkName(nameOld)
                                .setApkUrl(versionBean.getInfo().getUrl())
                                .setForceUpdate("1".equals(versionBean.getInfo().getIs_force()))
                                .download();
                    }
                }
            }
        }, (RxAppCompatActivity) getActivity(), "getVersion");
        HttpManager.getInstance().doHttpDeal(request);
    }


    /**
     * Reads versionCode from this app's PackageInfo. If the lookup throws, it returns 0, so any
     * positive server code counts as newer.
     */
    public int getVersionCode() {
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers the paths where location never started, such as denial or a stored
        // area. The client is stopped, released and cleared before super.onDestroy.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
