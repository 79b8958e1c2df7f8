/*
 * Shows a contact's name, phone and QR image returned by the "ContactKF" request, and lets the
 * user copy the phone or save the QR image. initData sends the request. contactListener fills the
 * views and stores phone and qrCodeUrl, which the click handler later reads, so both stay null
 * until a response with ret 200 has been handled. Saving first checks storage permission. It then
 * downloads the image with Glide on an RxJava io thread, and on the main thread reads the file's
 * bytes, recompresses them to JPEG and registers the file with MediaStore and the media scanner.
 */
package com.galritia.platform.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.PermissionRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homepage.ContactKFBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ContactKfActivity extends BaseActivity {

    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.text_name)
    public TextView text_name;
    @BindView(R.id.text_phone)
    public TextView text_phone;

    /**
     * Full image URL, built as HttpUrl.IMG_URL plus the bean's qr_code; null until the contact
     * response succeeds.
     */
    private String qrCodeUrl;
    /**
     * Phone text copied by the button_wx click; null until the contact response succeeds.
     */
    private String phone;

    @Override
    public int intiLayout() {
        return R.layout.activity_contact_kf;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler through
        // ContactKfActivity_ViewBinding; the view fields are null before this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Sends the "ContactKF" request with contactListener as the callback that fills the views
        // and the two fields above.
        HttpRequest httpRequest = new HttpRequest(contactListener, this, "ContactKF");
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }

    @OnClick({R.id.back_image, R.id.button_wx, R.id.button_ewm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.button_wx:
                // Copies whatever phone holds at click time, which is null before a successful
                // response; the toast does not depend on the copy.
                copyToClipboard(phone, this);
                CustomToast.toastMessage(this, "内容已复制到剪贴板");
                break;
            case R.id.button_ewm:
                // Passes the current qrCodeUrl; downloadQrCode returns at once while it is still
                // null.
                checkPermissionAndSaveQrCode(this, qrCodeUrl);

                break;
        }
    }

    /**
     * Passes the two storage permissions to PermissionRequest. The callback given to a receives the list and
     * starts the download; the one given to c receives the list and shows a warning.
     */
    public void checkPermissionAndSaveQrCode(Context context, String qrCodeUrl) {
        // onGranted and onDenied only register callbacks; nothing is asked until start(), and the
        // download runs only from the granted callback.
        PermissionRequest.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(list -> downloadQrCode(qrCodeUrl, context, list))
                .onDenied(list -> onStoragePermissionDenied(list))
                .start();
    }

    /**
     * Passes the list to PermissionRequest.checkDenied, then shows a warning asking the user to open storage permission.
     */
    private void onStoragePermissionDenied(List<String> list) {
        PermissionRequest.checkDenied(this, list);
        ToastHelper.show(this, "请打开存储权限", ToastHelper.ToastType.WARNING);
    }

    /**
     * Downloads the image off the main thread and hands the resulting file to saveQrCodeFile on
     * the main thread.
     */
    private void downloadQrCode(final String qrCodeUrl, final Context mContext, List<String> list) {
        if (qrCodeUrl == null) {
            return;
        }
        Observable.just(qrCodeUrl)
                .map(mUrl -> {
                    File file = null;
                    try {
                        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, and
                        // get() blocks until the file is ready, which is why this map runs on
                        // Schedulers.io().
                        file = Glide.with(mContext).download(mUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    } catch (Exception e) {
                        // On a download failure file stays null; RxJava 2 rejects a null returned
                        // from map with a NullPointerException, so the flow ends in the error
                        // consumer below and shows the failure toast.
                        e.printStackTrace();
                    }
                    return file;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> saveQrCodeFile(mContext, file),
                        throwable -> CustomToast.toastMessage(mContext, "图片保存失败"));


    }

    /**
     * If reading the file throws IOException, the stack trace is printed and no toast is shown.
     */
    private void saveQrCodeFile(final Context mContext, File file) {
        try {
            byte[] qrCodeBytes = readFileBytes(file.getAbsolutePath());
            saveBitmapToGallery(mContext, qrCodeBytes, "ewm");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file in chunks of up to 2048 bytes into a buffer that starts at 1024 and
     * grows; a 5000-byte file takes reads of 2048, 2048 and 904 before read returns -1.
     */
    private byte[] readFileBytes(String absolutePath) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(absolutePath));
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024 * 2];
        int size;
        while ((size = in.read(temp)) != -1) {
            out.write(temp, 0, size);
        }
        in.close();
        return out.toByteArray();
    }

    public void copyToClipboard(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * Writes the bytes as a JPEG at quality 80 into app storage, then inserts a copy into
     * MediaStore and broadcasts a scan request; the toast reflects only the compress result.
     */
    public void saveBitmapToGallery(Context context, byte[] bitmapBytes, String saveTag) {
        //把二进制数据转换成一个图片对象
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        // With saveTag "ewm" the name is "ewm", then 14 digits from this pattern, then ".JPEG";
        // two saves in the same second get the same name, and the later write replaces the earlier
        // file.
        String format = "yyyyMMddHHmmss";
        //使用时间来作为图片名
        String name = saveTag + new SimpleDateFormat(format).format(new Date()) + ".JPEG";
        // Uses the app-specific external directory when storage is mounted or not removable,
        // otherwise the internal files directory.
        String path;
        //判断是否存在内存卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            //存在内存卡的保存路径
            File file = context.getExternalFilesDir(null);
            path = file.getPath() + "/" + name;
        } else {
            //没有内存卡的保存路径
            path = context.getFilesDir().getPath() + "/" + name;
        }
        File file = new File(path);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // isSuccess records whether compress wrote the image; the insert and broadcast below
            // run either way.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            try {
                // Adds a further copy to the media store under the same display name; a
                // FileNotFoundException here is only printed.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //最后通知图库更新
            System.out.println("发送广播通知系统图库刷新数据");
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                CustomToast.toastMessage(context, "图片保存成功");
            } else {
                CustomToast.toastMessage(context, "图片保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On ret 200, fills the name, phone and QR image and stores phone and qrCodeUrl for the click
     * handler; any other ret shows the server msg as a toast.
     */
    private ApiListener contactListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx LoanToolBoxActivity listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            BaseResultEntity result = (BaseResultEntity) o;
            int ret = result.getRet();
            String msg = result.getMsg();
            if (ret == 200) {
                //success
                ContactKFBean contactKFBean = (ContactKFBean) result.getData();
                text_name.setText(contactKFBean.getName());
                phone = contactKFBean.getPhone();
                text_phone.setText(phone);
                qrCodeUrl = HttpUrl.IMG_URL + contactKFBean.getQr_code();
                Glide.with(ContactKfActivity.this).load(qrCodeUrl).into(imageView);
            } else {
                CustomToast.toastMessage(ContactKfActivity.this, msg);
            }
        }
    };
}
