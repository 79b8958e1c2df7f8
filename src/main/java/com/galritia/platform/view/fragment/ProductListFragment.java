/*
 * Shows a four-column grid of product categories above a list of the products in the chosen
 * category, with sort, filter and advanced-filter tabs. Choosing a category clears all filter
 * state and loads page "1". The sort and filter popups, and the result of ChooseActivity, set
 * sortParam, filterParam and newDiffParam, and each of these triggers a fresh loadProducts call.
 * Both requests go through HttpManager, and their ApiListener fields empty and refill categoryList
 * or productList in place before notifying the adapters. Sort and filter popups are built on tab
 * click but only shown by the app bar offset listener once the bar has fully collapsed. The
 * EventBus subscription and the visibility hint keep posCode current.
 */
package com.galritia.platform.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.RequestParams;
import com.veltefen.aar.core.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.EnsureCallback;
import com.veltefen.aar.core.FilterPopup;
import com.veltefen.aar.core.MapNavigator;
import com.veltefen.aar.core.MessageEvent;
import com.veltefen.aar.core.SortPopup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.TrackingEvents;
import org.greenrobot.eventbus.Subscribe;
import com.veltefen.aar.core.DialogButtonListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.google.android.material.appbar.AppBarLayout;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.adpater.productlist.ProductListAdpate;
import com.galritia.platform.adpater.productmatch.ProductCategoryAdapter;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.ContactKfActivity;
import com.galritia.platform.view.activity.ProductListSearchActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.platform.view.activity.productlist.ChooseActivity;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives sort and filter choices from SortPopup and FilterPopup through the two listener
 * interfaces it implements.
 */
public class ProductListFragment extends Fragment implements SortPopup.OnSortListener, FilterPopup.OnFilterListener {

	@BindView(R.id.status_bar_title)
	public TextView mStatusBarTitle;

	@BindView(R.id.category_recyclerview)
	public RecyclerView mCategoryReView;

	@BindView(R.id.recyclerview)
	public RecyclerView mRecyclerview;

	@BindView(R.id.tv_pro_address)
	public TextView tvAddress;

	@BindView(R.id.sort_tv)
	public TextView mSort;

	@BindView(R.id.iv_pro_sort)
	public ImageView ivSort;

	@BindView(R.id.filter_tv)
	public TextView mFilter;

	@BindView(R.id.iv_pro_filter)
	public ImageView ivFilter;

	@BindView(R.id.filter_tv_yn)
	public TextView mFilterYn;

	@BindView(R.id.iv_pro_filter_yn)
	public ImageView ivFilterYn;

	@BindView(R.id.app_bar)
	public AppBarLayout appBarLayout;

	@BindView(R.id.refreshLayout)
	public SmartRefreshLayout smartRefreshLayout;

	@BindView(R.id.text_bg1)
	public TextView text_bg1;

	@BindView(R.id.text_bg2)
	public TextView text_bg2;

	@BindView(R.id.text_bg3)
	public TextView text_bg3;

	/**
	 * Passed to the adapter when it is built; the listeners change it only with clear and addAll,
	 * then notify the adapter.
	 */
	private List<ProductListBean.ListBean> productList = new ArrayList<>();
	private List<ProductMatchBean.ProductCategory> categoryList = new ArrayList<>();

	private ProductListAdpate productListAdapter;
	private ProductCategoryAdapter categoryAdapter;
	/**
	 * Stays null until a category is selected; the pull-to-refresh handler skips loading while it
	 * is empty.
	 */
	private String categoryId;
	private String categoryName;
	/**
	 * These three strings are only added to the product request when non-empty, so an empty string
	 * means the criterion is off.
	 */
	private String sortParam;
	private String filterParam;
	private String newDiffParam;
	/**
	 * Non-null from a tab click until the popup is dismissed; the offset listener shows a popup
	 * only while its field is set.
	 */
	public SortPopup sortPopup;
	public FilterPopup filterPopup;
	/**
	 * Set from a MessageEvent or from Constant.posCode when the fragment becomes visible, and sent
	 * with every product request even when null.
	 */
	private String posCode;

	/**
	 * Handed to each new popup so earlier choices reappear when the popup is reopened;
	 * selectCategory clears both lists.
	 */
	private final List<Integer> sortSelection = new ArrayList<>();
	private final List<List<Boolean>> filterSelection = new ArrayList<>();

