/*
 * Shows the user's "my" page: name and role, current company, assigned service staff, and a menu
 * of function entries that open other screens. Each resume, first data load or company-related
 * result calls presenter.getUserInfo; onUserInfo then fills the header, saves the phone numbers
 * and company id to SP, shows or hides two menu items, and asks for the company's service staff,
 * which arrive in onMyService. The companyId field, set only in onUserInfo, is the shared state
 * that decides whether the company-bound actions open a screen or show a "add a company first"
 * warning.
 */
package com.galritia.platform.v2.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.ManagementContract;
import com.veltefen.aar.core.CustomDialog;
import com.veltefen.aar.core.ManagementPresenter;
import com.veltefen.aar.core.ToastHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.adpater.MyBannerAdapter;
import com.galritia.platform.databinding.DialogMyActionBinding;
import com.galritia.platform.databinding.DialogServiceImgBinding;
import com.galritia.platform.databinding.FragmentNewMeBinding;
import com.galritia.platform.module.common.Bean.login.DefCompanyInfo;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.demand.DemandMarketActivity;
import com.galritia.platform.v2.library.detail.ManagementBankDetailActivity;
import com.galritia.platform.v2.module.MyFunctionBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.my.adapter.MyFunctionAdapter;
import com.galritia.platform.v2.my.adapter.MyServiceAdapter;
import com.galritia.platform.v2.my.repayment.ActivityRepayment;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.platform.view.activity.me.FeedbackActivity;
import com.galritia.platform.view.activity.personalcenter.AboutActivity;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<FragmentNewMeBinding> implements ManagementContract.IView {
    /**
     * Created in initView, so anything that calls it (onResume, initData, onCompanyResult) depends
     * on initView having run first.
     */
    private ManagementPresenter presenter;
    /**
     * Id of the first company in the user info, or null when the user has none or before the first
     * user info arrives; the click handlers test it for emptiness before opening company screens.
     */
    private String companyId;
    /**
     * Shared by the add-company and choose-company flows so both report back through
     * onCompanyResult.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private final MyServiceAdapter serviceAdapter = new MyServiceAdapter();
    private final MyFunctionAdapter functionAdapter = new MyFunctionAdapter();
    /**
     * Kept as a field because it serves both as the menu label in buildFunctionList and as the key
     * onUserInfo searches for, so the two always match.
     */
    private String switchToPractitionerLabel = "切换到从业者";
    private String invitationCodeLabel = "输入邀请码";

    @Override
    public FragmentNewMeBinding createBinding(LayoutInflater inflater) {
        return FragmentNewMeBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The cast requires the host activity to be an RxAppCompatActivity, otherwise this throws
        // ClassCastException.
        presenter = new ManagementPresenter((RxAppCompatActivity) requireActivity(), this);
        serviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is looked up by adapter position, so this relies on the position still
                // being valid for the adapter's current data.
                MyServiceBean.ServiceBean serviceBean = serviceAdapter.getData().get(position);
                if (serviceBean == null) {
                    return;
                }
                // A tap on the name/phone text dials the number; any other registered child view
                // (only the avatar is registered) opens the avatar gallery instead.
                if (view.getId() == R.id.tv_user_name_and_phone) {
                    if (TextUtils.isEmpty(serviceBean.getPhone())) {
                        return;
                    }
                    // The call is placed only from the granted callback; on denial a warning toast
                    // is shown and nothing is dialled.
                    PermissionRequest.with(requireActivity())
                            .runtime()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(permissions -> requestCall(serviceBean, permissions))
                            .onDenied(permissions -> onPermissionDenied(permissions))
                            .start();
                } else {
                    DialogServiceImgBinding binding = DialogServiceImgBinding.inflate(LayoutInflater.from(requireActivity()), null, false);
                    // The gallery is built inside the show callback so the close button can
                    // dismiss the same popup that hosts it, and the layout params make the dialog
                    // fill the screen.
                    CustomDialog.show((AppCompatActivity) getActivity(), binding.getRoot(), (popup, popupView) -> {
                        binding.ivClose.setOnClickListener(closeView -> popup.dismiss());
                        MyBannerAdapter adapter1 = new MyBannerAdapter(serviceBean.getAvatarUrls(), requireContext());
                        binding.banner.setAdapter(adapter1, false);
                        binding.banner.setIndicator(new CircleIndicator(requireContext()));
                        // centered indicator
                        binding.banner.setIndicatorGravity(1);
                    }).setCustomLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });

        binding.serviceUserList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.serviceUserList.setAdapter(serviceAdapter);

        // Child clicks reach the listener above only for view ids registered here, so a new
        // clickable view in the item layout must be added to this list.
        serviceAdapter.addChildClickViewIds(R.id.tv_user_name_and_phone, R.id.iv_user_avatar);

        binding.itemFunctionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemFunctionList.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(this::onFunctionItemClick);
        binding.myActionImage.setOnClickListener(view -> showActionPopup(view));
        binding.companyInfoText.setOnClickListener(view -> onManagementClick(view));
        binding.businessProgressText.setOnClickListener(view -> onBusinessProgressClick(view));
        binding.moneyDataText.setOnClickListener(view -> onBankDetailClick(view));
        binding.addCompanyText.setOnClickListener(view -> onAddCompanyClick(view));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment reaches the started state.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
            onCompanyResult(res);
        });
    }

    private void onCompanyResult(ActivityResult res) {
        // Only a result that carries a "companyId" extra triggers a reload; a result without data,
        // such as a cancelled screen, is ignored here.
        if (res.getData() != null && res.getData().hasExtra("companyId")) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getUserInfo();
    }

    /**
     * With no company, only the add-company text is visible; with one, it is swapped for the
     * action icon that opens the change/add popup.
     */
    private void updateCompanyState(boolean isEmpty) {
        if (isEmpty) {
            binding.addCompanyText.setVisibility(View.VISIBLE);
            binding.myActionImage.setVisibility(View.GONE);
        } else {
            binding.addCompanyText.setVisibility(View.GONE);
            binding.myActionImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a direct-dial ACTION_CALL intent such as "tel:" followed by the staff member's phone.
     */
    private void requestCall(MyServiceBean.ServiceBean serviceBean, List<String> permissions) {
        //直接使用隐式Intent进行拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + serviceBean.getPhone());
        intent.setData(data);
        // The permission is checked again before starting, since launching ACTION_CALL without
        // CALL_PHONE throws a SecurityException.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void onPermissionDenied(List<String> permissions) {
        ToastHelper.show((AppCompatActivity) requireActivity(), "权限申请拒绝部分功能无法正常使用",
                ToastHelper.ToastType.WARNING);
    }

    /**
     * A new popup and binding are inflated on every tap; outside touches dismiss it.
     */
    private void showActionPopup(View view) {
        DialogMyActionBinding binding = DialogMyActionBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Shows the popup under the anchor view, shifted 50 pixels to the left.
        PopupWindowCompat.showAsDropDown(popupWindow, view, -50, 0, 0x50);
        // Both popup entries dismiss the popup before launching, so it does not stay on screen
        // behind the new activity.
        binding.tvChangeCompany.
                setOnClickListener(v -> onChooseCompanyClick(popupWindow, v));
        binding.tvAddCompany.
                setOnClickListener(v -> onAddCompanyFromPopupClick(popupWindow, v));
    }

    /**
     * Opens the bank detail screen on page type 2 for the current company, or warns when no
     * company is loaded.
     */
    private void onBankDetailClick(View view) {
        if (!TextUtils.isEmpty(companyId)) {
            openBankDetail(companyId, 2);
        } else {
            ToastHelper.show((AppCompatActivity) requireActivity(), "请先添加公司",
                    ToastHelper.ToastType.WARNING);
        }
    }

    /**
     * Same guard as onBankDetailClick but opens page type 0 of the detail screen.
     */
    private void onManagementClick(View view) {
        if (!TextUtils.isEmpty(companyId)) {
            openBankDetail(companyId, 0);
        } else {
            ToastHelper.show((AppCompatActivity) requireActivity(), "请先添加公司",
                    ToastHelper.ToastType.WARNING);
        }
    }

    /**
     * Checks that a company exists, but passes no company id to the progress screen.
     */
    private void onBusinessProgressClick(View view) {
        if (!TextUtils.isEmpty(companyId)) {
            startActivity(new Intent(requireContext(), BusinessProgressActivity.class));
        } else {
            ToastHelper.show((AppCompatActivity) requireActivity(), "请先添加公司",
                    ToastHelper.ToastType.WARNING);
        }
    }

    /**
     * The company id is sent as an int here, so value must be a decimal integer string;
     * Integer.parseInt throws NumberFormatException otherwise, and callers check only that it is
     * non-empty.
     */
    private void openBankDetail(String value, int page) {
        Intent intent = new Intent(requireActivity(), ManagementBankDetailActivity.class);
        intent.putExtra("id", Integer.parseInt(value));
        intent.putExtra("from", 1);
        intent.putExtra("type", page);
        startActivity(intent);

    }

    /**
     * Items whose class is null are ignored, and only the three names listed below need a company;
     * every other item opens even when companyId is null, putting a null "id" extra.
     */
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof MyFunctionBean) {
            MyFunctionBean data = (MyFunctionBean) item;
            Class clazz = data.getClazz();
            if (clazz != null) {
                // These names must match the labels in buildFunctionList exactly, character for
                // character including the double space, or the company check is skipped.
                if (data.getName().equals("财务咨询及委托服务签约")
                        || data.getName().equals("还款日提醒")
                        || data.getName().equals("与示例平台对接  负责人管理")
                ) {
                    if (TextUtils.isEmpty(companyId)) {
                        ToastHelper.show((AppCompatActivity) requireActivity(), "请先添加公司",
                                ToastHelper.ToastType.WARNING);
                    } else {
                        Intent intent = new Intent(requireActivity(), clazz);
                        intent.putExtra("id", companyId);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(requireActivity(), clazz);
                    intent.putExtra("id", companyId);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onMyService(MyServiceBean res1) {
        List<MyServiceBean.ServiceBean> list = res1.getList();
        if (list == null || list.isEmpty()) {
            updateServiceState(true);
        } else {
            updateServiceState(false);
            // The adapter receives the list only when it is non-empty, so an empty reply leaves
            // the earlier items in place but hidden.
            serviceAdapter.setNewInstance(list);
        }
    }

    /**
     * Toggles between the staff grid and the "no service staff" text; the two views are never both
     * visible.
     */
    private void updateServiceState(boolean isEmpty) {
        if (isEmpty) {
            binding.serviceUserList.setVisibility(View.GONE);
            binding.serviceEmptyText.setVisibility(View.VISIBLE);
            binding.serviceEmptyText.setText("暂无服务人员信息");
        } else {
            binding.serviceUserList.setVisibility(View.VISIBLE);
            binding.serviceEmptyText.setVisibility(View.GONE);
        }
    }

    private void onAddCompanyClick(View view) {
        activityResultLauncher.launch(new Intent(requireActivity(), AddCompanyActivity.class));
    }

    private void onAddCompanyFromPopupClick(PopupWindow window, View v) {
        window.dismiss();
        activityResultLauncher.launch(new Intent(requireActivity(), AddCompanyActivity.class));
    }

    private void onChooseCompanyClick(PopupWindow window, View v) {
        window.dismiss();
        activityResultLauncher.launch(new Intent(requireActivity(), CompanyListActivity.class));
    }

    @Override
    public void initData() {
        functionAdapter.setNewInstance(buildFunctionList());
        presenter.getUserInfo();
    }

    /**
     * The two entries built with true start hidden; onUserInfo later sets the hide flag of both
     * from the invitation code.
     */
    private List<MyFunctionBean> buildFunctionList() {
        List<MyFunctionBean> list = new ArrayList<>();
        list.add(new MyFunctionBean(R.drawable.my_pay_icon, "还款日提醒", ActivityRepayment.class, false));
        list.add(new MyFunctionBean(R.drawable.my_partment_icon, "与示例平台对接  负责人管理", AddPhoneActivity.class, false));
        list.add(new MyFunctionBean(R.drawable.my_by_icon, "财务咨询及委托服务签约", SignInfoActivity.class, false));
        list.add(new MyFunctionBean(R.drawable.my_about_icon, "关于示例平台", AboutActivity.class, false));
        list.add(new MyFunctionBean(R.drawable.my_invite_icon, invitationCodeLabel, EnterInvitationCodeActivity.class, true));
        list.add(new MyFunctionBean(R.drawable.my_invite_icon, "供需市场", DemandMarketActivity.class, false));
        list.add(new MyFunctionBean(R.drawable.my_about_icon, "意见反馈", FeedbackActivity.class, false));
        // This entry and the invitation-code entry are matched later by these label fields.
        list.add(new MyFunctionBean(R.drawable.my_invite_icon, switchToPractitionerLabel, MainActivity.class, true));
        return list;

    }

    @Override
    public void onUserInfo(UserInforBean bean) {
        // The masked phone is set first so the header has text even when no company follows.
        binding.userNameText.setText(bean.hidePhone());
        SP.savePhone(bean.getPhone());
        SP.saveServicePhone(bean.getService_tel());
        String label = "";
        // The two items get opposite flags: with an invitation code, "switch to practitioner" is
        // shown and "enter invitation code" is hidden; with none, the reverse.
        for (MyFunctionBean item : functionAdapter.getData()) {
            if (TextUtils.equals(item.getName(), switchToPractitionerLabel)) {
                item.setHide(TextUtils.isEmpty(bean.getInvitation_code()));
            }
            if (TextUtils.equals(item.getName(), invitationCodeLabel)) {
                item.setHide(!TextUtils.isEmpty(bean.getInvitation_code()));
            }
        }
        // Needed because the items were changed in place, so the adapter has no other signal to
        // redraw them.
        functionAdapter.notifyDataSetChanged();
        List<DefCompanyInfo> companyInfo = bean.getCompany_info();
        boolean isEmpty = true;
        if (companyInfo != null && !companyInfo.isEmpty()) {
            // The role suffix comes from the first company only: "1" adds the legal-person label,
            // "2" the person-in-charge label, and any other value adds nothing.
            if (TextUtils.equals(companyInfo.get(0).getIdentify(), "1")) {
                label = "（法人）";
            } else if (TextUtils.equals(companyInfo.get(0).getIdentify(), "2")) {
                label = "（负责人）";
            }
            binding.userNameText.setText(bean.hidePhone() + label);
            DefCompanyInfo info = companyInfo.get(0);
            // Only the first company in the list is used; its id becomes the current company here
            // and in SP, and its staff are requested.
            companyId = info.getId();
            SP.saveCompanyId(companyId);
            binding.userCompanyNameText.setText(info.getName());
            presenter.getMyService(companyId);
            isEmpty = false;
        } else {
            companyId = null;
            // SP gets an empty string instead of null, which SignInfoActivity then sends as
            // company_id.
            SP.saveCompanyId("");
            updateServiceState(true);
        }
        updateCompanyState(isEmpty);
    }
}
