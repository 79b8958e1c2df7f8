/*
 * Shows a grid of image cells. In add mode, entries are local image paths loaded as they are.
 * Until maxImages entries are present, add mode also shows an extra trailing cell that opens the
 * system gallery picker through the host activity, which receives the result. Outside add mode,
 * each entry is a path appended to HttpUrl.IMG_URL. setImages swaps the list and refreshes all
 * cells.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;

import java.util.List;

public class AddConsultAdapter extends RecyclerView.Adapter<AddConsultAdapter.InfoViewHolder> {
    private ItemClickListener clickListener;
    private List<String> images;
    private Activity activity;
    private boolean isAddMode;
    /**
     * Once the list reaches this size in add mode, the add cell is dropped.
     */
    private int maxImages = 5;

    public AddConsultAdapter(Activity context, List<String> images, boolean isAddMode) {
        this.activity = context;
        this.images = images;
        this.isAddMode = isAddMode;
    }

    @Override
    public int getItemCount() {
        // For example, 3 images give 4 cells with the add button last, while 5 images give 5
        // cells.
        if (isAddMode) {//在添加图片的界面
            if (images.size() == maxImages) {//当界面等于5的时候就不显示添加图片的按钮
                return images.size();
            } else {
                return images.size() + 1;
            }
        }
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(AddConsultAdapter.InfoViewHolder holder, final int position) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (isAddMode) {//在添加图片的界面
            // With an empty list the count is 1, and that single cell is the add button.
            if (images.size() == 0) {//集合总没有内容
                holder.imageView.setImageResource(R.mipmap.consult_add_fb);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The picked image returns to the activity's onActivityResult under
                        // request code 18.
                        activity.startActivityForResult(intent, 18);
                    }
                });
            } else if (images.size() < maxImages) {//集合小于5的时候他是会带添加图片的按钮
                // Only the one extra cell past the last image reaches this branch.
                if (position >= images.size()) {//position的坐标永远比集合的小一
                    holder.imageView.setImageResource(R.mipmap.consult_add_fb);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            activity.startActivityForResult(intent, 18);
                        }
                    });
                } else {
                    // The listener is cleared because a recycled holder may still carry the picker
                    // listener from an add cell.
                    holder.imageView.setOnClickListener(null);
                    Glide.with(activity).asBitmap().load(images.get(position)).into(holder.imageView);
                }
            } else {//达到集合的最大上线
                holder.imageView.setOnClickListener(null);
                Glide.with(activity).asBitmap().load(images.get(position)).into(holder.imageView);
            }
        } else {//在除了添加图片的界面
            // Here entries are server-relative paths, so the base image URL is prefixed.
            Glide.with(activity).asBitmap().load(HttpUrl.IMG_URL + images.get(position)).into(holder.imageView);
        }
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public InfoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

    @Override
    public AddConsultAdapter.InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddConsultAdapter.InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_consult_item, parent, false));
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * Replaces the list reference and rebinds; the cell count then follows the new list.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