	/**
	 * Round-trips through ChooseActivity: sent as "selectPosition3" and replaced by the
	 * "selectPosition" extra of its result.
	 */
	private HashMap<Integer, Object> selectPositions = new HashMap<>();
	private ProductMatchBean.ProductCategory selectedCategory;

	/**
	 * Grid index of the selected category; it is sent to ChooseActivity and reused when the
	 * fragment becomes visible again.
	 */
	private int selectedPosition = 0;

	/**
	 * An empty selection resets the sort tab and drops "sort" from the request; any other value
	 * highlights the tab. Either way, page "1" of the current category is reloaded with no
	 * keyword.
	 */
	@Override
	public void onSortSelected(String selectedSorts) {
		sortParam = selectedSorts;
		if (!selectedSorts.isEmpty()) {
			updateTabState(1, true);
		} else {
			updateTabState(1, false);
		}
		loadProducts("1", categoryId, "");
	}

	/**
	 * Same flow as sorting but for tab 2 and "filter"; the second argument is not read here.
	 */
	@Override
	public void onFilterSelected(String selectedSorts, String re) {
		filterParam = selectedSorts;
		if (!selectedSorts.isEmpty()) {
			updateTabState(2, true);
		} else {
			updateTabState(2, false);
		}
		loadProducts("1", categoryId, "");
	}

