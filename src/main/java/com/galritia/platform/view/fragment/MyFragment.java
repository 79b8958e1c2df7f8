/*
 * Shows and refreshes the signed-in user's profile, wallet and free-VIP state, and sends taps on
 * that page on to other screens. loadAll fires three independent requests through HttpManager,
 * each with the same token-only body. Their callbacks fill the bound views and cache values
 * (userInfo, serviceTel, qrcode, uid, balance, receiveBean) that onClick later hands to other
 * screens or that the withdraw dialog uses. Requests are sent only while the host is an
 * RxAppCompatActivity, because each request is built with it. Answers that arrive after
 * onDestroyView are dropped by the null checks on bound views.
 */
package com.galritia.platform.view.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galritia.platform.R;
import com.galritia.platform.databinding.DialogInputTxBinding;
import com.galritia.platform.module.common.Bean.homepage.VersionBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.Bean.personalcenter.IsReceiveBean;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.login.LoginActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.platform.view.activity.me.FeedbackActivity;
import com.galritia.platform.view.activity.me.FreeVipActivity;
import com.galritia.platform.view.activity.me.InvitePeersActivity;
import com.galritia.platform.view.activity.personalcenter.AboutActivity;
import com.galritia.platform.view.activity.personalcenter.AssessActivity;
import com.galritia.platform.view.activity.personalcenter.MeCommentActivity;
import com.galritia.platform.view.activity.personalcenter.PersonalProductActivity;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.UpdateManager;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;

import java.util.HashMap;

/**
 * 我的 page of the practitioner main screen (MainActivity page 2): the user's phone, VIP state,
 * free VIP, invitation, wallet (balance, income, withdraw), and the entries to the user's
 * products, docking info, comments, assessments, service, about, settings and the version check.
 * The profile comes from "getMyInfo", the wallet and invitation from "myWallet", the free-VIP state
 * from "isReceive"; pull to refresh loads them again.
 */
public class MyFragment extends Fragment {

    /** Request code of FreeVipActivity, which answers result 18 once the VIP was claimed. */
    private static final int REQUEST_FREE_VIP = 18;

    @BindView(R.id.my_phone)
    public TextView mPphone;

    @BindView(R.id.invite_num)
    public TextView mInviteNum;

    @BindView(R.id.wallet_balance_num)
    public TextView mWalletBalanceNum;

    @BindView(R.id.cumulative_income_num)
    public TextView mCumulativeIncomeNum;

    /**
     * Holds the service phone from getMyInfo. The same value goes as the "tel" extra to the
     * product and feedback screens.
     */
    @BindView(R.id.text_kfNum)
    public TextView text_kfNum;

    @BindView(R.id.vip_lay)
    public View mVipLay;

    @BindView(R.id.vip_image)
    public ImageView imageView;

    @BindView(R.id.ll_tx)
    public LinearLayout llTx;

    /**
     * Used for pull-down refresh only; load-more is switched off in onCreateView. The getMyInfo
     * and myWallet callbacks end the spinner through finishRefresh.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Kept so onDestroyView can release the bindings. It is set to null once released, so a
     * repeated onDestroyView skips the unbind.
     */
    private Unbinder unbinder;
    private TextView vipStatus;

    /**
     * Holds the data of the last successful getMyInfo answer. While it is null, the invite and
     * copy actions treat the invitation code as empty.
     */
    private UserInforBean userInfo;
    /**
     * Stays null until isReceive succeeds. While it is null, the free-VIP tap asks the server
     * again instead of opening FreeVipActivity.
     */
    private IsReceiveBean receiveBean;
    /**
     * Kept as an empty string rather than null, so it can go straight into the text view and the
     * intent extras.
     */
    private String serviceTel = "";
    /**
     * Set from the myWallet answer and passed unchanged to InvitePeersActivity; it is empty until
     * that answer arrives.
     */
    private String qrcode = "";
    private String uid = "";
    /**
     * Holds the balance text exactly as the wallet answer sent it, for the withdraw dialog. It
     * starts at 0.00 so the dialog has a value even before the wallet loads.
     */
    private String balance = "0.00";

