/*
 * Shows the goods matched for one cart and user, read from intent extras, and lets the user narrow
 * them by category, keyword and the sort, filter and match popups, and change an item's match
 * status. A successful category load selects the first category, which sends the first
 * "MatchedGoods" request. Every later change of criteria resends that request with all criteria
 * currently held in fields. Each response is kept in matchData, and the four radio tabs only
 * choose which of its buckets fills matchedList, with no new request. A status change posts
 * "changeStatus" and, on success, reloads the matched goods.
 */
package com.galritia.platform.view.activity.productmatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.FilterPopup;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.MatchPopup;
import com.veltefen.aar.core.OnItemSelectListener;
import com.veltefen.aar.core.PopupStyle;
import com.veltefen.aar.core.RequestParams;
import com.veltefen.aar.core.SortPopup;
import com.veltefen.aar.core.ToastHelper;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.appbar.AppBarLayout;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productmatch.ProductCategoryAdapter;
import com.galritia.platform.adpater.productmatch.ProductMatchAdapter;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductMatchActivity extends BaseActivity
        implements ProductCategoryAdapter.OnCategoryClickListener, ProductMatchAdapter.OnStatusClickListener,
        SortPopup.OnSortChangeListener, FilterPopup.OnFilterChangeListener, MatchPopup.OnMatchChangeListener {

    @BindView(R.id.filter_tv)
    public TextView mFilter;

    @BindView(R.id.match_result)
    public RadioButton mMatchResult;
    @BindView(R.id.match_refusedresult)
    public RadioButton mMatchRefusedresult;
    @BindView(R.id.approved)
    public RadioButton mApproved;
    @BindView(R.id.condition_not_match)
    public RadioButton mConditionNotMatch;
    @BindView(R.id.view_status_bar_line)
    public View view_line;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;

    @BindView(R.id.category_recyclerview)
    public RecyclerView mCategoryReView;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.sort_tv)
    public TextView mSort;
    @BindView(R.id.iv_pro_sort)
    public ImageView ivSort;
    @BindView(R.id.iv_pro_filter)
    public ImageView ivFilter;
    @BindView(R.id.iv_match)
    public ImageView iv_match;
    @BindView(R.id.rg_pipei_result)
    public RadioGroup radioGroup;
    @BindView(R.id.match_tv)
    public TextView mMatch;

    //匹配商品列表
    private List<ProductMatchBean.ListBean> matchedList = new ArrayList<>();
    //商品分类
    private List<ProductMatchBean.ProductCategory> categoryList = new ArrayList<>();
    //选择的tab 类型
    private int tabType = 1;
    //商品分类的适配器
    private ProductCategoryAdapter categoryAdapter;
    /**
     * The same list instances are handed to every new popup of each kind, so whatever a popup
     * writes into them is still there for the next popup built.
     */
    private List<Integer> sortSelection = new ArrayList<>(); //排序选择
    private List<List<Boolean>> filterSelection = new ArrayList<>(); //过滤选择
    private List<Boolean> matchSelection = new ArrayList<>(); //匹配选择

    /**
     * These three criteria are only overwritten, never cleared, so a sort chosen after a filter is
     * sent together with that filter.
     */
    private String filterJson; //过滤
    private String diffValue; //匹配diffvalue
    private String sortJson; //排序


    /**
     * Each popup field is non-null only between its click in onClick and its dismissal, and the
     * app bar offset listener uses that to decide which popup to show.
     */
    public SortPopup sortPopup;
    public FilterPopup filterPopup;
    public MatchPopup matchPopup;
    /**
     * At most one of these flags is true, set by the most recent change callback; it keeps that
     * popup's label highlighted after dismissal.
     */
    private boolean sortFlag;
    private boolean filterFlag;
    private boolean matchFlag;

    //recyclerview适配器
    private ProductMatchAdapter productAdapter;
    //点击商品分类获取相关的数据
    private String categoryId, keyword;
    //匹配结果数据
    private ProductMatchBean matchData;
    //id_cart和uid
    private String cartId, userId;

    @Override
    public int intiLayout() {
        return R.layout.activity_product_match;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
       ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Only the radio check is set here; tabType already starts at 1, which is the same tab.
        radioGroup.check(R.id.match_result); //设置默认选择项

        // The default text is kept only when there is no intent; with an intent, the "Remark"
        // extra is used as it was read.
        String remark = "匹配结果";
        if (getIntent() != null) {
            remark = getIntent().getStringExtra("Remark");
            cartId = getIntent().getStringExtra("id_cart");
            userId = getIntent().getStringExtra("uid");
        }
        mStatusBarTitle.setText("匹配结果-" + remark);
        view_line.setVisibility(View.GONE); //状态栏分割线隐藏

        //商品分类
        categoryAdapter = new ProductCategoryAdapter(this, categoryList);
        // Categories are laid out four per row.
        mCategoryReView.setLayoutManager(new GridLayoutManager(this, 4));
        mCategoryReView.setAdapter(categoryAdapter);
        categoryAdapter.setClickListener(this);


        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //输入框中输入关键字查询
                    keyword = mSearchEdit.getText().toString().trim();
                    // Sends the new keyword with the current category, filter, diff and sort; an
                    // empty trimmed keyword is simply left out of the request.
                    loadMatchedGoods();
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mSearchEdit.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
                    // Returning true marks the search action as consumed.
                    return true;
                }
                return false;
            }
        });

        // Popups are not shown in onClick; they appear here once the bar reports an offset at
        // least as large as its total scroll range, meaning fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滑动appbar折叠之后显示弹窗
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //弹窗是否显示
                    if (sortPopup != null && !sortPopup.isShowing()) {
                        // Sort is checked first, then filter, then match, and only the first popup
                        // that exists and is not showing is opened on each offset callback. The
                        // isShowing check stops repeated offset events at full collapse from
                        // reopening it.
                        sortPopup.showAsDropDown(mSort);
                        mSort.setTextColor(getResources().getColor(R.color.color_333333));
                        ivSort.setImageResource(R.drawable.icon_xiala);
                    }else if(filterPopup!=null && !filterPopup.isShowing()){
                        filterPopup.showAsDropDown(mFilter);
                        mFilter.setTextColor(getResources().getColor(R.color.color_333333));
                        ivFilter.setImageResource(R.drawable.icon_xiala);
                    }else if(matchPopup!=null && !matchPopup.isShowing()){
                        matchPopup.showAsDropDown(mMatch);
                        mMatch.setTextColor(getResources().getColor(R.color.color_333333));
                        iv_match.setImageResource(R.drawable.icon_xiala);
                    }
                }
            }
        });

        //商品列表信息
        initMatchAdapter();

        //加载商品分类信息
        loadCategories("1");
    }


    @OnClick({R.id.status_bar_left_image, R.id.sort, R.id.filter,R.id.match, R.id.match_result, R.id.match_refusedresult, R.id.approved, R.id.condition_not_match})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // A view not in the @OnClick list never reaches here, and the switch has no default
        // branch.
        final int viewId = view.getId();

        switch (viewId) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.sort:
                // Collapsing the bar without animation drives the offset listener, which then
                // shows the popup just created below.
                appBarLayout.setExpanded(false, false);
                sortPopup = new SortPopup(ProductMatchActivity.this, sortSelection);
                sortPopup.setChangeListener(this);
                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field stops the offset listener from reopening this popup
                        // on the next collapsed offset.
                        sortPopup = null;
                        // The label returns to grey unless the last change made through any popup
                        // came from this one.
                        if (!sortFlag) {
                            mSort.setTextColor(getResources().getColor(R.color.color_999999));
                            ivSort.setImageResource(R.drawable.icon_xialafanzhuang);
                        }

                    }
                });
                break;
            case R.id.filter:
                appBarLayout.setExpanded(false, false);
                // The filter popup gets the current categoryId, which may still be null if no
                // category has loaded.
                filterPopup = new FilterPopup(ProductMatchActivity.this, categoryId, filterSelection);
                filterPopup.setChangeListener(this);
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        filterPopup = null;
                        if (!filterFlag) {
                            mFilter.setTextColor(getResources().getColor(R.color.color_999999));
                            ivFilter.setImageResource(R.drawable.icon_xialafanzhuang);
                        }
                    }
                });
                break;
            case R.id.match:
                // Unlike sort and filter, the collapse for the match popup is animated; the popup
                // shows once the animation reaches full collapse.
                appBarLayout.setExpanded(false, true);
                matchPopup = new MatchPopup(ProductMatchActivity.this, categoryId, matchSelection);
                matchPopup.setChangeListener(this);
                matchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        matchPopup = null;
                        if (!matchFlag) {
                            mMatch.setTextColor(getResources().getColor(R.color.color_999999));
                            iv_match.setImageResource(R.drawable.icon_xialafanzhuang);
                        }
                    }
                });
                break;
            // Tab clicks only change tabType and rebuild the list from the stored matchData, so
            // counts and lists are those of the last response.
            case R.id.match_result:
                // Tab values: 1 matched, 2 rejected, 3 approved, 4 condition not matched, the
                // order used by updateMatchedList.
                tabType = 1;
                updateMatchedList();
                break;
            case R.id.match_refusedresult:
                tabType = 2;
                updateMatchedList();
                break;
            case R.id.approved:
                tabType = 3;
                updateMatchedList();
                break;
            case R.id.condition_not_match:
                tabType = 4;
                updateMatchedList();
                break;
        }
    }

    //过滤改变
    @Override
    public void onFilterChanged(String json, String diff) {
        // The diff argument is ignored here; only the filter JSON is kept.
        sortFlag = false;
        filterFlag = true;
        matchFlag = false;
        filterJson = json;
        loadMatchedGoods();
    }

    @Override
    public void onSortChanged(String json) {
        // Setting only this flag true makes sort the one popup whose label stays highlighted after
        // dismissal.
        sortFlag = true;
        filterFlag = false;
         matchFlag  = false;
        sortJson = json;
        loadMatchedGoods();
    }

    //匹配changed
    @Override
    public void onMatchChanged(String json, String diff) {
        sortFlag = false;
        filterFlag = false;
        matchFlag = true;
        // The json argument is ignored here; only the diff string is sent, as "diff".
        diffValue = diff;
        loadMatchedGoods();
    }

    //匹配商品结果
    private ApiListener storeListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Failures are only logged; the list and tab labels keep their previous contents.
            Log.e("xxx", "xxx ProductMatchActivity storeListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object obj) {
            // The response is cast without a type check, so any other object type here throws
            // ClassCastException.
            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                // matchData is replaced on every successful response, and tab switching reads from
                // it.
                matchData = (ProductMatchBean) baseResultEntity.getData();
                //更新匹配结果文字；
                mMatchResult.setText(getResources().getString(R.string.match_result) + matchData.getMatched());
                mMatchRefusedresult.setText(getResources().getString(R.string.refused) + matchData.getReject());
                mApproved.setText(getResources().getString(R.string.approved) + matchData.getAccept());
                mConditionNotMatch.setText(getResources().getString(R.string.condition_not_match) + matchData.getMismatch());

                // Rebuilds the list for whichever tab is selected, so a new response never resets
                // the chosen tab.
                updateMatchedList();
            } else {
                // On a non-200 result the old matchData, list and labels stay as they were.
                CustomToast.toastMessage(ProductMatchActivity.this, msg);
            }
        }
    };

    @Override
    public void onStatusClick(final int pos) {
        //设置dialog
        PopupStyle titleStyle = new PopupStyle();
        titleStyle.setTextSize(15);
        titleStyle.setTextColor(getResources().getColor(R.color.color_FF333333));
        PopupStyle contentStyle = new PopupStyle();
        contentStyle.setTextSize(16);
        contentStyle.setBold(true);
        contentStyle.setTextColor(getResources().getColor(R.color.color_666666));
        //显示dialog
        String[] matchArr = {"匹配结果", "拒绝", "通过", "条件不符"};

        DialogUtils.showListDialog(this, matchArr, new OnItemSelectListener() {
            @Override
            public void onItemSelect(String txt, int position) {
                // pos is looked up in matchedList when a choice is made, not when the dialog
                // opened. Example: choosing "通过" at position 2 sends status "3" for the item then
                // at pos.
                changeStatus(matchedList.get(pos).getId(), matchedList.get(pos).getCid(), (position+1)+"");
            }
        }).setTitleStyle(titleStyle).setItemStyle(contentStyle);
    }

    //商品分类点击
    @Override
    public void onCategoryClick(ProductMatchBean.ProductCategory category, int position) {
        // The highlight moves to the tapped cell before the reload; keyword, filter, diff and sort
        // are kept and sent with the new cid.
        categoryAdapter.setSelectedItem(position);
        categoryAdapter.notifyDataSetChanged();
        categoryId = category.getCid();
        loadMatchedGoods();
    }

    //加载商品分类
    public void loadCategories(String id) {
        HttpRequest2 httpRequest
                = new HttpRequest2(categoryListener, this, "Category");
        HashMap<String, Object> params = new HashMap<>();
        // initData passes "1" as the category type.
        params.put("type", id);
        httpRequest.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }

    //获取匹配商品信息
    public void loadMatchedGoods() {
        HttpRequest2 httpRequest
                = new HttpRequest2(storeListener, this, "MatchedGoods");
        HashMap<String, Object> params = new HashMap<>();
        // id_cart and uid are always put, even when null; the optional keys below are added only
        // when non-empty.
        params.put("id_cart", cartId);
        params.put("uid", userId);
        if (!TextUtils.isEmpty(categoryId)) params.put("cid", categoryId);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        if (!TextUtils.isEmpty(filterJson)) params.put("filter", filterJson);
        if (!TextUtils.isEmpty(diffValue)) params.put("diff", diffValue);
        if (!TextUtils.isEmpty(sortJson)) params.put("sort", sortJson);
        httpRequest.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }

    //商品分类数据加载
    private ApiListener categoryListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx ProductMatchActivity CategoryListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object obj) {
            // The parent handler runs first, unlike in storeListener.
            super.onNext(obj);
            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
            GsonUtil gsonUtil = new GsonUtil();
            Log.e("xxx", "ProductMatchActivity CategoryListener  = " + gsonUtil.toJson(baseResultEntity));
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                // The data object is turned back into JSON and read as RequestParams so that its
                // "list" entry can be parsed again as a typed category list.
                Object obj1 = baseResultEntity.getData();
                String str1 = gsonUtil.toJson(obj1);
                RequestParams requestParams = gsonUtil.fromJson(str1, RequestParams.class);
                List<ProductMatchBean.ProductCategory> list = gsonUtil.fromJsonType(gsonUtil.toJsonString(requestParams.get("list")),
                        new TypeToken<List<ProductMatchBean.ProductCategory>>() {}.getType());
                // Categories are appended, not replaced, so each successful response adds its
                // entries to those already shown.
                categoryList.addAll(list);

                // With at least one category, the first is selected and its goods are loaded; with
                // none, no goods request is sent from here.
                if(categoryList.size()>0){
                   categoryAdapter.setSelectedItem(0);
                   categoryId = categoryList.get(0).getCid();
                   loadMatchedGoods();
               }
                categoryAdapter.notifyDataSetChanged();
            } else {
                CustomToast.toastMessage(ProductMatchActivity.this, msg);
            }
        }
    };


    private void initMatchAdapter() {
        productAdapter = new ProductMatchAdapter(this, matchedList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(productAdapter);
        // Nested scrolling is turned off on the goods list.
        mRecyclerview.setNestedScrollingEnabled(false);

        productAdapter.setClickListener(this);
    }

    /**
     * This reads matchData; until a successful MatchedGoods response has arrived the list stays empty. The
     * list is rebuilt from the bucket for tabType: 1 list, 2 reject_list, 3 accept_list, 4
     * mismatch_list; a null or empty bucket leaves the list empty.
     */
    private void updateMatchedList() {
        // Clearing first makes sure a tab or bucket with no data shows an empty list rather than
        // the previous tab's items.
        if (matchedList.size() > 0) matchedList.clear();

        if (matchData == null) {
            productAdapter.notifyDataSetChanged();
            return;
        }

        if (tabType == 1) {
            if (matchData.getList() != null && matchData.getList().size() > 0)
                matchedList.addAll(matchData.getList());
        } else if (tabType == 2) {
            if (matchData.getReject_list() != null && matchData.getReject_list().size() > 0)
                matchedList.addAll(matchData.getReject_list());
        } else if (tabType == 3) {
            if (matchData.getAccept_list() != null && matchData.getAccept_list().size() > 0)
                matchedList.addAll(matchData.getAccept_list());
        } else if (tabType == 4) {
            if (matchData.getMismatch_list() != null && matchData.getMismatch_list().size() > 0)
                matchedList.addAll(matchData.getMismatch_list());
        }
        productAdapter.notifyDataSetChanged();
    }

    private ApiListener handleListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed status change only shows a toast; the list is not reloaded.
            CustomToast.toastMessage(ProductMatchActivity.this, "更新失败");
        }

        @Override
        public void onNext(Object obj) {
            super.onNext(obj);
            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
            int ret = baseResultEntity.getRet();
            if (ret == 200) {
                ToastHelper.show(ProductMatchActivity.this, "更新成功", ToastHelper.ToastType.SUCCESS);
                //更新匹配结果文字；
                loadMatchedGoods();

            } else {
                CustomToast.toastMessage(ProductMatchActivity.this, baseResultEntity.getMsg());
            }

        }
    };

    /**
     * Sends the item's id as pid, its cid, and status "1" to "4" from onStatusClick.
     */
    private void changeStatus(String pid, String cid, String flag) {
        HttpRequest2 httpRequest
                = new HttpRequest2(handleListener, this, "changeStatus");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("cid", cid);
        params.put("status", flag);
        // The remark is always sent as an empty string.
        params.put("remark", "");
        httpRequest.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }

}
