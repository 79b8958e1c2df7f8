/*
 * Lets the user create a new order or edit an existing one; the mode depends on whether the intent
 * carries a non-empty "id" extra. initView asks OrderPresenter for the area list and the
 * statement, and also for the order detail when editing. Results come back through the
 * OrderContract.OrderView callbacks: onAreaList fills areaList for the area picker, and
 * onEditOrderDetail fills the form and then attaches ChooseFragment. classId, posCode and orderId
 * are shared state that the send button later passes to submitOrder, along with the typed text and
 * the fragment's request data. Callbacks this screen does not handle itself are forwarded to
 * ApiResponseHelper.
 */
package com.galritia.platform.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.KeyboardHeightHelper;
import com.veltefen.aar.core.KeyboardUtil;
import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.OrderPresenter;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DialogButtonListener;
import com.galritia.platform.R;
import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.OrderDetailInfoBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.productlist.ChooseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditOrderRejectionActivity extends BaseActivity implements OrderContract.OrderView {


    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;

    @BindView(R.id.et_edit_content)
    public EditText etContent;

    @BindView(R.id.btn_send_task)
    public Button button;
    @BindView(R.id.tv_edit_sm)
    public TextView tvSm;

    @BindView(R.id.tv_check_type)
    public TextView tvType;

    @BindView(R.id.tv_edit_order_address)
    public TextView tvAddress;

    @BindView(R.id.tv_reason)
    public TextView tvReason;

    /**
     * Category id sent with the order and passed to ChooseFragment. It comes from the "cid" extra
     * (default 0) when creating, or from the order's class_id when editing.
     */
    private int classId;

    /**
     * Null or empty means create mode. It is passed unchanged to submitOrder, so an edit submits
     * the same id it loaded.
     */
    private String orderId;

    private OrderPresenter presenter;

    private String areaName;

    private String categoryName;

    /**
     * Area code submitted with the order. It starts from Constant.posCode when creating or from
     * the loaded order when editing, and the area picker overwrites it.
     */
    private String posCode;

    /**
     * Stays null until showChooseFragment runs. The send path checks for null and then submits an
     * empty request string.
     */
    public ChooseFragment chooseFragment;

    /**
     * Only used for the delayed keyboard reopen; its pending callbacks are dropped in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Starts empty, so the picker has no entries until onAreaList replaces it with a non-empty
     * list.
     */
    private List<AreaAddressBean> areaList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_edit_order_rejection;
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean bean) {
        ApiResponseHelper.onProductNewMatch(this, bean);
    }

    @Override
    public void onMatchList(List list) {
        ApiResponseHelper.onMatchList(this, list);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created first because both branches below and the later calls all go through the
        // presenter.
        presenter = new OrderPresenter(this, this);
        orderId = getIntent().getStringExtra("id");
        // An absent or empty "id" extra selects create mode; anything else is treated as an order
        // to edit.
        if (TextUtils.isEmpty(orderId)) {
            mStatusBarTitle.setText("发布甩单");
            classId = getIntent().getIntExtra("cid", 0);
            categoryName = getIntent().getStringExtra("name");
            tvType.setText(categoryName);

            // In create mode the fragment is added right away with no diff data, and the area
            // defaults to the values held in Constant.
            presenter.loadAreaList();
            showChooseFragment(null);
            areaName = Constant.ADDRESS;
            posCode = Constant.posCode;
            tvAddress.setText("地区：" + areaName);

        } else {
            mStatusBarTitle.setText("编辑甩单");
            presenter.loadAreaList();
            // orderId must parse as an int, otherwise parseInt throws NumberFormatException here.
            // The fragment is not added yet; onEditOrderDetail adds it once classId is known.
            presenter.loadOrderDetail(Integer.parseInt(orderId));
        }
        KeyboardUtil.showKeyboard(this, etContent);
        etContent.requestFocus();
        presenter.loadStatement();
        // The send button is visible only while the soft keyboard is up, so submitting requires
        // the keyboard to be open.
        KeyboardHeightHelper.addKeyboardListener(this, new KeyboardHeightHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                button.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide(int height) {
                button.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onReadCardPrice(ReadCardPrice readCardPrice) {
        ApiResponseHelper.onReadCardPrice(this, readCardPrice);
    }

    @Override
    public void onListBeans(List list) {
        ApiResponseHelper.onListBeans(this, list);
    }

    @Override
    public void onReadCardInfo(ReadCardInfo readCardInfo) {
        ApiResponseHelper.onReadCardInfo(this, readCardInfo);
    }


    /**
     * Puts cid, plus diffBean when given, into the arguments and adds a new ChooseFragment into
     * R.id.container. classId must already be set, because it is read at this point. Each call
     * adds another instance, and the field keeps only the latest one.
     */
    private void showChooseFragment(HashMap<String, Object> diffBean) {
        chooseFragment = new ChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", classId);
        if (diffBean != null) {
            bundle.putSerializable("diffBean", diffBean);
        }
        chooseFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chooseFragment).commit();
    }
    /**
     * Builds a fresh single-column picker over the current areaList on every tap. Only options1 is
     * read from the selection.
     */
    private void showAreaPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx;
                // With areaList empty, the label shows an empty name and posCode keeps its old
                // value. Example: with 3 areas, choosing index 2 sets areaName and posCode from
                // the third entry.
                if (areaList.size() > 0) {
                    tx = areaList.get(options1).getPickerViewText();
                } else {
                    tx = "";
                }
                areaName = tx;
                tvAddress.setText("地区：" + tx);
                if (areaList.size() > 0) {
                    EditOrderRejectionActivity.this.posCode = areaList.get(options1).getId();
                }
            }
        })
                .setLineSpacingMultiplier(2.3F)
                .setTitleText("")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setTitleSize(16)
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(areaList);
        pvOptions.show();
    }
    @OnClick({R.id.status_bar_left_image, R.id.btn_send_task, R.id.tv_edit_order_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.tv_edit_order_address:
                showAreaPicker();
                break;
            case R.id.btn_send_task:
                // The text is trimmed first, so input of only spaces, such as "   ", becomes ""
                // and triggers the prompt instead of a submit.
                final String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    PromptDialog.show(this, "提示", "请填写业务需求！", "确定");
                    return;
                }
                // OK dismisses the dialog and submits. Cancel dismisses it and returns the user to
                // the text field to keep writing.
                PromptDialog.showWithCancel(this, "提示", "请尽量介绍清楚客户资质情况，提高沟通效率", "确定发布", "再补充一下")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                baseDialog.dismiss();
                                String str = "";
                                if (chooseFragment != null) {
                                    str = chooseFragment.buildRequestData();
                                }
                                // In create mode orderId is null or empty, and the presenter
                                // receives it that way.
                                presenter.submitOrder(content, classId, str, orderId, posCode);
                                return true;
                            }
                        }).setOnCancelClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        etContent.requestFocus();
                        // Shows the keyboard 300 ms after the dialog is dismissed rather than
                        // immediately.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.showKeyboard(EditOrderRejectionActivity.this, etContent);
                            }
                        }, 300);
                        return true;
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes the pending keyboard runnable so it cannot touch etContent after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStatement(StatementBean bean) {
        // A null bean leaves the statement text unchanged. onEditOrderDetail also writes tvSm, so
        // whichever response arrives last wins.
        if (bean != null) {
            tvSm.setText(bean.getStatement());
        }
    }

    @Override
    public void onStatementList(List list) {
        ApiResponseHelper.onStatementList(this, list);
    }

    @Override
    public void onReadCardList(List list) {
        ApiResponseHelper.onReadCardList(this, list);
    }

    @Override
    public void onSuccess() {
        ApiResponseHelper.onSuccess(this);
    }

    @Override
    public void onInfo(String msg) {
        ApiResponseHelper.onInfo(this, msg);
    }

    @Override
    public void onCategory(CategoryBean bean) {
        ApiResponseHelper.onCategory(this, bean);
    }

    @Override
    public void onBizSequenceId(ReadCardBizSequenceId readCardBizSequenceId) {
        ApiResponseHelper.onBizSequenceId(this, readCardBizSequenceId);
    }

    @Override
    public void onEditOrderDetail(EditOrderDetailBean bean) {
        // Fills the form only when both the bean and its info are non-null; otherwise no fragment
        // is added in edit mode.
        if (bean != null) {
            tvSm.setText(bean.getStatement());
            if (bean.getInfo() != null) {
                OrderDetailInfoBean order = bean.getInfo();
                etContent.setText(order.getContent());
                tvType.setText(order.getClass_name());
                tvAddress.setText("地区：" + order.getArea_name());
                posCode = order.getPoscode();
                // Only examine_status "2" shows the reason line. Any other value, null included,
                // hides it.
                if (TextUtils.equals(order.getExamine_status(), "2")) {
                    tvReason.setVisibility(View.VISIBLE);
                    tvReason.setText("被拒原因：" + order.getReason());
                } else {
                    tvReason.setVisibility(View.GONE);
                }

                // An empty class_id keeps classId at its earlier value, which is 0 in edit mode
                // since "cid" is not read there.
                if (!TextUtils.isEmpty(order.getClass_id())) {
                    classId = Integer.parseInt(order.getClass_id());
                }
                HashMap<String, Object> hashMap = null;
                if (bean.getDiff() != null) {
                    hashMap = bean.getDiff();
                }
                // Added after classId is parsed so the fragment's arguments carry the order's
                // category, together with the diff map when present.
                showChooseFragment(hashMap);
            }
        }
    }

    @Override
    public void onOrderDetail(OrderDetailBean bean) {
        ApiResponseHelper.onOrderDetail(this, bean);
    }

    @Override
    public void onOrderList(List list) {
        ApiResponseHelper.onOrderList(this, list);
    }

    @Override
    public void onAreaList(List<AreaAddressBean> list) {
        // A null or empty list keeps the previous areaList, so the picker keeps whatever it had
        // before.
        if (list != null && list.size() > 0) {
            areaList = list;
            for (int i = 0; i < list.size(); i++) {
                ArrayList<String> list1 = new ArrayList<>();
                ArrayList<ArrayList<String>> list2 = new ArrayList<>();
                for (int j = 0; j < list.get(i).getCity().size(); j++) {
                    list1.add(list.get(i).getCity().get(j).getName());
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // Tapping OK finishes this activity, so any message delivered here closes the screen.
        PromptDialog.show(this, "提示", message, "确定").setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        EditOrderRejectionActivity.this.finish();
                        return false;
                    }
                });

    }

    @Override
    public void onError(int code, String msg) {
        // Unlike onMessage, the error dialog leaves the screen open so the user can retry.
        PromptDialog.show(this, "提示", msg, "确定");
    }
}
