/*
 * Shows a read-only list of image strings, each loaded by prefixing it with HttpUrl.IMG_URL.
 * Tapping an image opens a preview dialog. A long press there offers a two-button prompt: the
 * right button fetches the bitmap with Glide and stores it through ImageSaver, and the left button
 * dismisses the prompt kept in the dialog field. The list is held by reference and replaced
 * through setImages, which redraws every row.
 */
package com.galritia.platform.adpater.personalcenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.veltefen.aar.core.ImagePreviewDialog;
import com.veltefen.aar.core.TwoButtonPrompt;
import com.veltefen.aar.core.ImageSaver;
import com.bumptech.glide.request.target.Target;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.utils.CustomToast;

import java.util.List;

public class ConsultAdapter extends RecyclerView.Adapter<ConsultAdapter.InfoViewHolder> {
    private Activity activity;
    private List<String> images;
    private ConsultClickListener clickListener;
    private AlertDialog dialog;

    public ConsultAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // One row per image, with no extra add tile, so an empty list shows nothing.
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        // Logs the full URL under the tag "dizhi" on every bind, before the same URL is loaded.
        Log.i("dizhi", HttpUrl.IMG_URL + images.get(position));
        Glide.with(activity).asBitmap().load(HttpUrl.IMG_URL + images.get(position)).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview uses the same prefixed URL as the thumbnail, chosen by the position
                // captured at bind time.
                showImage(HttpUrl.IMG_URL + images.get(position));
            }
        });
    }

    /**
     * 预览图片
     */
    private void showImage(String url) {
        ImagePreviewDialog imgViewdialog = new ImagePreviewDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_image, null);
        imgViewdialog.setContentView(view);

        // R.id.image must exist in dialog_image, because the view is looked up in the layout just
        // set as the dialog content.
        ImageView img = (ImageView) view.findViewById(R.id.image);

        Glide.with(activity).load(url).into(img);

        imgViewdialog.show();
        // A single tap cancels the preview dialog.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewdialog.cancel();
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle arguments1 = new Bundle();
                arguments1.putString("title", "");
                arguments1.putString("message", "下载图片");
                arguments1.putString("left", "取消");
                arguments1.putString("right", "立即下载");
                // The prompt returned here is stored in the field so the left button's
                // dismissDialog can close it; the right button saves the image at url.
                dialog = TwoButtonPrompt.show(activity, arguments1, (dialog, which) -> {
                    saveImage(url, dialog, which);
                }, (dialog, which) -> {
                    dismissDialog(dialog, which);
                });
                // Consuming the long press keeps the click listener from also firing and closing
                // the preview.
                return true;
            }
        });
    }


    /**
     * 保存图片到相册
     */
    private void saveImage(String url, DialogInterface dialog, int which) {
        // The bitmap only reaches the listener, because submit() has no view target; on success a
        // toast is shown and the bitmap is handed to ImageSaver. Returning false in both callbacks
        // leaves Glide's normal flow in place, and a failure shows nothing.
        Glide.with(activity).asBitmap().load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        CustomToast.toastMessage(activity, "已保存到相册");
                        ImageSaver.saveToAlbum(activity, resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .submit();
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        // Uses the stored prompt rather than the passed interface, so it depends on the assignment
        // made when the prompt was shown.
        this.dialog.dismiss();
    }


    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows inflate add_consult_item, which must contain R.id.image for the holder lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_consult_item, parent, false);
        return new InfoViewHolder(view);
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public InfoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * set ClickListener
     */
    public void setClickListener(ConsultClickListener adapterClickListener) {
        clickListener = adapterClickListener;
    }

    public interface ConsultClickListener {
        void onItemClick(int position);
    }


    /**
     * 替换图片列表并刷新
     */
    public void setImages(List<String> images) {
        // Replaces the list reference and rebinds every row.
        this.images = images;
        notifyDataSetChanged();
    }
}
