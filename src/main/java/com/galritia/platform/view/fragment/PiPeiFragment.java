/*
 * Shows a paged, tag-filtered list of matched customers and lets the user add, rename or retag
 * them. Every list load goes through loadUserList, whose UserListListener(0) replaces or appends
 * rows in matchInfos depending on page, refreshes the four tab counts and stops the refresh
 * spinners. Tag changes and customer saves each trigger a reload from page 0 when the server
 * answers 200. The fields page, tagType and keyword are shared by every loader, so tab switches,
 * pull-to-refresh, load-more and resume all reset or advance the same page counter. initViews must
 * run after view binding, because it creates matchInfos and the adapter that every response writes
 * to.
 */
package com.galritia.platform.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.EnsureCallback;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.KeyboardUtil;
import com.veltefen.aar.core.OnItemSelectListener;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.PopupStyle;
import com.veltefen.aar.core.RefreshLayout;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pipei.PiPeiProductAdapter;
import com.galritia.platform.module.common.Bean.MatchRule.PiPeiMatchListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.platform.view.activity.productmatch.ProductMatchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 匹配列表展示 页面
 */
@Deprecated
public class PiPeiFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, PiPeiProductAdapter.AdapterClickListener, RadioGroup.OnCheckedChangeListener {



    /**
     * Built in initViews over matchInfos; responses change matchInfos and then call
     * notifyDataSetChanged on this adapter.
     */
    private PiPeiProductAdapter productAdapter;
    /**
     * Rows currently shown. It is created in initViews, which must run before any list response is
     * handled, since onNext reads its size.
     */
    private List<PiPeiMatchListBean.PiPeiMatchInfo> matchInfos;
    /**
     * Most recent successful list response, kept for the quota counters and VIP flag that
     * onFormClick reads. It is null until the first list load succeeds, so onFormClick depends on
     * one having arrived.
     */
    private PiPeiMatchListBean matchListBean;
    @BindView(R.id.status_bar_left_tv)
    public TextView mStatusBarLeftTV;
    @BindView(R.id.status_bar_right_image)
    public ImageView mStatusBarRightImg;
    @BindView(R.id.status_bar_left_image)
    public ImageView mStatusBarLeftImg;
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srfresh)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rg_pipei)
    public RadioGroup radioGroup;
    @BindView(R.id.view_status_bar_line)
    public View viewLine;

    @BindView(R.id.rb_pipei_cz)
    public RadioButton rbCz;//操作中
    @BindView(R.id.rb_pipei_zd)
    public RadioButton rbZd;//重点跟进
    @BindView(R.id.rb_pipei_yb)
    public RadioButton rbYb;//一般跟进
    @BindView(R.id.rb_pipei_mx)
    public RadioButton rbMx;//其它
    /**
     * Set just before showEditDialog opens: onItemClick fills them from a row, and the add icon
     * sets both to empty strings.
     */
    public String customerRemark;
    public String customerUid;
    /**
     * While true, onResume reloads page 0; only onProgressClick sets it.
     */
    private boolean needReload;

    /**
     * Zero-based page index, sent as a string. Load-more increments it, a failed list request
     * steps it back when above 0, and tab switches, refresh, resume reloads and successful saves
     * reset it to 0. Example: on page 2 a failed load-more goes to 3 and back to 2.
     */
    private int page = 0;

    /**
     * tagType holds the tag filter "1" to "4" for the four tabs and starts at "1" to match the tab
     * checked in initViews; keyword stays empty in this class, so loadUserList leaves it out of
     * the request.
     */
    private String searchText = "", tagType = "1", keyword = "";
    /**
     * Returns a new fragment with no arguments bundle set.
     */
    public static PiPeiFragment newInstance(String param1, String param2) {
        PiPeiFragment fragment = new PiPeiFragment();
        return fragment;
    }

    /**
     * Shared result handler for both storeUserInfo and updateUserInfo. A 200 code resets to page 0
     * and reloads the current tab; any other code shows the server message. Errors are only
     * logged, so the list is left as it was.
     */
    private ApiListener storeListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx","xxx PiPeiFragment storeListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            // Casts the response to BaseResultEntity; any other type would throw
            // ClassCastException here.
            BaseResultEntity basebean = (BaseResultEntity) o;
            GsonUtil gson = new GsonUtil();
            Log.e("xxx","xxx storeListener  = " + gson.toJson(basebean));
            int code = basebean.getRet();
            String message = basebean.getMsg();
            if (code == 200) {
                page = 0;
                loadUserList(tagType, keyword, String.valueOf(page));
            } else {
                CustomToast.toastMessage(getContext(), message);
            }
        }
    };




    /**
     * Handles two request kinds chosen by listType: 0 for a list page and 1 for a tag change. Both
     * kinds stop the refresh and load-more indicators, on success and on error.
     */
    public class UserListListener extends ApiListener {
        public int listType = 0;

        public UserListListener(int type) {
            super();
            this.listType = type;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            Log.e("xxx","xxx PiPeiFragment UserListListener e = " + e.getMessage());
            // Only list requests undo the increment made by onLoadMore. Refresh and tab-switch
            // requests fail at page 0, which the guard leaves alone, so page never goes below 0.
            if (listType == 0 && page > 0) {
                page--;
            }
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            BaseResultEntity basebean = (BaseResultEntity) o;
            GsonUtil gson = new GsonUtil();
            Log.e("xxx","xxx UserListListener  = " + gson.toJson(basebean));

            int code = basebean.getRet();
            String message = basebean.getMsg();
            if (code == 200) {
                if (listType == 0) {
                    // Converts the data payload into a PiPeiMatchListBean by serializing it to
                    // JSON and parsing that text as the typed bean.
                    PiPeiMatchListBean pipeiBean = gson.fromJson(gson.toJson(basebean.getData()), PiPeiMatchListBean.class);
                    matchListBean = pipeiBean;
                    List<PiPeiMatchListBean.PiPeiMatchInfo> list = pipeiBean.getList();


                    // The (int) casts drop any fraction before each count is put on a second line
                    // under its tab label.
                    PiPeiMatchListBean.StatusCollect statusCollect = pipeiBean.getStatus_collect();
                    // rbCz stands in as the check that views are still bound; the other three
                    // buttons are set on the same condition.
                    if (rbCz != null) {
                        rbCz.setText("操作中\n" + (int) statusCollect.getIn_operation());
                        rbZd.setText("重点跟进\n" + (int) statusCollect.getFocus_follow_up());
                        rbYb.setText("一般跟进\n" + (int) statusCollect.getGeneral_follow_up());
                        rbMx.setText("其他\n" + (int) statusCollect.getGive_up());
                    }

                    // Page 0 means a fresh load, so old rows are dropped before adding; later
                    // pages append. Example: a refresh with 10 rows shown and 8 returned ends with
                    // 8 rows, and a load-more to page 1 returning 8 more ends with 16.
                    if (page == 0 && matchInfos.size() > 0) {
                        matchInfos.clear();
                    }
                    if (list != null) {
                        matchInfos.addAll(list);
                    }
                    productAdapter.notifyDataSetChanged();

                } else if (listType == 1) { //更新信息成功
                    // After a tag change the list is reloaded from page 0, so the response
                    // replaces the shown rows.
                    ToastHelper.show((AppCompatActivity) getActivity(), "更新成功", ToastHelper.ToastType.SUCCESS);
                    page = 0;
                    loadUserList(tagType, keyword, "" + page);
                }

            } else {
                CustomToast.toastMessage(getContext(), message);
            }
            // Runs after every branch, including a non-200 code, so the indicators stop whichever
            // gesture started the request.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }

    }




    /**
     * 加载匹配列表数据
     *
     * @param tag
     * @param keyword
     * @param page
     */
    public void loadUserList(String tag, String keyword, String page) {
        // Each call builds a fresh listener with listType 0. The handler reads page when the
        // response arrives, not the value passed in here, when deciding whether to clear the rows.
        HttpRequest2 httpRequest2 = new HttpRequest2(new UserListListener(0), (RxAppCompatActivity) getActivity(), "UserList");
        HashMap<String, Object> params = new HashMap<>();
        // page is always sent; tag and keyword are added only when non-empty.
        params.put("page", page);
        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        httpRequest2.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }


    /**
     * 更改用户标签
     *
     * @param tag
     * @param uid
     */
    private void changeUserTag(String tag, String uid) {
        // Uses listType 1, so success shows a toast and reloads page 0 of the current tab instead
        // of editing the row in place.
        HttpRequest2 httpRequest2 = new HttpRequest2(new UserListListener(1), (RxAppCompatActivity) getActivity(), "changeUserTag");
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        httpRequest2.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    /**
     * check() runs before the listener is attached, so selecting the first tab does not call
     * onCheckedChanged; the single initial load is the explicit call below.
     */
    public void initViews() {
        radioGroup.check(R.id.rb_pipei_cz);
        radioGroup.setOnCheckedChangeListener(this);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list must exist before the adapter wraps it and before the first load, whose
        // response writes into it.
        matchInfos = new ArrayList<>();
        productAdapter = new PiPeiProductAdapter(getContext(), matchInfos);
        mRecyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
        loadUserList(tagType, keyword, String.valueOf(page));
        productAdapter.setClickListener(this);
    }

    /**
     * Opens a centered dialog with one text field, prefilled from customerRemark when that is
     * non-empty. OK saves through storeUserInfo or updateUserInfo, whose shared listener reloads
     * page 0 on success; cancel or a touch outside closes it with no request.
     */
    private void showEditDialog(String title) {
        final Dialog dialog = new Dialog(getContext(), R.style.NormalDialogStyle);
        View tipView = View.inflate(getContext(), R.layout.custom_dialog, null);
        final TextView cancelButton = tipView.findViewById(R.id.cancel_button);
        final TextView okButton = tipView.findViewById(R.id.btn_submit);
        final TextView text = tipView.findViewById(R.id.dialog_title_text);
        final EditText editText = tipView.findViewById(R.id.edittext);
        text.setText(title);
        // Reads the field here, but OK below branches on customerUid, not on the edited text.
        if (!TextUtils.isEmpty(customerRemark)) {
            editText.setText(customerRemark);
        }

        dialog.setContentView(tipView);
        dialog.setCanceledOnTouchOutside(true);

        /**
         * 获取对话框的窗口对象及参数对象以修改对话框的布局设置
         */
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is fixed by the uid captured when the dialog opened. An empty uid
                // creates a customer, and clearing the text of an existing one still updates it.
                if (TextUtils.isEmpty(customerUid)) {
                    storeUserInfo(editText.getText().toString());
                } else {
                    updateUserInfo(customerUid, editText.getText().toString());
                }
                dialog.dismiss();
            }
        });
        // The field is made focusable before the keyboard is requested for it, and both happen
        // before show().
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        KeyboardUtil.showKeyboard(getContext(), editText);

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pipei, container, false);
        // Binding must come first, because the styling below and initViews all use fields that the
        // binding class fills.
        ButterKnife.bind(this, view);
        mStatusBarTitle.setVisibility(View.GONE);
        mStatusBarLeftTV.setVisibility(View.VISIBLE);
        mStatusBarLeftTV.setText("匹配产品");
        mStatusBarLeftTV.setTextColor(getResources().getColor(R.color.color_333333));
        // TextView.setTextSize(float) takes scaled pixels, so this is 24sp.
        mStatusBarLeftTV.setTextSize(24);
        mStatusBarRightImg.setVisibility(View.VISIBLE);
        mStatusBarLeftImg.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        mStatusBarRightImg.setImageResource(R.drawable.add_icon);
        initViews();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request and lowered again by onError if the request fails.
        page++;
        loadUserList(tagType, keyword, String.valueOf(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from page 0; the page-0 response then replaces the rows rather than appending.
        page = 0;
        loadUserList(tagType, keyword, String.valueOf(page));
    }

    @Override
    public void onFormClick(int position, int code) {
        // Quotas are checked in order: total remaining first, then daily remaining, and only when
        // both are non-zero does ProductMatchActivity open. Example: total 3 left, daily 0 left
        // and is_vip 1 gives type 4; total 0 left and is_vip 0 gives type 1 whatever the daily
        // count.
        if (matchListBean.getMatchCountSurplusNums() == 0) {
            if (matchListBean.getIs_vip() == 0) {
                showQuotaDialog(1);
            } else {
                showQuotaDialog(2);
            }
        } else {
            if (matchListBean.getMatchSurplusNums() == 0) {
                if (matchListBean.getIs_vip() == 0) {
                    showQuotaDialog(3);
                } else {
                    showQuotaDialog(4);
                }
            } else {
                Intent in = new Intent(getContext(), ProductMatchActivity.class);
                // A code of 0 passes the row's remark as the Remark extra; any other code passes
                // its name.
                in.putExtra("Remark", code == 0 ? matchInfos.get(position).getRemark() : matchInfos.get(position).getName());
                in.putExtra("uid", matchInfos.get(position).getUid());
                in.putExtra("id_cart", matchInfos.get(position).getIdcard());
                getActivity().startActivity(in);
            }
        }


    }



    @Override
    public void onItemClick(int position) {
        // Saved for showEditDialog. A non-empty uid makes OK update this customer, and an empty one
        // makes it create a customer.
        customerRemark = matchInfos.get(position).getRemark();
        customerUid = matchInfos.get(position).getUid();
        showEditDialog("修改客户信息");
    }

    @Override
    public void onProgressClick(int position) {
        // Only marks the list stale; the reload happens on the next onResume.
        needReload = true;
    }

    @Override
    public void onChangeClick(int position) {
        // Shows a four-item menu; picking item i sends tag i+1. The item order must therefore
        // match the tag values "1" to "4" used by onCheckedChanged.
        PopupStyle popupStyleTitle = new PopupStyle();
        popupStyleTitle.setTextSize(15);
        popupStyleTitle.setTextColor(getResources().getColor(R.color.color_FF333333));
        PopupStyle popupStyleItem = new PopupStyle();
        popupStyleItem.setTextSize(16);
        popupStyleItem.setBold(true);
        popupStyleItem.setTextColor(getResources().getColor(R.color.color_666666));
        DialogUtils.showMenu((AppCompatActivity) getActivity(), new String[]{"操作中", "重点跟进", "一般跟进", "其他"},
                new OnItemSelectListener() {
                    @Override
                    public void onSelect(String s, int i) {
                        // position is captured when the menu opens and read again on select, so
                        // the row must still be at that index in matchInfos.
                        changeUserTag("" + (i + 1), matchInfos.get(position).getUid());
                    }
                })
                .setTitleStyle(popupStyleTitle)
                .setItemStyle(popupStyleItem);
    }

    /**
     * Sends the dialog text as name with no uid; the result goes to storeListener.
     */
    public void storeUserInfo(String remark) {
        HttpRequest2 httpRequest2 = new HttpRequest2(storeListener, (RxAppCompatActivity) getActivity(), "storeUserInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", remark);
        httpRequest2.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    /**
     * Same request shape as storeUserInfo plus uid, which picks the customer to change; the result
     * also goes to storeListener.
     */
    public void updateUserInfo(String uid, String remark) {
        HttpRequest2 httpRequest2 = new HttpRequest2(storeListener, (RxAppCompatActivity) getActivity(), "updateUserInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", remark);
        params.put("uid", uid);
        httpRequest2.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    //1 无匹配次数   2.50次匹配次数用完 3.无每日匹配次数 4.vip每日匹配次数用完
    private void showQuotaDialog(int type) {
        // A type outside 1 to 4 leaves the bundle empty. On confirm only types 1 and 3 open
        // ActivateVipActivity; every type closes the dialog on either button.
        EnsureDialog ensureDialog = new EnsureDialog();
        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putString("message", "非会员，匹配总次数5次，您已用满。付费会员可享专属权限。");
            bundle.putString("left", "了解会员权限");
            bundle.putString("right", "确定");
        } else if (type == 2) {
            bundle.putString("message", "匹配总次数50次，您已用满。");
            bundle.putString("left", "购买次数");
            bundle.putString("right", "确定");
        } else if (type == 3) {
            bundle.putString("message", "非会员，每天匹配次数2次，您已用满，明天可继续匹配。");
            bundle.putString("left", "了解会员权限");
            bundle.putString("right", "确定");
        } else if (type == 4) {
            bundle.putString("message", "每天匹配次数5次，您已用满，明天可继续匹配。");
            bundle.putString("left", "取消");
            bundle.putString("right", "确定");
        }
        ensureDialog.setArguments(bundle);
        ensureDialog.show(getFragmentManager(), "ensure");
        ensureDialog.setListener(new EnsureCallback() {
            @Override
            public void onCancel() {
                ensureDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                if (type == 1 || type == 3) {
                    Intent intent = new Intent(getActivity(), ActivateVipActivity.class);
                    startActivity(intent);
                }
                ensureDialog.dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps each tab to tag "1" to "4". Any other id keeps the previous tagType but still
        // resets to page 0 and reloads.
        switch (checkId) {
            case R.id.rb_pipei_cz:
                tagType = "1";
                break;
            case R.id.rb_pipei_zd:
                tagType = "2";
                break;
            case R.id.rb_pipei_yb:
                tagType = "3";
                break;
            case R.id.rb_pipei_mx:
                tagType = "4";
                break;

        }
        page = 0;
        loadUserList(tagType, keyword, "" + page);
    }

    /**
     * The binding class routes the add icon and the search background to this method.
     */
    @OnClick({R.id.status_bar_right_image, R.id.search_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bg:
                Intent intent = new Intent(getActivity(), PiPeiSearchActivity.class);
                // Passes the current tab's tag value as the tag extra.
                intent.putExtra("tag", tagType);
                startActivity(intent);
                break;
            case R.id.status_bar_left_image:
                getActivity().onBackPressed();
                break;
            case R.id.status_bar_right_image:
                // Empty values make the dialog open blank and make OK create a customer.
                customerRemark = "";
                customerUid = "";
                showEditDialog("添加客户备注");
                break;
        }
    }

    @Override
    public void onResume() {
        // The reload runs before super.onResume(). needReload is not cleared here, so once set it
        // reloads on each later resume too.
        if (needReload) {
            page = 0;
            loadUserList(tagType, keyword, String.valueOf(page));
        }
        super.onResume();
    }


}
