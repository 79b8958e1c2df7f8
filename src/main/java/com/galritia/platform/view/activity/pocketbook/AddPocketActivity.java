/*
 * Lets the user record one expenditure or income entry. The user picks a type tab, chooses or adds
 * a category label, enters an amount and a remark, and saves the entry to the server. initData
 * reads the "PocketType" extra, styles the matching tab and asks for that type's categories; it
 * uses views that initView binds, so it must run after them. loadCategories, saveCategory and
 * saveRecord each build an ApiRequest with a listener and a parameter map, hand it to HttpManager
 * and treat ret 200 in onNext as success. pocketType and categoryId are the shared state: tab
 * clicks change the first and clear the second, the label view's selection sets categoryId, and
 * both feed the save requests.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.veltefen.aar.model.ChoiceModel;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.LabelLayoutView.LabelLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the label view's listener, so a newly typed label and a chosen label both report back
 * here.
 */
public class AddPocketActivity extends BaseActivity implements LabelLayoutView.OnInputValueListener {

    @BindView(R.id.lablayout)
    public LabelLayoutView mLabelLayoutView;

    @BindView(R.id.expenditure)
    public TextView mExpenditure;
    @BindView(R.id.income)
    public TextView mIncome;
    @BindView(R.id.expenditure_image)
    public ImageView mExpenditureImage;
    @BindView(R.id.income_image)
    public ImageView mIncomeImage;

    @BindView(R.id.edit_remarks)
    public TextView mEditRemarks;

    @BindView(R.id.edit_coin)
    public EditText mEditCoin;

    private final String TAG = "AddPocketActivity";

    /**
     * Sent as "type" in every request. initData styles the income tab for any value other than 1.
     */
    private int pocketType = 1;//1 支出, 2 收入
    /**
     * Stays null until a label is chosen. The save click checks it with TextUtils.isEmpty, so an
     * empty id also counts as no choice.
     */
    private String categoryId;//分类id

    @Override
    public int intiLayout() {
        return R.layout.activity_add_pocket;
    }

