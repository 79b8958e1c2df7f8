/*
 * Product search screen: the user types a keyword and presses the keyboard's search action, the
 * presenter runs the search, and its result callback refills a list that the RecyclerView adapter
 * shows. Tapping a row opens ProductInfoActivity with that row's id. The presenter is built in
 * initView, while the adapter, row clicks and search listener are set up in initData, and the
 * search listener uses both. The items list is shared by the adapter and the row click handler, so
 * results are always written into that same list. Most other callbacks of the view contract are
 * passed straight on to ApiResponseHelper.
 */
package com.galritia.platform.view.activity;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.ProductContract;
import com.veltefen.aar.core.ProductPresenter;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductListAdpate;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductListSearchActivity extends BaseActivity implements ProductContract.IView {
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;

    /**
     * Built in initView with this activity as both context and view; the search listener calls it,
     * so it must exist before the first search action.
     */
    private ProductPresenter presenter;
    private ProductListAdpate adapter;

    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place rather
     * than replaced, so the adapter and the row click handler keep reading the same data.
     */
    private List<ProductListBean.ListBean> items = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_product_list_search;
    }

    @Override
    public void initData() {
        adapter = new ProductListAdpate(this, items, 1);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setNestedScrollingEnabled(false);

        // The position comes from the adapter and indexes items directly, which works because the
        // adapter was built over this same list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(ProductListSearchActivity.this, ProductInfoActivity.class);
                Log.e("xxx", "ProductInfoActivity == id  = " + items.get(position).getId());
                intent.putExtra("product_id", items.get(position).getId());
                startActivity(intent);
            }
        });

        mSearchEdit.requestFocus();
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the search action is handled; any other editor action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = mSearchEdit.getText().toString();

                    // An empty box sends no request and leaves the current results on screen, but
                    // the keyboard is still hidden and the action still consumed below; for
                    // example, pressing search on "" makes no presenter call and returns true.
                    if (!TextUtils.isEmpty(text)) {
                        if (null != adapter) {
                            // The adapter gets the same keyword that is sent to the presenter.
                            adapter.setKeyword(text);
                        }
                        presenter.searchProductList("", text);
                    }

                    InputMethodManager imm = (InputMethodManager) mSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
                    // True marks the search action as consumed.
                    b = true;
                }

                return b;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        presenter = new ProductPresenter(this, this);
        // 初始化控件
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * The binding wires only tv_cancel to this handler; tapping it closes the search screen.
     */
    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void showProductSearchResult(List<ProductListBean.ListBean> list) {
        if (items.size() > 0) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRequestError(int code, String message) {
        if (items.size() > 0) {
            items.clear();
        }

        adapter.notifyDataSetChanged();

        DialogUtils.showMessageDialog(this, "提示", message);
    }

    /**
     * Each remaining contract callback forwards its argument to the matching ApiResponseHelper
     * method, with this activity as context.
     */
    @Override
    public void showListBeans(List lists) {
        ApiResponseHelper.onListBeans(this, lists);
    }

    @Override
    public void showStatement(StatementBean statementBean) {
        ApiResponseHelper.onStatement(this, statementBean);
    }

    @Override
    public void showCategory(CategoryBean bean) {
        ApiResponseHelper.onCategory(this, bean);
    }

    @Override
    public void showInfo(String info) {
        ApiResponseHelper.onInfo(this, info);
    }

    @Override
    public void showMessage(String message) {
        ApiResponseHelper.onMessage(this, message);
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        ApiResponseHelper.onOrderDetail(this, bean);
    }

    @Override
    public void showEditOrderDetail(EditOrderDetailBean bean) {
        ApiResponseHelper.onEditOrderDetail(this, bean);
    }

    @Override
    public void showReadCardInfo(ReadCardInfo bean) {
        ApiResponseHelper.onReadCardInfo(this, bean);
    }

    @Override
    public void showReadCardPrice(ReadCardPrice bean) {
        ApiResponseHelper.onReadCardPrice(this, bean);
    }

    @Override
    public void showBizSequenceId(ReadCardBizSequenceId bean) {
        ApiResponseHelper.onBizSequenceId(this, bean);
    }

    @Override
    public void showOrderList(List list) {
        ApiResponseHelper.onOrderList(this, list);
    }

    @Override
    public void showProductNewMatch(ProductNewMatchBean bean) {
        ApiResponseHelper.onProductNewMatch(this, bean);
    }

    @Override
    public void showProductList(List list) {
        ApiResponseHelper.onProductList(this, list);
    }

    @Override
    public void showReadCardList(List list) {
        ApiResponseHelper.onReadCardList(this, list);
    }

    @Override
    public void showMatchList(List list) {
        ApiResponseHelper.onMatchList(this, list);
    }

    @Override
    public void showSuccess() {
        ApiResponseHelper.onSuccess(this);
    }
}
