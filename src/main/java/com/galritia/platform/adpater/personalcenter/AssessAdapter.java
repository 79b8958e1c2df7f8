/*
 * Shows a list of image strings, with an optional trailing "add" tile that opens the system image
 * picker under request code 18. In add mode, images load from their stored string as given. In
 * view mode, each string is prefixed with HttpUrl.IMG_URL, and tapping it opens a full preview. A
 * long press on the preview shows a TwoButtonPrompt whose right button loads the bitmap through
 * Glide and hands it to ImageSaver. The shared dialog field keeps the latest prompt so its left
 * button can dismiss it.
 */
package com.galritia.platform.adpater.personalcenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import org.jetbrains.annotations.NotNull;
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

public class AssessAdapter extends RecyclerView.Adapter<AssessAdapter.InfoViewHolder> {
    private Activity activity;
    private List<String> images;
    private boolean addEnabled;
    /**
     * Largest number of images for which the trailing add tile is still offered; once the list
     * reaches this size, the tile disappears.
     */
    private int maxCount = 9;

    private AssessClickListener clickListener;
    /**
     * Holds the prompt most recently returned by TwoButtonPrompt.show; dismissDialog closes the
     * prompt through this field, not through the interface it receives.
     */
    private AlertDialog dialog;


    /**
     * hasAdd fixes the mode for the adapter's lifetime; the caller's list reference is kept, so
     * changes to it only show after a notify call or setImages.
     */
    public AssessAdapter(Activity activity, List<String> images, boolean hasAdd) {
        this.activity = activity;
        this.images = images;
        this.addEnabled = hasAdd;
    }

    @Override
    public int getItemCount() {
        // Example with addEnabled: 3 images give 4 items, the last being the add tile; 9 images
        // give 9 items and no tile.
        if (addEnabled) {
            return images.size() < maxCount ? images.size() + 1 : images.size();
        } else {
            return images.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NotNull InfoViewHolder holder, int position) {
        // Position equals images.size() only for the extra add slot, which exists only in add mode
        // below maxCount; in view mode positions stop at size - 1.
        if (position == images.size()) {
            holder.image.setImageResource(R.mipmap.assess_add_bg);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back to the host activity's onActivityResult under
                    // request code 18, so the activity must handle that code.
                    activity.startActivityForResult(intent, 18);
                }
            });
        } else {
            if (addEnabled) {
                // Recycled holders may still carry the add tile's picker listener, so it is
                // removed here; otherwise tapping an image would open the picker.
                holder.image.setOnClickListener(null);
                Glide.with(activity).asBitmap().load(images.get(position)).into(holder.image);
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time picks the image, and the full URL is
                        // built the same way as for the thumbnail below.
                        showImage(HttpUrl.IMG_URL + images.get(position));
                    }
                });
                Glide.with(activity).asBitmap().load(HttpUrl.IMG_URL + images.get(position)).into(holder.image);
            }
        }
    }

    /**
     * 预览图片
     */
    private void showImage(String url) {
        ImagePreviewDialog imgViewdialog = new ImagePreviewDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_image, null);
        imgViewdialog.setContentView(view);

        // The image view comes from the dialog_image layout just set as the dialog's content, so
        // that layout must contain R.id.image.
        ImageView img = (ImageView) view.findViewById(R.id.image);

        Glide.with(activity).load(url).into(img);

        imgViewdialog.show();
        // A single tap closes the preview.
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
                // The right button saves the previewed URL and the left button dismisses; the
                // returned dialog is stored in the field that dismissDialog reads.
                dialog = TwoButtonPrompt.show(activity, arguments1, (dialog, which) -> {
                    saveImage(url, dialog, which);
                }, (dialog, which) -> {
                    dismissDialog(dialog, which);
                });
                // Returning true consumes the long press, so the single-tap listener does not also
                // fire and close the preview.
                return true;
            }
        });
    }

    /**
     * 保存图片到相册
     */
    private void saveImage(String url, DialogInterface dialog, int which) {
        // submit() runs the load with no view target, so the bitmap is only reached through the
        // listener: onResourceReady shows a toast and passes the bitmap to ImageSaver. Returning
        // false lets Glide finish its normal handling. A failed load returns false with no message
        // to the user.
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
        // Dismisses through the stored field, so it relies on show having returned and assigned
        // that field first.
        this.dialog.dismiss();
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses add_assess_item, including the add tile; getItemViewType keeps the single
        // default type, so holders are interchangeable.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_assess_item, parent, false);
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
    public void setClickListener(AssessClickListener adapterClickListener) {
        clickListener = adapterClickListener;
    }

    public interface AssessClickListener {
        void onItemClick(int position);
    }


    /**
     * 替换图片列表并刷新
     */
    public void setImages(List<String> images) {
        // Swaps the list reference and redraws everything; the add tile's presence is recomputed
        // from the new size in getItemCount.
        this.images = images;
        notifyDataSetChanged();
    }
}