    @Override
    public void initData() {

        // Falls back to 1 when the extra is absent.
        pocketType = getIntent().getIntExtra("PocketType", 1);

        if (pocketType == 1) {
            mExpenditure.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mExpenditureImage.setVisibility(View.VISIBLE);

            mIncomeImage.setVisibility(View.GONE);
            mIncome.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

        } else {
            mExpenditure.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mIncome.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

            mExpenditureImage.setVisibility(View.GONE);
            mIncomeImage.setVisibility(View.VISIBLE);
        }

        // Registered before the categories load, so that picking a label updates categoryId
        // through onChoiceSelected.
        mLabelLayoutView.setOnInputValueListener(this);

        loadCategories();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_image, R.id.edit_coin, R.id.save, R.id.expenditure, R.id.income})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_image:
                // Opens the years screen as a new task and finishes this one, the same as the
                // hardware back key in onKeyDown.
                intent = new Intent(this, PocketBookYearsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.edit_coin:
                mEditCoin.clearFocus();
                mEditCoin.requestFocus();
                break;
            case R.id.save:
                // The amount is checked before the category. With an empty amount and no label,
                // only the "请输入内容" toast appears.
                if (mEditCoin.length() > 0) {
                    if (TextUtils.isEmpty(categoryId)) {
                        ToastHelper.show(this, "请选择类型", ToastHelper.ToastType.WARNING);
                    } else {
                        saveRecord();
                    }
                } else
                    CustomToast.toastMessage(this, "请输入内容");
                break;
            case R.id.expenditure:
                // Switching tabs reloads the category list for the new type. categoryId is cleared
                // until a label of the new type is picked.
                pocketType = 1;
                categoryId = null;
                mExpenditure.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mIncome.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mExpenditureImage.setVisibility(View.VISIBLE);
                mIncomeImage.setVisibility(View.GONE);
                loadCategories();
                break;
            case R.id.income:
                // Mirrors the expenditure case with type 2, so the reload fetches income
                // categories.
                pocketType = 2;
                categoryId = null;
                mExpenditure.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mIncome.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mExpenditureImage.setVisibility(View.GONE);
                mIncomeImage.setVisibility(View.VISIBLE);
                loadCategories();
                break;
        }
    }


    /**
     * On the back key, opens the years screen and finishes this activity. The event is still
     * passed on to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, PocketBookYearsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Asks the server for the categories of the current pocketType. On ret 200 the data is turned
     * back into JSON text with GsonUtil and read as a JSONArray. Each element becomes a
     * ChoiceModel built from its id, isClick, name and textValue. Any other ret shows the server
     * message, and onError only logs.
     */
    public void loadCategories() {
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx getCategory e = " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                GsonUtil gU = new GsonUtil();
                Log.e(TAG, "xxx getCategory = " + gU.toJson(o));
                BaseResultEntity resultEntity = (BaseResultEntity) o;
                int ret = resultEntity.getRet();
                String msg = resultEntity.getMsg();
                if (ret == 200) {
                    String strGson = gU.toJson(resultEntity.getData());
                    Log.e("xxx", "xxx getCategory strGson = " + strGson);
                    List<ChoiceModel> models = new ArrayList<>();
                    try {
                        JSONObject jsonData = null;
                        // If a JSONException stops the loop partway, the models already built are
                        // still passed to the label view. For example, when the third element
                        // fails, two labels are shown.
                        JSONArray jsonArray = new JSONArray(strGson);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ChoiceModel choiceModel = new ChoiceModel();
                            jsonData = jsonArray.getJSONObject(i);
                            choiceModel.setId(jsonData.optString("id"));
                            choiceModel.setClick(jsonData.optBoolean("isClick"));
                            choiceModel.setName(jsonData.optString("name"));
                            choiceModel.setTextValue(jsonData.optString("textValue"));
                            models.add(choiceModel);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mLabelLayoutView.setStringList(models);
                } else {
                    CustomToast.toastMessage(AddPocketActivity.this, msg);
                }
            }
        }, this, "category");

        HashMap<String, Object> map = new HashMap<>();
        // The type value picks which tab's categories come back, so it must be set before the
        // request is sent.
        map.put("type", pocketType);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);

    }


    /**
     * Only the typed name is used; the new category takes the current pocketType in saveCategory.
     */
    @Override
    public void onInputAdded(ChoiceModel model) {
        saveCategory(model.getName());
    }

    @Override
    public void onChoiceSelected(ChoiceModel model) {
        // The id chosen here is the "cateid" that saveRecord sends.
        categoryId = model.getId();
    }

    /**
     * Creates a category with the given name under the current pocketType. On success it reloads
     * the list, so the new label shows up; otherwise it shows the server message. The keyboard is
     * hidden after either reply in onNext, but not on onError.
     */
    public void saveCategory(String name) {
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx saveCategory e = " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                Log.e(TAG, "xxx saveCategory = " + new GsonUtil().toJson(o));
                BaseResultEntity resultEntity = (BaseResultEntity) o;
                int ret = resultEntity.getRet();
                String msg = resultEntity.getMsg();
                if (ret == 200) {
                    loadCategories();
                } else {
                    CustomToast.toastMessage(AddPocketActivity.this, msg);
                }
                hideKeyboard(AddPocketActivity.this);
            }
        }, this, "savecategory");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 0);
        map.put("type", pocketType);
        map.put("name", name);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }


    /**
     * Sends the entry built from pocketType, categoryId, the amount and the remark. On ret 200 it
     * empties both fields, opens the years screen and finishes this activity. The server message
     * is shown whether or not the save succeeded.
     */
    public void saveRecord() {
        ApiRequest request = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "xxx saveRecord e = " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                Log.e(TAG, "xxx saveRecord = " + new GsonUtil().toJson(o));
                BaseResultEntity resultEntity = (BaseResultEntity) o;
                int ret = resultEntity.getRet();
                String msg = resultEntity.getMsg();
                if (ret == 200) {
                    //添加成功后清空数据
                    mEditCoin.setText("");
                    mEditRemarks.setText("");

                    Intent intent = new Intent(AddPocketActivity.this, PocketBookYearsActivity.class);
                    startActivity(intent);
                    finish();

                }
                CustomToast.toastMessage(AddPocketActivity.this, msg);
            }
        }, this, "saveRecord");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 0);
        map.put("type", pocketType);
        map.put("cateid", categoryId);
        // The amount text is parsed as a whole number, for example "120" becomes 120L. The save
        // click only calls this method when the field has text.
        map.put("amount", Long.valueOf(mEditCoin.getText().toString()));
        map.put("remark", mEditRemarks.getText().toString());
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Uses the focused view's window token to close the soft keyboard, and does nothing when no
     * view has focus.
     */
    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
