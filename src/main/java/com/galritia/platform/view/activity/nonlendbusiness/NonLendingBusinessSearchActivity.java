/*
 * Lets the user search products by keyword and open one. Pressing the keyboard's search action
 * with non-empty text asks the presenter for products with category id 0 and that keyword, then
 * hides the keyboard. The presenter answers through showProductList, which replaces searchResults
 * in place, or onError, which empties the list and shows the message in a dialog. Tapping a result
 * opens DockingInforActivity with the same extras as the category screen, and the cancel text
 * closes the screen.
 */
package com.galritia.platform.view.activity.nonlendbusiness;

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
import com.veltefen.aar.core.ProductMatchContract;
import com.veltefen.aar.core.ProductMatchPresenter;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.DialogUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.R;
import com.galritia.platform.adpater.nonlendbusiness.NonLendingBusinessAdapter;
import com.galritia.platform.module.AmbitusProductListBean;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;

import java.util.ArrayList;
import java.util.List;

public class NonLendingBusinessSearchActivity extends BaseActivity implements ProductMatchContract.Callback, OnItemClickListener {

    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    private ProductMatchPresenter presenter;
    private NonLendingBusinessAdapter adapter;
    private List<AmbitusProductListBean.ListBean> searchResults = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_non_lending_business_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All setup sits here; initData is left empty.
        presenter = new ProductMatchPresenter(this, this);
        adapter = new NonLendingBusinessAdapter(searchResults);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this);
        mRecyclerview.setAdapter(adapter);
        // Focuses the search box as soon as the screen is built.
        mSearchEdit.requestFocus();
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mSearchEdit.getText().toString();
                    // An empty box sends no query, yet the keyboard is still hidden and the action
                    // consumed.
                    if (!TextUtils.isEmpty(key)){
                        // Category id 0 is passed, whereas the category screen passes the selected
                        // category's id.
                        presenter.queryProducts(0, key);
                    }
                    InputMethodManager imm = (InputMethodManager) mSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void showProductList(List<AmbitusProductListBean.ListBean> result) {
        // Clears and refills searchResults in place; an empty result leaves an empty list.
        if (searchResults.size() > 0) {
            searchResults.clear();
        }
        searchResults.addAll(result);
        Log.e("wkm", "长度-----" + searchResults.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing first keeps the previous search's results from staying on screen under the error
     * dialog.
     */
    @Override
    public void onError(int code, String message) {
        if (searchResults.size() > 0) {
            searchResults.clear();
        }
        adapter.notifyDataSetChanged();
        DialogUtils.showMessageDialog(this, "提示", message);
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        Intent intent = new Intent(this, DockingInforActivity.class);
        // position indexes searchResults, the list the adapter was built on.
        AmbitusProductListBean.ListBean bean = searchResults.get(position);
        intent.putExtra("fromTo", 100);
        intent.putExtra("cid", bean.getId());
        intent.putExtra("name", bean.getName());
        intent.putExtra("product_id", bean.getProduct_id());
        startActivity(intent);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        // Only tv_cancel is bound to this handler, and it finishes the activity.
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            finish();
        }
    }
}
