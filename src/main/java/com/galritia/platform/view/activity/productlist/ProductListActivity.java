/*
 * Runs a product list screen with a four-column category grid on top, a product list below, and
 * sort, filter and yes/no-filter popups. On start the category request fills the grid, selects the
 * first entry and triggers the first product request. Category taps, keyboard search,
 * pull-to-refresh and popup selections all call requestProducts, which builds its parameters from
 * the shared fields categoryId, sortType, filterType, diffType and posCode. A tap on a popup's
 * button does not show it: it collapses the app bar and stores the popup, and the app-bar offset
 * listener shows it once the bar is fully collapsed.
 */
package com.galritia.platform.view.activity.productlist;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.EnsureCallback;
import com.veltefen.aar.core.FilterPopup;
import com.veltefen.aar.core.FilterYnPopup;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.KeyboardUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.RefreshLayout;
import com.veltefen.aar.core.RequestParams;
import com.veltefen.aar.core.SortPopup;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.appbar.AppBarLayout;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductListAdpate;
import com.galritia.platform.adpater.productmatch.ProductCategoryAdapter;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.ContactKfActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the three popup listener interfaces so each popup reports its selection back here,
 * which then re-requests the product list with the new value.
 */
public class ProductListActivity extends BaseActivity implements SortPopup.OnSortSelectListener, FilterPopup.OnFilterSelectListener, FilterYnPopup.OnFilterYnSelectListener {

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.category_recyclerview)
    public RecyclerView mCategoryReView;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.sort_tv)
    public TextView mSort;
    @BindView(R.id.filter_tv)
    public TextView mFilter;
    @BindView(R.id.filter_tv_yn)
    public TextView mFilterYn;
    @BindView(R.id.iv_pro_sort)
    public ImageView ivSort;
    @BindView(R.id.iv_pro_filter)
    public ImageView ivFilter;
    @BindView(R.id.iv_pro_filter_yn)
    public ImageView ivFilterYn;

    /**
     * These fields are public, not private, because the generated binding class assigns them
     * directly.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;


    /**
     * Each popup field holds a popup that is built but may not be on screen yet. It is set on a
     * tap, shown by the offset listener in initData, and reset to null on dismiss.
     */
    public SortPopup sortPopup;
    public FilterPopup filterPopup;
    public FilterYnPopup filterYnPopup;
    /**
     * Read from the "poscode" intent extra and sent with every product request, even when it stays
     * null.
     */
    private String posCode;

    //产品
    private ProductListAdpate productAdapter;
    private List<ProductListBean.ListBean> productList = new ArrayList<>();
    //类目
    private ProductCategoryAdapter categoryAdapter;
    private List<ProductMatchBean.ProductCategory> categoryList = new ArrayList();
    private String categoryId;
    private String categoryName;
    //产品筛选
    private List<Integer> sortOptions = new ArrayList<>();
    /**
     * The option lists are the same instances handed to every new popup and are cleared on a
     * category change. sortType, filterType and diffType hold the last selected values and are
     * sent only when non-empty.
     */
    private String sortType;
    private List<List<Boolean>> filterOptions = new ArrayList<>();
    private String filterType;

    /**
     * At most one of these flags is true, because each selection callback sets its own and clears
     * the other two. A popup's dismiss handler greys its label and icon only when its own flag is
     * false, so only the last-selected label keeps its highlight.
     */
    private boolean sortSelected = false;
    private boolean filterSelected = false;
    private boolean filterYnSelected = false;

    private List<Boolean> filterYnOptions = new ArrayList<>();
    private String diffType;


    /**
     * Reached through the generated binding class, which forwards clicks from all six ids to this
     * one method.
     */
    @OnClick({R.id.status_bar_left_image, R.id.sort, R.id.filter, R.id.search_bg, R.id.filter_yn, R.id.button_toKF})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.sort:
                // Collapses the app bar with animation instead of showing the popup directly. The
                // offset listener shows sortPopup once the collapse reaches the full scroll range.
                appBarLayout.setExpanded(false, true);
                sortPopup = new SortPopup(ProductListActivity.this, sortOptions);
                sortPopup.setSelectListener(this);
                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field stops the offset listener from showing this popup
                        // again on later scrolls.
                        sortPopup = null;
                        //如果没选择
                        if (!sortSelected) {
                            mSort.setTextColor(getResources().getColor(R.color.color_999999));
                            ivSort.setImageResource(R.drawable.icon_xialafanzhuang);
                        }

                    }
                });
                break;
            case R.id.filter:
                appBarLayout.setExpanded(false, true);
                // Follows the same collapse-then-show pattern as sort, and also gives the popup
                // the current categoryId.
                filterPopup = new FilterPopup(ProductListActivity.this, categoryId, filterOptions);
                filterPopup.setSelectListener(this);
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        filterPopup = null;
                        if (!filterSelected) {
                            mFilter.setTextColor(getResources().getColor(R.color.color_999999));
                            ivFilter.setImageResource(R.drawable.icon_xialafanzhuang);
                        }
                    }
                });
                break;
            case R.id.filter_yn:
                appBarLayout.setExpanded(false, true);
                // This popup receives its own Boolean option list, separate from the nested lists
                // used by the filter popup.
                filterYnPopup = new FilterYnPopup(ProductListActivity.this, categoryId, filterYnOptions);
                filterYnPopup.setSelectListener(this);
                filterYnPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        filterYnPopup = null;
                        if (!filterYnSelected) {
                            mFilterYn.setTextColor(getResources().getColor(R.color.color_999999));
                            ivFilterYn.setImageResource(R.drawable.icon_xialafanzhuang);
                        }
                    }
                });
                break;
            case R.id.search_bg:
                KeyboardUtil.showKeyboard(this, mSearchEdit);
                break;
            case R.id.button_toKF:
                startActivity(new Intent(this, ContactKfActivity.class));
                break;

        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_product_list;

    }

    @Override
    public void initData() {
        // This is the default title. A category tap replaces it with the category name when that
        // name is non-empty.
        mStatusBarTitle.setText("信用贷");
        Intent intent = getIntent();
        if (intent != null) {
            posCode = intent.getStringExtra("poscode");
        }
        //3.类目
        categoryAdapter = new ProductCategoryAdapter(this, categoryList);
        mCategoryReView.setLayoutManager(new GridLayoutManager(this, 4));
        mCategoryReView.setAdapter(categoryAdapter);
        categoryAdapter.setClickListener(new ProductCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(ProductMatchBean.ProductCategory category, int position) {
                // Selection is tracked by adapter position, and the whole grid is redrawn to move
                // the highlight.
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();
                categoryId = category.getCid();
                categoryName = category.getName();
                if (!TextUtils.isEmpty(categoryName)) {
                    mStatusBarTitle.setText(categoryName);
                }

                // The option lists are cleared so the next popup starts empty. sortType,
                // filterType and diffType keep their values and still go into this request.
                sortOptions.clear();
                filterOptions.clear();
                filterYnOptions.clear();
                // Unlike the keyboard search path, this passes the search text untrimmed.
                requestProducts("1", categoryId, mSearchEdit.getText().toString());


            }
        });
        //2.产品
        initProductList();
        //1.请求类目
        requestCategories("1");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses. For example, with a total scroll range of 300, a popup shows only
                // when the offset reaches -300.
                int absOffSet = Math.abs(verticalOffset);
                if (absOffSet >= appBarLayout.getTotalScrollRange()) {
                    // The else-if chain shows at most one popup per offset change, checking sort,
                    // then filter, then yes/no filter. The isShowing check keeps a visible popup
                    // from being shown again. Showing a popup also turns its label dark and
                    // switches its arrow icon.
                    if (sortPopup != null && !sortPopup.isShowing()) {

                        sortPopup.showAsDropDown(mSort);
                        mSort.setTextColor(getResources().getColor(R.color.color_333333));
                        ivSort.setImageResource(R.drawable.icon_xiala);
                    } else if (filterPopup != null && !filterPopup.isShowing()) {
                        filterPopup.showAsDropDown(mFilter);
                        mFilter.setTextColor(getResources().getColor(R.color.color_333333));
                        ivFilter.setImageResource(R.drawable.icon_xiala);

                    } else if (filterYnPopup != null && !filterYnPopup.isShowing()) {
                        filterYnPopup.showAsDropDown(mFilterYn);
                        mFilterYn.setTextColor(getResources().getColor(R.color.color_333333));
                        ivFilterYn.setImageResource(R.drawable.icon_xiala);
                    }

                }

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers. Every view used here and in initData
        // depends on this binding.
        ButterKnife.bind(this);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action sends a request, with the text trimmed, and
                // then hides the keyboard. Returning false for other actions leaves them to
                // default handling.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    requestProducts("1", categoryId, mSearchEdit.getText().toString().trim());
                    InputMethodManager inputMethodManager = (InputMethodManager) mSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
        // Only pull-to-refresh is enabled, and each request passes the flag "1".
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh keeps the current category, search text and selected options.
                Log.e("wkm", "刷新了---------");
                //2产品列表
                requestProducts("1", categoryId, mSearchEdit.getText().toString());
            }
        });

    }

    private void initProductList() {

        // The adapter shares productList by reference. The product listener clears and refills
        // that list in place and then notifies the adapter.
        productAdapter = new ProductListAdpate(this, productList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(productAdapter);
        // Turns off nested scrolling on the inner list, so it does not drive nested scrolling with
        // its parent.
        mRecyclerview.setNestedScrollingEnabled(false);
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes productList directly, so it relies on the adapter
                // showing exactly that list.
                Intent intent = new Intent(ProductListActivity.this, ProductInfoActivity.class);
                Log.e("xxx", "ProductInfoActivity == id  = " + productList.get(position).getId());
                intent.putExtra("product_id", productList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the "Category" request with only the type flag. The result arrives later in
     * categoryListener.
     */
    public void requestCategories(String flag) {
        HttpRequest2 request = new HttpRequest2(categoryListener, this, "Category");
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", flag);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Builds the product request from the arguments plus the shared option fields. cid, keyword,
     * filter, diff and sort are added only when non-empty, while type and poscode are always put.
     * For example, with cid "5", an empty keyword and only sortType set, the params are type, cid,
     * sort and poscode.
     */
    public void requestProducts(String flag, String cid, String keyword) {
        HttpRequest2 request = new HttpRequest2(productListener, this, "productlist");
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", flag);
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid", cid);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(filterType)) {
            params.put("filter", filterType);
        }
        if (!TextUtils.isEmpty(diffType)) {
            params.put("diff", diffType);

        }
        if (!TextUtils.isEmpty(sortType)) {
            params.put("sort", sortType);
        }
        params.put("poscode", posCode);

        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    private ApiListener categoryListener = new ApiListener() {
        @Override
        public void onNext(Object resultEntity) {
            super.onNext(resultEntity);
            BaseResultEntity baseResultEntity = (BaseResultEntity) resultEntity;
            GsonUtil gson = new GsonUtil();
            Log.e("xxx", "ProductListActivity CategoryListener  = " + gson.toJson(baseResultEntity));
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                // The data is round-tripped through JSON: it is serialized, read as RequestParams,
                // and then its "list" entry is unwrapped and parsed into category beans.
                String datas = gson.toJson(baseResultEntity.getData());
                RequestParams requestParams = gson.fromJson(datas, RequestParams.class);
                String list = gson.unwrap(requestParams.get("list"));

                List<ProductMatchBean.ProductCategory> categories = gson.fromJson(list, new TypeToken<List<ProductMatchBean.ProductCategory>>() {
                }.getType());
                // New categories are appended to any already in the list, not swapped in.
                categoryList.addAll(categories);
                categoryAdapter.notifyDataSetChanged();
                // On a non-empty list the first category is selected and loaded, which produces
                // the first product list on screen.
                if (categoryList.size() > 0) {
                    categoryAdapter.setSelectedItem(0);
                    categoryAdapter.notifyDataSetChanged();
                    categoryId = categoryList.get(0).getCid();
                    categoryName = categoryList.get(0).getName();
                    requestProducts("1", categoryId, mSearchEdit.getText().toString());
                }
            } else {
                // On any non-200 result the server message is shown as a toast and no products are
                // requested.
                CustomToast.toastMessage(ProductListActivity.this, msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx ProductListActivity CategoryListener e = " + e.getMessage());

        }
    };


    private ApiListener productListener = new ApiListener() {
        @Override
        public void onNext(Object resultEntity) {
            // The data is cast straight to ProductListBean, so this listener expects it already
            // typed, unlike the category listener, which parses JSON.
            BaseResultEntity baseResultEntity = (BaseResultEntity) resultEntity;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                // The list is cleared and refilled in place because the adapter holds this same
                // instance.
                if (productList.size() > 0) {
                    productList.clear();
                }
                ProductListBean bean = (ProductListBean) baseResultEntity.getData();
                productList.addAll(bean.getList());
                productAdapter.notifyDataSetChanged();
            } else {
                // Any non-200 result opens the membership dialog with the server message, and the
                // current list stays as it was.
                showVipDialog(1, msg);
            }
            // Ending the refresh in both onNext and onError stops the pull-to-refresh spinner
            // however the request ends.
            smartRefreshLayout.finishRefresh();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            smartRefreshLayout.finishRefresh();
            Log.e("xxx", "xxx ProductListActivity ProductlistListener e = " + e.getMessage());

        }
    };


    @Override
    public void onSortSelected(String sort) {
        // Setting this flag alone means the sort label keeps its highlight, while the other
        // popups' labels grey out on their next dismiss.
        sortSelected = true;
        filterSelected = false;
        filterYnSelected = false;

        // The sort value is kept, so later category, search and refresh requests still send it.
        sortType = sort;
        requestProducts("1", categoryId, mSearchEdit.getText().toString());

    }

    @Override
    public void onFilterSelected(String filter, String masks) {
        sortSelected = false;
        filterSelected = true;
        filterYnSelected = false;

        // Stores the filter argument as filterType, sent as the "filter" parameter.
        filterType = filter;
        requestProducts("1", categoryId, mSearchEdit.getText().toString());

    }


    @Override
    public void onFilterYnSelected(String filter, String masks) {
        sortSelected = false;
        filterSelected = false;
        filterYnSelected = true;

        // Unlike onFilterSelected, this stores the masks argument, not filter, into diffType, sent
        // as the "diff" parameter.
        diffType = masks;
        requestProducts("1", categoryId, mSearchEdit.getText().toString());

    }

    /**
     * Shows the server message with two buttons. One callback only dismisses the dialog, and the
     * other opens ActivateVipActivity and then dismisses it. The listener is attached after show,
     * on the same dialog instance.
     */
    private void showVipDialog(int type, String msg) {
        EnsureDialog dialog = new EnsureDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", msg);
        bundle.putString("left", "了解会员权限");
        bundle.putString("right", "确定");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ensure");
        dialog.setListener(new EnsureCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(ProductListActivity.this, ActivateVipActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }
}