	@OnClick({R.id.tv_pro_address, R.id.sort, R.id.filter, R.id.filter_yn, R.id.search_bg, R.id.button_toKF})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_pro_address:
			MapNavigator.open(ProductListFragment.this.getActivity());
			break;
		case R.id.sort:
			// Collapsing the app bar with animation is what shows the popup: onOffsetChanged
			// displays it at full collapse, below text_bg1.
			appBarLayout.setExpanded(false, true);
			sortPopup = new SortPopup(ProductListFragment.this.getActivity(), sortSelection);
			sortPopup.setOnSortListener(ProductListFragment.this);
			sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Clearing the field stops the offset listener from showing this popup again
					// on a later collapse.
					sortPopup = null;
				}
			});
			break;
		case R.id.filter:
			appBarLayout.setExpanded(false, true);
			filterPopup = new FilterPopup(ProductListFragment.this.getActivity(), categoryId, filterSelection);
			filterPopup.setOnFilterListener(ProductListFragment.this);
			filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					filterPopup = null;
				}
			});
			break;
		case R.id.filter_yn:
			TrackingEvents.ADVANCED_FILTERING_CLICK.report();
			Intent intent = new Intent(ProductListFragment.this.getActivity(), ChooseActivity.class);
			intent.putExtra("id", categoryId);
			intent.putExtra("position",selectedPosition);
			intent.putExtra("selectPosition3",selectPositions);
			// Request code 18 matches the check in onActivityResult, which also requires result
			// code 18.
			startActivityForResult(intent, 18);
			break;
		case R.id.search_bg:
			Intent intentSearch = new Intent(ProductListFragment.this.getActivity(), ProductListSearchActivity.class);
			startActivity(intentSearch);
			break;

		case R.id.button_toKF:
			Intent intentKF = new Intent(ProductListFragment.this.getActivity(), ContactKfActivity.class);
			startActivity(intentKF);
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_product_list, container, false);
		// Binding must come before any bound view is touched below, and before initProductAdapter,
		// which uses mRecyclerview.
		ButterKnife.bind(this, view);
		EventBus.getDefault().register(this);
		tvAddress.setText(Constant.ADDRESS);
		mStatusBarTitle.setText("产品列表");

		// Load-more is off, so the list only ever holds the single page that pull-to-refresh or a
		// filter change requests.
		smartRefreshLayout.setEnableLoadMore(false);
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (!TextUtils.isEmpty(categoryId)) {
					loadProducts("1", categoryId, "");
				} else {
					// With no category yet there is nothing to load, so the refresh spinner is
					// stopped at once.
					ProductListFragment.this.smartRefreshLayout.finishRefresh();
				}
			}
		});

		categoryAdapter = new ProductCategoryAdapter(ProductListFragment.this.getActivity(), categoryList);
		mCategoryReView.setLayoutManager(new GridLayoutManager(ProductListFragment.this.getActivity(), 4));
		mCategoryReView.setAdapter(categoryAdapter);

		categoryAdapter.setClickListener(new ProductCategoryAdapter.OnCategoryClickListener() {
			@Override
			public void onCategoryClick(ProductMatchBean.ProductCategory category, int position) {
				confirmCategory(category, position);
			}
		});

		initProductAdapter();
		loadCategories("1");

		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Once the app bar is fully collapsed, show the pending popup below its tab
				if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
					// The sort popup is checked first and the method returns, so at most one popup
					// is shown per callback. Example: with offset -300 and a scroll range of 300,
					// abs(-300) >= 300 counts as collapsed.
					if (sortPopup != null && !sortPopup.isShowing()) {
						sortPopup.showAsDropDown(text_bg1);
						return;
					}
					if (filterPopup != null && !filterPopup.isShowing()) {
						filterPopup.showAsDropDown(text_bg2);
					}
				}
			}
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Matches the registration in onCreateView, so every view created subscribes once and
		// unsubscribes when that view is destroyed.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MessageEvent messageEvent) {
		// Position code update
		if (messageEvent.getType() == 1118482) {
			// Only stores the code; the next loadProducts call sends it, and nothing is reloaded
			// here.
			posCode = messageEvent.getValue();
		}
	}


	/**
	 * With no sort, filter or advanced filter active, switches categories at once. Otherwise it
	 * shows a prompt that cannot be cancelled by tapping outside; OK switches and resets the
	 * filters, while Cancel leaves category and filters unchanged.
	 */
	private void confirmCategory(final ProductMatchBean.ProductCategory category, final int position) {

		if(TextUtils.isEmpty(filterParam) && TextUtils.isEmpty(newDiffParam) && TextUtils.isEmpty(sortParam)){
			selectCategory(category,position);
		}else {
			PromptDialog.showWithCancel((AppCompatActivity) getActivity(), "提示", "切换类型 筛选内容将被重置", "确定", "取消")
					.setOnOkClick(new DialogButtonListener() {
						@Override
						public boolean onClick(DialogBase baseDialog, View v) {
							baseDialog.dismiss();
							selectCategory(category, position);
							return true;
						}
					})
					.setOnCancelClick(new DialogButtonListener() {
						@Override
						public boolean onClick(DialogBase baseDialog, View v) {
							baseDialog.dismiss();
							return true;
						}
					})
					.setCancelable(false);
		}
	}


	private void selectCategory(final ProductMatchBean.ProductCategory category, final int position) {
		selectedCategory = category;
		selectedPosition = position;
		// The grid is redrawn in full so the previous highlight is removed as well as the new one
		// drawn.
		categoryAdapter.setSelectedItem(position);
		categoryAdapter.notifyDataSetChanged();
		categoryId = category.getCid();
		categoryName = category.getName();
		if (!TextUtils.isEmpty(categoryName)) {
			mStatusBarTitle.setText(categoryName);
		}

		// All filter state is cleared before loadProducts, because that method reads these fields
		// and would otherwise send the old filters to the new category.
		filterParam = "";
		sortParam = "";
		sortSelection.clear();
		filterSelection.clear();
		selectPositions.clear();
		// Any number other than 1 to 3 takes the branch that resets all three tabs, and shouldSet
		// is ignored there.
		updateTabState(0, true);
		newDiffParam = "";
		loadProducts("1", categoryId, "");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 18 && resultCode == 18) {
			// If data is null, the previous newDiffParam and selectPositions are kept, and the tab
			// state and the reload below still run.
			if (data != null) {
				newDiffParam = data.getStringExtra("data");
				selectPositions = (HashMap<Integer, Object>) data.getSerializableExtra("selectPosition");
			}
			if (!TextUtils.isEmpty(newDiffParam)) {
				updateTabState(3, true);
			} else {
				updateTabState(3, false);
			}
			loadProducts("1", categoryId, "");
		}
	}

	/**
	 * selectNub 1, 2 and 3 pick the sort, filter and advanced-filter tab. shouldSet true gives the
	 * highlight colour and underline background; false gives grey text and a white background. Any
	 * other number resets all three tabs.
	 */
	private void updateTabState(int selectNub, boolean shouldSet) {
		if (selectNub == 1) {
			if (shouldSet) {
				mSort.setTextColor(getResources().getColor(R.color.color_FEBB0B));
				ivSort.setImageResource(R.drawable.icon_xiala);
				text_bg1.setBackgroundResource(R.color.color_FEBB0B);
			} else {
				mSort.setTextColor(getResources().getColor(R.color.color_666666));
				ivSort.setImageResource(R.drawable.icon_xialafanzhuang);
				text_bg1.setBackgroundColor(Color.WHITE);
			}
		} else if (selectNub == 2) {
			if (shouldSet) {
				mFilter.setTextColor(getResources().getColor(R.color.color_FEBB0B));
				ivFilter.setImageResource(R.drawable.icon_xiala);
				text_bg2.setBackgroundResource(R.color.color_FEBB0B);
			} else {
				mFilter.setTextColor(getResources().getColor(R.color.color_666666));
				ivFilter.setImageResource(R.drawable.icon_xialafanzhuang);
				text_bg2.setBackgroundColor(Color.WHITE);
			}
		} else if (selectNub == 3) {
			if (shouldSet) {
				mFilterYn.setTextColor(getResources().getColor(R.color.color_FEBB0B));
				ivFilterYn.setImageResource(R.drawable.icon_xiala);
				text_bg3.setBackgroundResource(R.color.color_FEBB0B);
			} else {
				mFilterYn.setTextColor(getResources().getColor(R.color.color_666666));
				ivFilterYn.setImageResource(R.drawable.icon_xialafanzhuang);
				text_bg3.setBackgroundColor(Color.WHITE);
			}
		} else {
			mSort.setTextColor(getResources().getColor(R.color.color_666666));
			ivSort.setImageResource(R.drawable.icon_xialafanzhuang);
			mFilter.setTextColor(getResources().getColor(R.color.color_666666));
			ivFilter.setImageResource(R.drawable.icon_xialafanzhuang);
			mFilterYn.setTextColor(getResources().getColor(R.color.color_666666));
			ivFilterYn.setImageResource(R.drawable.icon_xialafanzhuang);
			text_bg1.setBackgroundColor(Color.WHITE);
			text_bg2.setBackgroundColor(Color.WHITE);
			text_bg3.setBackgroundColor(Color.WHITE);
		}
	}

	/**
	 * Shown by productListListener when the response code is not 200, with the server message as
	 * the body. The right button opens ActivateVipActivity and the left one only dismisses;
	 * productId is not read.
	 */
	private void showEnsureDialog(final int productId, String desc) {
		final EnsureDialog dialog = new EnsureDialog();
		final Bundle bundle = new Bundle();
		bundle.putString("message", desc);
		bundle.putString("left", "了解会员权限");
		bundle.putString("right", "确定");
		dialog.setArguments(bundle);
		dialog.show(getParentFragmentManager(), "ensure");
		dialog.setListener(new EnsureCallback() {
			@Override
			public void onLeftClick() {
				dialog.dismiss();
			}

			@Override
			public void onRightClick() {
				Intent intent = new Intent(ProductListFragment.this.getActivity(), ActivateVipActivity.class);
				startActivity(intent);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Results replace the contents of categoryList in categoryListener.
	 */
	public void loadCategories(String type) {
		// The cast requires the host activity to be an RxAppCompatActivity, otherwise a
		// ClassCastException is thrown.
		HttpRequest httpRequest = new HttpRequest(categoryListener, (RxAppCompatActivity) getActivity(), "Category");
		HashMap<String, Object> params = new HashMap<>();
		params.put("type", type);
		httpRequest.setParams(params);
		HttpManager.getInstance().doHttpDeal(httpRequest);
	}

	private void initProductAdapter() {
		// Wired to productList so the click handler below can map an adapter position straight to
		// a list entry.
		productListAdapter = new ProductListAdpate(ProductListFragment.this.getActivity(), productList);
		mRecyclerview.setLayoutManager(new LinearLayoutManager(ProductListFragment.this.getActivity()));
		mRecyclerview.setAdapter(productListAdapter);
		mRecyclerview.setNestedScrollingEnabled(false);
		productListAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				TrackingEvents.PRODUCT_DETAIL_CLICK.report();
				Intent intent = new Intent(ProductListFragment.this.getActivity(), ProductInfoActivity.class);
				// The id of the tapped row's bean becomes the "product_id" extra for
				// ProductInfoActivity.
				Log.e("xxx","ProductInfoActivity == id  = "+productList.get(position).getId());
				intent.putExtra("product_id", productList.get(position).getId());
				startActivity(intent);
			}
		});
	}

	/**
	 * The host calls this when the fragment becomes visible.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// tvAddress is null-checked because this can run before onCreateView has bound the
			// views.
			if (tvAddress != null && !TextUtils.isEmpty(Constant.ADDRESS)) {
				tvAddress.setText(Constant.ADDRESS);
			}
			posCode=Constant.posCode;
			if (selectedCategory != null) {
				// Running confirmCategory again reloads the current category with its filters
				// cleared, or shows the reset prompt first if any filter is active.
				confirmCategory(selectedCategory, selectedPosition);
			}
		}
	}

	/**
	 * The categoryId parameter shadows the field, though every call here passes the field.
	 * Example: with categoryId "12", sortParam "price" and the rest empty, params hold type "1",
	 * cid "12", sort "price" and poscode.
	 */
	public void loadProducts(String type, String categoryId, String keyword) {
		HttpRequest httpRequest = new HttpRequest(productListListener, (RxAppCompatActivity) getActivity(), "productlist");
		HashMap<String, Object> params = new HashMap<>();
		params.put("type", type);
		if (!TextUtils.isEmpty(categoryId)) {
			params.put("cid", categoryId);
		}
		if (!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(filterParam)) {
			params.put("filter", filterParam);
		}
		if (!TextUtils.isEmpty(newDiffParam)) {
			params.put("new_diff", newDiffParam);
		}
		if (!TextUtils.isEmpty(sortParam)) {
			params.put("sort", sortParam);
		}
		params.put("poscode",posCode);
		Log.e("dev", "poscode----" + posCode);
		httpRequest.setParams(params);
		HttpManager.getInstance().doHttpDeal(httpRequest);
	}

	/**
	 * Fills the category grid once onCreateView calls loadCategories("1"). A failed request is
	 * only logged, so the grid stays empty.
	 */
	private ApiListener categoryListener = new ApiListener() {
		@Override
		public void onError(Throwable e) {
			super.onError(e);
			Log.e("xxx", "xxx ProductListActivity CategoryListener e = " + e.getMessage());
		}

		@Override
		public void onNext(Object object) {
			super.onNext(object);
			BaseResultEntity baseResultEntity = (BaseResultEntity) object;
			GsonUtil gsonUtil = new GsonUtil();
			Log.e("xxx", "ProductListActivity CategoryListener  = " + gsonUtil.toJson(baseResultEntity));
			int ret = baseResultEntity.getRet();
			String msg = baseResultEntity.getMsg();
			if (ret == 200) {
				// The data is converted to JSON and read back as RequestParams so that its "list"
				// entry can be parsed into typed categories with a TypeToken.
				RequestParams result = gsonUtil.fromJson(gsonUtil.toJson(baseResultEntity.getData()), RequestParams.class);
				String json = gsonUtil.elementToJson(result.get("list"));
				List<ProductMatchBean.ProductCategory> list = (List<ProductMatchBean.ProductCategory>) gsonUtil.fromJsonWithType(json, new TypeToken<List<ProductMatchBean.ProductCategory>>(){}.getType());
				// Clears before adding, so each category response replaces the grid.
				categoryList.clear();
				categoryList.addAll(list);
				categoryAdapter.notifyDataSetChanged();
			} else {
				// A non-200 code leaves the current categories in place and only shows the server
				// message.
				CustomToast.toastMessage(ProductListFragment.this.getContext(), msg);
			}
		}
	};

	/**
	 * Unlike the category listener, this one casts the data straight to ProductListBean and does
	 * not re-parse JSON.
	 */
	private ApiListener productListListener = new ApiListener() {
		@Override
		public void onError(Throwable e) {
			super.onError(e);
			smartRefreshLayout.finishRefresh();
			Log.e("xxx", "xxx ProductListActivity ProductlistListener e = " + e.getMessage());
		}

		@Override
		public void onNext(Object object) {
			BaseResultEntity baseResultEntity = (BaseResultEntity) object;
			int ret = baseResultEntity.getRet();
			String msg = baseResultEntity.getMsg();
			if (ret == 200) {
				// The old rows are dropped so each response replaces the list, since only page "1"
				// is ever requested.
				if (productList.size() > 0) {
					productList.clear();
				}
				ProductListBean productListBean = (ProductListBean) baseResultEntity.getData();
				productList.addAll(productListBean.getList());
				productListAdapter.notifyDataSetChanged();
			} else {
				// Any non-200 code shows the membership dialog with the server message, and the
				// current rows stay in place.
				showEnsureDialog(1, msg);
			}
			// Called on both outcomes, and also in onError, so the pull-to-refresh spinner always
			// stops.
			smartRefreshLayout.finishRefresh();
		}
	};
}
