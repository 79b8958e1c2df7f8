/*
 * Binds content rows that show an icon and a name. When a search term has been set, each
 * occurrence of it in the name is shown in red and the rest in black. Row spacing depends on
 * position: only the last row's bottom divider gets a 60dp margin. Highlighting is rebuilt from
 * the name on every bind.
 */
package com.galritia.platform.v2.library.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltefen.aar.core.DensityUtil;
import com.veltefen.aar.core.ImageLoader2;
import com.veltefen.aar.core.SpanUtil;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.databinding.ItemLibraryTypeContentBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.LibraryTypeContent;

import java.util.regex.Pattern;

public class LibraryMeContentAdapter extends BasicAdapter<LibraryTypeContent.ListBean, ItemLibraryTypeContentBinding> {

    /**
     * Null or empty turns highlighting off, and the name is then shown as plain text.
     */
    private String markText;

    @Override
    public void bindItem(ItemLibraryTypeContentBinding binding, LibraryTypeContent.ListBean data, int position) {
        // Hidden on every row, so the top divider never shows.
        binding.topLine.setVisibility(View.GONE);
        // The extra margin on the last row's divider leaves space below the list's end.
        if (position == getData().size()-1){
            Log.e("wkm", "最后一行：");
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bottomLine.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(),60);
            binding.bottomLine.setLayoutParams(layoutParams);
        } else {
            // Rows are recycled, so the margin is reset here or a former last row would keep its
            // 60dp.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bottomLine.getLayoutParams();
            layoutParams.bottomMargin = 0;
            binding.bottomLine.setLayoutParams(layoutParams);
        }
        ImageLoader2.load(getContext(), HttpUrl.IMG_URL+data.getLogo(),binding.typeIcon);
        String name = data.getName();
        if (!TextUtils.isEmpty(markText) && !TextUtils.isEmpty(name)){

            // If the term is absent, the plain name is set and the rest of the method is skipped.
            if (!name.contains(markText)){
                binding.typeName.setText(data.getName());
                return;
            }

            // highlight the matched text in red, the rest in black
            SpanUtil.Builder builder = new SpanUtil.Builder();
            if (name.startsWith(markText)){

                // The limit -1 keeps trailing empty strings. For example, "abcab" split on "ab"
                // gives ["", "c", ""], so the count of pieces is always one more than the count of
                // matches. Pattern.quote makes regex characters in the term match literally.
                String[] ss = name.split(Pattern.quote(markText), -1);
                builder.append(markText).setForegroundColor(Color.RED);
                for (int i = 0; i < ss.length; i++) {
                    // The leading red term is already appended before the loop, so red separators
                    // start only from the third piece. For "abcab", the output is ab red, c black,
                    // then ab red.
                    if (i > 1){
                        builder.append(markText).setForegroundColor(Color.RED);
                    }
                    if (!TextUtils.isEmpty(ss[i])){
                        builder.append(ss[i]).setForegroundColor(Color.BLACK);
                    }
                }
            } else if (name.endsWith(markText)){

                String[] ss = name.split(Pattern.quote(markText), -1);
                // The last piece is empty because the name ends with the term, so it is skipped
                // and the closing red term is appended after the loop. For "xab", the output is x
                // black, then ab red.
                for (int i = 0; i < ss.length - 1; i++) {
                    if (i > 0){
                        builder.append(markText).setForegroundColor(Color.RED);
                    }
                    if (!TextUtils.isEmpty(ss[i])){
                        builder.append(ss[i]).setForegroundColor(Color.BLACK);
                    }
                }
                builder.append(markText).setForegroundColor(Color.RED);
            }else {
                // Here the term is inside the name. For "xaby", the pieces are ["x", "y"], and the
                // output is x black, ab red, y black.
                String[] ss = name.split(Pattern.quote(markText), -1);
                for (int i = 0; i < ss.length; i++) {
                    if (i > 0){
                        builder.append(markText).setForegroundColor(Color.RED);
                    }
                    if (!TextUtils.isEmpty(ss[i])){
                        builder.append(ss[i]).setForegroundColor(Color.BLACK);
                    }
                }

            }

            binding.typeName.setText(builder.create());

        } else {
            binding.typeName.setText(data.getName());
        }


    }

    /**
     * Only stores the term and does not refresh. Rows already on screen keep their old styling
     * until they are bound again.
     */
    public void setMarkText(String markText) {
        this.markText = markText;
    }

    @Override
    public ItemLibraryTypeContentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLibraryTypeContentBinding.inflate(inflater,parent,false);
    }

}
