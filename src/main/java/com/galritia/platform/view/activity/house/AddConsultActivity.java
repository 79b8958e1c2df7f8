/*
 * Drives a screen for creating a house-price inquiry or viewing one that was already saved. With
 * no "data" extra it starts in create mode: the user picks images and an inquirer, confirms, and
 * the images are uploaded one at a time with a fetched token before the order is saved. With a
 * "data" extra it loads the saved order, shows its images, fields and order list, and locks
 * editing. In both modes an assessor list is loaded for the chosen inquirer, and picking assessors
 * fills in the price, which is then paid through VipOrder. The request callbacks chain into each
 * other and share consultId, inquiryId, details and assessorBean.
 */
package com.galritia.platform.view.activity.house;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dialog.EnsureDialog;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import com.veltefen.aar.core.RequestParams;
import com.veltefen.aar.core.EnsureCallback;
import io.reactivex.Observable;
import com.veltefen.aar.core.QiniuUploader;
import com.veltefen.aar.core.UploadConfig;
import io.reactivex.ObservableSource;
import com.veltefen.aar.core.VipOrder;
import io.reactivex.disposables.Disposable;
import com.veltefen.aar.core.RecorderZone;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.homeAdpater.AddConsultAdapter;
import com.galritia.platform.adpater.homeAdpater.PgjgAdapter;
import com.galritia.platform.adpater.homeAdpater.PgjgAdapter1;
import com.galritia.platform.module.common.Bean.homeecommend.AddConsultBean;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultDetailsBean;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultListBean;
import com.galritia.platform.module.common.Bean.homeecommend.PgjgBean;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuFile;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuParm;
import com.galritia.platform.module.common.Bean.homeecommend.QiniuPathOnObservable;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.utils.RecycleViewDivider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddConsultActivity extends BaseActivity implements View.OnClickListener, PgjgAdapter.SelectionListener, PgjgAdapter1.OnCountdownListener {
    public ViewPager2 viewPager;
    public AddConsultAdapter pagerAdapter;
    public EditText nameEdit;
    public EditText remarksEdit;
    public TextView inquirerText;
    public RecyclerView orderRecycler;
    public RecyclerView assessorRecycler;
    public PgjgAdapter1 orderAdapter;
    public PgjgAdapter assessorAdapter;
    public TextView priceText;
    public TextView unitPriceText;
    public TextView countText;
    public Button confirmButton;
    public LinearLayout bottomLayout;
    /**
     * Local file paths of the images picked in create mode, in pick order. The pager shows this
     * list, and its size is how many uploads must succeed before the order is sent.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Storage keys of the images that uploaded successfully in the current batch, in upload order.
     * They are sent as a JSON array in the "img" field of the order.
     */
    private List<String> uploadedKeys = new ArrayList<>();
    public TextView pageMarkText;
    public LinearLayout inquiryLayout;
    public TextView titleText;

    /**
     * Handles "getOrderInfo": stores the saved order in details, rebuilds the pager from the
     * server's image list, fills the order list and text fields, locks the fields, then asks for
     * the assessor list.
     */
    private ApiListener orderInfoCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<ConsultDetailsBean> baseResultEntity = (BaseResultEntity<ConsultDetailsBean>) object;
            int retcode = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();

            if (retcode == 200) {
                details = (baseResultEntity.getData());
                // The id comes back as a string and is parsed here, so a non-numeric id throws
                // NumberFormatException before any view is filled in.
                consultId = Integer.parseInt(baseResultEntity.getData().getInfo().getId());
                //初始化viewpager
                pagerAdapter = new AddConsultAdapter(AddConsultActivity.this, baseResultEntity.getData().getInfo().getImg(), isCreating);
                viewPager.setAdapter(pagerAdapter);

                //初始化orderList
                orderAdapter.setOrders(baseResultEntity.getData().getInfo().getOrder_list());

                nameEdit.setText(baseResultEntity.getData().getInfo().getName());
                remarksEdit.setText(baseResultEntity.getData().getInfo().getRemarks());
                inquiryId = details.getInfo().getInquiry_id();
                inquiryName = details.getInfo().getInquiry_name();
                inquirerText.setText(inquiryName);

                // Disabling an EditText can grey its text, so the color is set back to black to
                // keep saved values readable.
                nameEdit.setEnabled(false);
                remarksEdit.setEnabled(false);
                nameEdit.setTextColor(Color.BLACK);
                remarksEdit.setTextColor(Color.BLACK);
                // Runs after inquiryId is set from the response, because the assessor list request
                // needs it.
                refreshOrderList();
            } else {
                CustomToast.toastMessage(AddConsultActivity.this, msg);
            }
        }
    };

    /**
     * Requests the assessor list for the current inquirer. It sends inquiryId and consultId, and
     * consultId is still 0 while a new inquiry has not been saved yet. The result arrives in
     * orderListCallback.
     */
    private void refreshOrderList() {
        ApiRequest apiRequest = new ApiRequest(orderListCallback, AddConsultActivity.this, "getOrderList");
        RequestParams requestParams = new RequestParams();
        requestParams.putString("id", inquiryId);
        requestParams.putNumber("inquiry_order_id", consultId);
        apiRequest.setRequestBody(requestParams);
        HttpManager.getInstance().doHttpDeal(apiRequest);
    }

    public ConsultListBean.ListBean listItem;
    /**
     * Set when payment succeeds, so that onResume reloads the order once the user is back on this
     * screen.
     */
    private boolean needRefresh;

    private ArrayAdapter arrayAdapter;


    /**
     * Latest assessor list. onSelectionChanged reads prices and ids from it by position, so it
     * must be loaded before any selection is made.
     */
    private PgjgBean assessorBean;

    private ApiListener orderListCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<PgjgBean> baseResultEntity = (BaseResultEntity<PgjgBean>) object;
            int retcode = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();

            if (retcode == 200) {
                // The adapter gets the same list that onSelectionChanged indexes, so adapter
                // positions and list indexes match.
                assessorBean = baseResultEntity.getData();
                assessorAdapter.setItems(assessorBean.getList());
            } else {
                CustomToast.toastMessage(AddConsultActivity.this, msg);
            }
        }
    };

    public TextView cancelText;
    public CheckBox allCheckBox;
    /**
     * Mirrors the "select all" checkbox. The cancel text flips it, and the checkbox listener
     * copies it back.
     */
    private boolean allChecked;

    private QiniuUploader uploadManager;

    /**
     * Handles the upload-token reply. It builds one upload job per picked image, uploads them in
     * order, and only after that sends "addOrderInfo" with the collected keys.
     */
    private ApiListener uploadCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @SuppressLint("CheckResult")
        @Override
        public void onNext(Object object) {
            BaseResultEntity<ConsultDetailsBean> baseResultEntity = (BaseResultEntity<ConsultDetailsBean>) object;
            int retcode = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (retcode == 200) {
                //上传图片
                long time = System.currentTimeMillis();
                String token = baseResultEntity.getData().getToken();
                // Keys of an earlier batch that failed are dropped, so a retry submits each image once.
                uploadedKeys.clear();
                List<QiniuFile> list = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    QiniuFile file = new QiniuFile();
                    // The key is the index followed by the millisecond time, joined as text. With
                    // time 5000, image 0 gets "05000" and image 1 gets "15000", so keys in one
                    // batch don't clash.
                    file.setKey(i + String.valueOf(time));
                    file.setPath(imagePaths.get(i));
                    file.setToken(token);
                    list.add(file);
                }

                ProgressDialog progressDialog = new ProgressDialog(AddConsultActivity.this);
                progressDialog.setCanceledOnTouchOutside(false);
                // concatMap starts the next upload only after the previous inner Observable
                // finishes, so the images go up one at a time in list order.
                Observable.fromIterable(list)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .concatMap(new Function<QiniuFile, ObservableSource<QiniuParm>>() {
                            @Override
                            public ObservableSource<QiniuParm> apply(@NonNull QiniuFile qiniuFile) throws Exception {
                                return Observable.create(new QiniuPathOnObservable(uploadManager, qiniuFile.getPath(), qiniuFile.getKey(), qiniuFile.getToken()));
                            }
                        }).subscribe(new Observer<QiniuParm>() {
                    // The order is submitted only once the whole stream completes, and only when
                    // every image was stored; otherwise, or if the stream errors, the user is told
                    // and no order request is sent.
                    @Override
                    public void onComplete() {
                        Log.i("上传图片", "all");
                        progressDialog.cancel();
                        // A count below the number of picked images means at least one upload did
                        // not report success. Example: 3 picked and 2 stored gives 2 < 3, so a
                        // failure toast is shown and no order is sent.
                        if (uploadedKeys.size() < imagePaths.size()) {
                            CustomToast.toastMessage(AddConsultActivity.this, "上传图片失败");
                            return;
                        }

                        // all images uploaded: submit the order with the uploaded keys
                        GsonUtil gsonUtil = new GsonUtil();
                        ApiRequest apiRequest = new ApiRequest(addOrderCallback, AddConsultActivity.this, "addOrderInfo");
                        RequestParams requestParams = new RequestParams();
                        requestParams.putString("name", nameEdit.getText().toString());
                        requestParams.putString("remarks", remarksEdit.getText().toString());
                        // Only keys of successful uploads are here, serialized by GsonUtil as a
                        // JSON list.
                        requestParams.putString("img", gsonUtil.toJson(uploadedKeys));
                        requestParams.putString("inquiry_id", inquiryId);
                        apiRequest.setRequestBody(requestParams);
                        HttpManager.getInstance().doHttpDeal(apiRequest);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull QiniuParm qiniuParm) {
                        // Only results of type 0 are counted as stored. Other types still reach
                        // this callback and update the dialog, but add no key.
                        if (qiniuParm.getType() == 0) {
                            uploadedKeys.add(qiniuParm.getKey());
                        }
                        // Runs for every result. The message is set again and show is called on
                        // the same dialog, which is already visible after the first result.
                        progressDialog.setMessage("正在上传图片");
                        progressDialog.show();
                        Log.i("上传图片", "1");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Log.i("上传图片", "err");
                        progressDialog.cancel();
                        CustomToast.toastMessage(AddConsultActivity.this, "上传图片失败");
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }
                });
            } else {
                CustomToast.toastMessage(AddConsultActivity.this, msg);
            }
        }
    };

    /**
     * Handles "addOrderInfo". On success it keeps the new order id and switches the screen into
     * the same locked state used for viewing a saved inquiry. It also reveals the payment bar.
     */
    private ApiListener addOrderCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<AddConsultBean> baseResultEntity = (BaseResultEntity<AddConsultBean>) object;
            int retcode = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (retcode == 200) {
                // From here on consultId is non-zero, which the payment click in onClick requires.
                consultId = ((AddConsultBean) (baseResultEntity.getData())).getId();
                assessorAdapter.setLocked(true);
                bottomLayout.setVisibility(View.VISIBLE);
                nameEdit.setEnabled(false);
                remarksEdit.setEnabled(false);
                nameEdit.setTextColor(Color.BLACK);
                remarksEdit.setTextColor(Color.BLACK);
                inquiryLayout.setClickable(false);
                confirmButton.setClickable(false);
                confirmButton.setBackgroundResource(R.drawable.button_bg_gray);
                confirmButton.setText("信息已锁定");
            }
            // The server message is shown for both success and failure.
            CustomToast.toastMessage(AddConsultActivity.this, msg);
        }
    };


    /**
     * Handles the reminder ("cd") request. On success it shows a dismiss-only dialog and reloads
     * the order so the order list reflects the reminder.
     */
    private ApiListener callCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            BaseResultEntity<String> baseResultEntity = (BaseResultEntity<String>) object;
            int retcode = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (retcode == 200) {
                EnsureDialog dialog = new EnsureDialog();
                Bundle bundle = new Bundle();
                bundle.putString("message", "催单成功，已短信通知对方，紧急情况请联系客服");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "ensure");
                dialog.setListener(new EnsureCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                // Reloads through orderInfoCallback, which also rebuilds the pager and requests
                // the assessor list again.
                requestOrderInfo();
            } else {
                CustomToast.toastMessage(AddConsultActivity.this, msg);
            }
        }
    };


    /**
     * True only when the activity was opened without a "data" extra. It sets the pager adapter's
     * mode and decides whether the bottom bar starts hidden.
     */
    public boolean isCreating;
    /**
     * Id of the saved inquiry order. It stays 0 until one is loaded or created, and onClick treats
     * 0 as "not saved".
     */
    private int consultId;


    /**
     * Ids of the assessors chosen at the last non-empty selection, passed to VipOrder when paying.
     */
    private int[] selectedIds;

    /**
     * Last loaded order details. onCountdownClick reads the order list from here by position.
     */
    private ConsultDetailsBean details;


    private String inquiryId;
    private String inquiryName;

    /**
     * Fetches the saved order for consultId, and the result arrives in orderInfoCallback. It is
     * called at start in view mode, after a reminder and on resume after payment.
     */
    private void requestOrderInfo() {
        ApiRequest apiRequest = new ApiRequest(orderInfoCallback, AddConsultActivity.this, "getOrderInfo");
        RequestParams requestParams = new RequestParams();
        requestParams.putNumber("id", consultId);
        apiRequest.setRequestBody(requestParams);
        HttpManager.getInstance().doHttpDeal(apiRequest);
    }

    /**
     * Sends a reminder for the order at the clicked position. It takes that order's id and
     * assessor phone from details, so details must already be loaded and the position must be
     * inside its order list.
     */
    @Override
    public void onCountdownClick(int position) {
        ApiRequest apiRequest = new ApiRequest(callCallback, AddConsultActivity.this, "cd");
        RequestParams requestParams = new RequestParams();
        requestParams.putString("id", details.getInfo().getOrder_list().get(position).getId());
        requestParams.putString("phone", details.getInfo().getOrder_list().get(position).getAssessor_phone());
        apiRequest.setRequestBody(requestParams);
        HttpManager.getInstance().doHttpDeal(apiRequest);
    }

    /**
     * Picks the mode from the intent and wires up the pager and both lists. It uses the views
     * found in initView, so it must run after it.
     */
    @Override
    public void initData() {
        listItem = (ConsultListBean.ListBean) getIntent().getSerializableExtra("data");
        if (listItem != null) {
            // A non-numeric id here throws NumberFormatException. Choosing the inquirer is blocked
            // because a saved inquiry keeps its inquirer.
            consultId = Integer.parseInt(listItem.getId());
            inquiryLayout.setClickable(false);
            requestOrderInfo();
        } else {
            isCreating = true;
        }

        // The adapter gets the same imagePaths list that onActivityResult appends to, and
        // setImages is then used to refresh it.
        pagerAdapter = new AddConsultAdapter(AddConsultActivity.this, imagePaths, isCreating);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows a one-based page counter, for example page index 0 of 3 images gives
                // "1/3".
                pageMarkText.setText(position + 1 + "/" + pagerAdapter.getItemCount());
            }
        });

        orderAdapter = new PgjgAdapter1(this, new ArrayList<>());
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(orderAdapter);
        orderRecycler.setNestedScrollingEnabled(false);
        orderAdapter.setCountdownListener(this);

        orderRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        assessorAdapter = new PgjgAdapter(this, new ArrayList<>());
        assessorAdapter.setListener(this);
        assessorRecycler.setLayoutManager(new LinearLayoutManager(this));
        assessorRecycler.setAdapter(assessorAdapter);
        assessorRecycler.setNestedScrollingEnabled(false);
        assessorRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        // Create mode hides the payment bar until the order is saved. View mode keeps it visible
        // and locks the assessor list and the confirm button.
        if (isCreating) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            assessorAdapter.setLocked(true);
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.button_bg_gray);
            confirmButton.setText("信息已锁定");
        }
    }

    /**
     * Finds the views, registers this activity as click listener, and builds the uploader used by
     * uploadCallback. It must run before initData and before any upload.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        titleText = (TextView) findViewById(R.id.status_bar_title);
        titleText.setText("房屋询价");
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        nameEdit = (EditText) findViewById(R.id.edittext);
        remarksEdit = (EditText) findViewById(R.id.edittext_bz);
        inquirerText = (TextView) findViewById(R.id.text_xjr);
        orderRecycler = (RecyclerView) findViewById(R.id.recyclerview1);
        assessorRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        priceText = (TextView) findViewById(R.id.text_price);
        unitPriceText = (TextView) findViewById(R.id.text_unit_price);
        countText = (TextView) findViewById(R.id.text_number);
        confirmButton = (Button) findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        pageMarkText = (TextView) findViewById(R.id.text_mark);
        inquiryLayout = (LinearLayout) findViewById(R.id.ll_xjr);
        allCheckBox = (CheckBox) findViewById(R.id.checkbox_all);
        inquiryLayout.setOnClickListener(this);
        cancelText = (TextView) findViewById(R.id.text_qx);
        cancelText.setOnClickListener(this);
        findViewById(R.id.ll_confirm).setOnClickListener(this);
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);

        // 90-second connect and response timeouts, HTTPS, concurrent resumable upload, up to 3
        // retries, and automatic zone choice.
        UploadConfig config = new UploadConfig.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .useConcurrentResumeUpload(true)
                .retryMax(3)
                .responseTimeout(90)
                .zone(RecorderZone.Auto)
                .build();
        uploadManager = new QiniuUploader(config);

        // Sends the adapter one entry per current row, each set to the new checked state. Rows
        // added later are not covered until the box changes again.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allChecked = isChecked;
                Map<Integer, Boolean> selectedItems = new HashMap<>();
                for (int i = 0; i < assessorAdapter.getItemCount(); i++) {
                    selectedItems.put(i, isChecked);
                }
                assessorAdapter.setSelected(selectedItems);
            }
        });

    }

    /**
     * Sets pan mode so the keyboard shifts the window rather than resizing it, then returns the
     * layout to inflate.
     */
    @Override
    public int intiLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_consult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18: an image was picked, 19: an inquirer was chosen
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // This reads the file path from the first row of the MediaStore DATA column.
                    // A pick whose provider gives no cursor, no row or no such column adds nothing.
                    Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    if (c == null) {
                        return;
                    }
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    // A missing column gives index -1 and an empty cursor makes moveToFirst false,
                    // and either leaves imagePath null.
                    String imagePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                    c.close();
                    if (imagePath == null) {
                        return;
                    }

                    // Appends in pick order, so the page index and the upload index of an image
                    // are the same.
                    imagePaths.add(imagePath);
                    pagerAdapter.setImages(imagePaths);
                }
            }
        } else if (requestCode == 19) {
            // resultCode is not checked here, so any result that carries data replaces the
            // inquirer and reloads the assessor list.
            if (data != null) {
                inquiryName = data.getStringExtra("name");
                inquiryId = data.getStringExtra("key");
                inquirerText.setText(inquiryName);
                refreshOrderList();
            }
        }
    }


    /**
     * Handles payment, choosing an inquirer, confirming the inquiry, going back, and toggling
     * select-all.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm:
                // "0" is the text onSelectionChanged writes when nothing is selected, so it is
                // used here to block payment with no assessor chosen.
                if (unitPriceText.getText().toString().equals("0")) {
                    CustomToast.toastMessage(AddConsultActivity.this, "请选择至少一个评估机构");
                    break;
                }
                // Payment needs a saved order id, which exists only after addOrderCallback or a
                // loaded order.
                if (consultId == 0) {
                    CustomToast.toastMessage(AddConsultActivity.this, "未锁定信息");
                    break;
                }
                // The VipOrder call gets the saved order id and the ids from the last non-empty
                // selection. Success only sets needRefresh, and the reload happens in onResume.
                new VipOrder(new VipOrder.PayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        needRefresh = true;
                    }
                }, AddConsultActivity.this, 4, consultId, selectedIds, "支付成功，询价信息已发至对方机构");
                break;
            case R.id.ll_xjr:
                Intent intent = new Intent(AddConsultActivity.this, XjrListActivity.class);
                startActivityForResult(intent, 19);
                break;
            case R.id.button_confirm:
                // Checks run in order: community name, at least one image, then an inquirer. Only
                // the first failed check is reported.
                if (nameEdit.getText().toString() == null || "".equals(nameEdit.getText().toString())) {
                    CustomToast.toastMessage(AddConsultActivity.this, "请填写小区名");
                    break;
                } else if (imagePaths.size() == 0) {
                    CustomToast.toastMessage(AddConsultActivity.this, "请添加图片");
                    break;
                } else if (inquiryId == null) {
                    CustomToast.toastMessage(AddConsultActivity.this, "请选择询价人");
                    break;
                }
                EnsureDialog dialog = new EnsureDialog();
                Bundle bundle = new Bundle();
                bundle.putString("message", "确定后，信息不可更改，对方收到您的估价，可能会与您电话联系，请注意接听电话");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "ensure");
                dialog.setListener(new EnsureCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirming only requests the upload token. Everything after that happens
                        // in uploadCallback and addOrderCallback.
                        ApiRequest apiRequest = new ApiRequest(uploadCallback, AddConsultActivity.this, "getQNYToken");
                        HttpManager.getInstance().doHttpDeal(apiRequest);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.text_qx:
                // Flips the flag and pushes it to the checkbox. When that changes the checkbox
                // state, its listener selects or clears every row.
                if (allChecked) {
                    allChecked = false;
                } else {
                    allChecked = true;
                }
                allCheckBox.setChecked(allChecked);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the flag set by a successful payment, returning to the screen sends no request.
        if (needRefresh) {
            requestOrderInfo();
        }
    }

    // Recomputes the selected assessor ids, the total price and the count
    @SuppressLint("SetTextI18n")
    @Override
    public void onSelectionChanged(Map<Integer, Boolean> map) {
        // An empty map resets all three fields. selectedIds keeps its old value, and the "0" unit
        // price is what blocks payment.
        if (map.size() == 0) {
            priceText.setText("¥0");
            unitPriceText.setText("0");
            countText.setText("共0家");
        } else {
            // The unit price shown is always the price of list row 0, whatever rows are selected.
            unitPriceText.setText(String.valueOf(assessorBean.getList().get(0).getPrice()));
            BigDecimal price = new BigDecimal(0);
            selectedIds = new int[map.size()];
            int i = 0;
            // Each key is a row position in assessorBean's list, and its value is not read.
            // Example: keys 0 and 2 with prices 100 and 150 give a total of 250 and a count of 2.
            for (Integer integer : map.keySet()) {
                selectedIds[i] = Integer.parseInt(assessorBean.getList().get(integer).getId());
                i++;
                price = price.add(BigDecimal.valueOf(assessorBean.getList().get(integer).getPrice()));
            }

            priceText.setText("¥" + price);
            countText.setText("共" + i + "家");
        }

    }
}