    public MyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // vip_status is not bound by ButterKnife, so it is found directly on the inflated view.
        vipStatus = view.findViewById(R.id.vip_status);
        swipeRefreshLayout.setEnableLoadMore(false);
        // A pull-down reloads all three requests, the same as onResume does.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> loadAll());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a screen that changed the VIP, wallet or products shows the new state.
        loadAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so late request callbacks return early at their
        // null checks.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sends getMyInfo, myWallet and isReceive without waiting on each other. Their answers can
     * come in any order, and each callback updates only its own views and fields.
     */
    private void loadAll() {
        // Each request casts the activity to RxAppCompatActivity. When the fragment is detached
        // (null activity) or sits in another kind of host, instanceof is false and nothing is
        // sent.
        if (!(getActivity() instanceof RxAppCompatActivity)) {
            return;
        }
        requestMyInfo();
        requestWallet();
        requestReceive();
    }

    /**
     * Builds a new map for each request, holding only the user token. requestWithdraw adds its own
     * fields to its copy without affecting the other requests.
     */
    private HashMap<String, Object> tokenParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.getUserToken());
        return params;
    }

    private void requestMyInfo() {
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishRefresh();
            }

            @Override
            public void onNext(Object o) {
                BaseResultEntity<UserInforBean> result = (BaseResultEntity<UserInforBean>) o;
                // The spinner stops before the result is checked, so a non-200 answer or an empty
                // answer still ends the refresh.
                finishRefresh();
                // Only ret 200 counts as success. mPphone is null after onDestroyView, so an
                // answer that arrives late is ignored.
                if (result.getRet() != 200 || result.getData() == null || mPphone == null) {
                    return;
                }
                userInfo = result.getData();
                // The phone and grade are also written to preferences. The grade is stored as the
                // server's string.
                SP.savePhone(userInfo.getPhone());
                new SharedPreHelper(getContext()).put("grade", userInfo.getGrade());
                mPphone.setText(userInfo.getPhone());
                // A missing service phone becomes empty text, so neither the view nor the extras
                // ever receive null.
                serviceTel = userInfo.getService_tel() == null ? "" : userInfo.getService_tel();
                SP.saveServicePhone(serviceTel);
                text_kfNum.setText(serviceTel);
                // Only grade "1" shows the member state. Any other value, null included, shows the
                // non-member image and text.
                showVip("1".equals(userInfo.getGrade()));
            }
        }, (RxAppCompatActivity) getActivity(), "getMyInfo");
        request.setParams(tokenParams());
        HttpManager.getInstance().doHttpDeal(request);
    }

    /** Grade "1" is a member: the crown lights up and the state reads 已开通. */
    private void showVip(boolean vip) {
        imageView.setImageResource(vip ? R.drawable.vip_img : R.drawable.vip_default);
        if (vipStatus != null) {
            vipStatus.setText(vip ? "VIP会员 已开通" : "未开通会员");
        }
    }

    /**
     * The wallet data is untyped, so it is turned into a Gson tree and read field by field, with a
     * default for each field.
     */
    private void requestWallet() {
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishRefresh();
            }

            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                finishRefresh();
                if (result.getRet() != 200 || result.getData() == null || mWalletBalanceNum == null) {
                    return;
                }
                JsonObject wallet = new GsonUtil().toJsonTree(result.getData()).getAsJsonObject();
                // The balance is cached for the withdraw dialog. For example, an answer with
                // "balance":"12.50" shows 12.50 on the page and in the dialog, while a missing or
                // null balance gives 0.00.
                balance = text(wallet, "balance", "0.00");
                mWalletBalanceNum.setText(balance);
                mCumulativeIncomeNum.setText(text(wallet, "income", "0.00"));
                // A missing invite count shows 0; a JSON number comes back as its text form
                // through text().
                mInviteNum.setText(text(wallet, "invite_num", "0"));
                qrcode = text(wallet, "qrcode", "");
                uid = text(wallet, "uid", "");
            }
        }, (RxAppCompatActivity) getActivity(), "myWallet");
        request.setParams(tokenParams());
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * This request has no error handler of its own and does not end the refresh. On failure,
     * ApiListener only logs the error, and receiveBean keeps its previous value or stays null.
     */
    private void requestReceive() {
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                if (result.getRet() == 200 && result.getData() != null) {
                    GsonUtil gsonUtil = new GsonUtil();
                    // The data is written to JSON and parsed again to turn the untyped result into
                    // an IsReceiveBean.
                    receiveBean = gsonUtil.fromJson(gsonUtil.toJson(result.getData()), IsReceiveBean.class);
                }
            }
        }, (RxAppCompatActivity) getActivity(), "isReceive");
        request.setParams(tokenParams());
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Returns def when the field is absent or JSON null; otherwise it returns the element's string
     * form.
     */
    private static String text(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /**
     * The null check covers callbacks that run after the view has been unbound.
     */
    private void finishRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Dispatches a tap by view id. Any id not listed here falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_phone:
                // Without a stored phone the user is not signed in.
                if (TextUtils.isEmpty(mPphone.getText())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.vip_lay:
            // The VIP row and right_lay both open the same activation screen.
            case R.id.right_lay:
                startActivity(new Intent(getContext(), ActivateVipActivity.class));
                break;
            case R.id.free_vip:
                // Until isReceive has answered there is no bean to hand over. So the tap shows a
                // wait message and sends the request again instead of opening the screen.
                if (receiveBean == null) {
                    CustomToast.toastMessage(getContext(), "正在获取领取信息，请稍后");
                    requestReceive();
                    break;
                }
                Intent free = new Intent(getContext(), FreeVipActivity.class);
                free.putExtra("bean", receiveBean);
                // Started for a result so that onActivityResult can reload the page after the VIP
                // is claimed.
                startActivityForResult(free, REQUEST_FREE_VIP);
                break;
            case R.id.ll_invite:
                // qrcode and uid come from the wallet answer, and the invitation code comes from
                // the profile. Each one is empty if its request has not succeeded yet.
                InvitePeersActivity.launch(getContext(), qrcode, uid,
                        userInfo == null ? "" : userInfo.getInvitation_code());
                break;
            case R.id.button_fz:
                copyInvitationCode();
                break;
            case R.id.ll_tx:
                showWithdrawDialog();
                break;
            case R.id.my_product:
                Intent product = new Intent(getContext(), PersonalProductActivity.class);
                product.putExtra("tel", serviceTel);
                startActivity(product);
                break;
            case R.id.my_dock_info:
                Intent dock = new Intent(getContext(), DockingInforActivity.class);
                dock.putExtra("fromTo", 1);
                startActivity(dock);
                break;
            case R.id.my_comment:
                startActivity(new Intent(getContext(), MeCommentActivity.class));
                break;
            case R.id.my_assess:
                startActivity(new Intent(getContext(), AssessActivity.class));
                break;
            case R.id.rel_customer:
                Intent feedback = new Intent(getContext(), FeedbackActivity.class);
                feedback.putExtra("tel", serviceTel);
                startActivity(feedback);
                break;
            case R.id.my_about_info:
            // The about entry and the settings entry open the same screen.
            case R.id.my_settings:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.btn_new_version:
                checkVersion();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 18 from the free-VIP screen triggers a reload here. Other codes, cancel
        // included, leave the page as it is until the next onResume.
        if (requestCode == REQUEST_FREE_VIP && resultCode == 18) {
            loadAll();
        }
    }

    /**
     * Copies the profile's invitation code to the clipboard. If no profile has loaded or the code
     * is empty, it only shows a toast.
     */
    private void copyInvitationCode() {
        String code = userInfo == null ? "" : userInfo.getInvitation_code();
        if (TextUtils.isEmpty(code)) {
            CustomToast.toastMessage(getContext(), "暂无邀请码");
            return;
        }
        ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // invitation_code is only the clip's label; the clip text holds just the code.
        cm.setPrimaryClip(ClipData.newPlainText("invitation_code", code));
        CustomToast.toastMessage(getContext(), "复制成功");
    }

    /** Withdraw the balance to a WeChat account: the holder's name and WeChat id. */
    private void showWithdrawDialog() {
        DialogInputTxBinding binding = DialogInputTxBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());
        // Shows the cached balance from the last wallet answer, not a freshly fetched one, or 0.00
        // if no answer has arrived.
        binding.tvDialogTs.setText("可提现金额：" + balance + "元");
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Both fields are trimmed and must not be empty. On a missing field the dialog stays open
        // with its input, so the user can correct it.
        binding.tvOk.setOnClickListener(v -> {
            String name = binding.etDialogName.getText().toString().trim();
            String wx = binding.etDialogWx.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                CustomToast.toastMessage(getContext(), "请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(wx)) {
                CustomToast.toastMessage(getContext(), "请输入微信号");
                return;
            }
            // The dialog closes before the request is sent, so the result is reported by a toast
            // rather than inside the dialog.
            dialog.dismiss();
            requestWithdraw(name, wx);
        });
        dialog.show();
    }

    /**
     * Sends the token, name and wx to withdraw. The server's message is always shown in a toast,
     * and on ret 200 the wallet is requested again so the shown and cached balance are updated.
     */
    private void requestWithdraw(String name, String wx) {
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                CustomToast.toastMessage(getContext(), result.getMsg());
                if (result.getRet() == 200) {
                    requestWallet();
                }
            }
        }, (RxAppCompatActivity) getActivity(), "withdraw");
        HashMap<String, Object> params = tokenParams();
        params.put("name", name);
        params.put("wx", wx);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /** Asks the server for the newest version; a higher code starts the APK update. */
    private void checkVersion() {
        // Built as an ApiRequest with no parameters, because getVersion takes no body.
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onNext(Object obj) {
                BaseResultEntity<VersionBean> result = (BaseResultEntity) obj;
                // On failure, or when data is empty, the server's message is shown and nothing is
                // downloaded.
                if (result.getRet() != 200 || result.getData() == null) {
                    CustomToast.toastMessage(getContext(), result.getMsg());
                    return;
                }
                GsonUtil gsonUtil = new GsonUtil();
                VersionBean versionBean = gsonUtil.fromJson(gsonUtil.toJson(result.getData()), VersionBean.class);
                // The server sends the code as a string, which is compared with the installed
                // versionCode. For example, a server code "42" against an installed 41 starts the
                // download, while an installed 42 or higher reports the app is up to date.
                int code = Integer.parseInt(versionBean.getInfo().getCode());
                if (getVersionCode() < code) {
                    // The APK is saved under download/ inside the app's external files directory.
                    String path = requireContext().getExternalFilesDir(null).toString() + "/download/";
                    // The file names carry the code: code 42 saves GalriTia42.apk and names the
                    // old file GalriTia41.apk. An is_force value of "1" makes the update forced.
                    UpdateManager.getInstance()
                            .setContext(getContext())
                            .setFragmentManager(getParentFragmentManager())
                            .setDownloadPath(path)
                            .setApkName("GalriTia" + code + ".apk")
                            .setOldApkName("GalriTia" + (code - 1) + ".apk")
                            .setApkUrl(versionBean.getInfo().getUrl())
                            .setForceUpdate("1".equals(versionBean.getInfo().getIs_force()))
                            .download();
                } else {
                    CustomToast.toastMessage(getContext(), "当前已是最新版本");
                }
            }
        }, (RxAppCompatActivity) getActivity(), "getVersion");
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Returns the installed versionCode, or 0 if the lookup throws, including requireContext when
     * detached. With 0, any positive server code counts as newer.
     */
    private int getVersionCode() {
        try {
            PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
