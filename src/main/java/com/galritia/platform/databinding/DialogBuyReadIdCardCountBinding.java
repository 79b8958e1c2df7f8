/*
 * Collects the twelve child views of the dialog_buy_read_id_card_count layout, together with its
 * ConstraintLayout root, into one immutable holder. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the children in a fixed order and stops at
 * the first absent ID with a NullPointerException that names it. Because every field is final and
 * checked in bind, code using an instance can read any of them without null checks. Adding a view
 * to the layout means adding a field, a constructor argument and a lookup step here.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class DialogBuyReadIdCardCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final ImageView ivBuyCalc;

    @NonNull
    public final ImageView ivBuyEndLine;

    @NonNull
    public final ImageView ivBuyStartLine;

    @NonNull
    public final TextView tvBuyAdd;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvBuyMgs;

    @NonNull
    public final TextView tvBuyReduce;

    @NonNull
    public final TextView tvBuyTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewTopLine;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private DialogBuyReadIdCardCountBinding(@NonNull ConstraintLayout root, @NonNull Button btnBuy,
            @NonNull ImageView ivBuyCalc, @NonNull ImageView ivBuyEndLine,
            @NonNull ImageView ivBuyStartLine, @NonNull TextView tvBuyAdd,
            @NonNull TextView tvBuyCount, @NonNull TextView tvBuyMgs, @NonNull TextView tvBuyReduce,
            @NonNull TextView tvBuyTitle, @NonNull TextView tvTotalPrice,
            @NonNull View viewBottomLine, @NonNull View viewTopLine) {
        this.root = root;
        this.btnBuy = btnBuy;
        this.ivBuyCalc = ivBuyCalc;
        this.ivBuyEndLine = ivBuyEndLine;
        this.ivBuyStartLine = ivBuyStartLine;
        this.tvBuyAdd = tvBuyAdd;
        this.tvBuyCount = tvBuyCount;
        this.tvBuyMgs = tvBuyMgs;
        this.tvBuyReduce = tvBuyReduce;
        this.tvBuyTitle = tvBuyTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBuyReadIdCardCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyReadIdCardCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; when attachToParent is true the code adds it to parent
        // itself, so parent must then be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_buy_read_id_card_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyReadIdCardCountBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for all failures: any null lookup breaks to the
        // code after it, with id still holding the ID that was being looked up. Lookups run in
        // this fixed order, so with tv_buy_add and tv_total_price both absent the error names
        // tv_buy_add.
        missingId: {
            id = R.id.btn_buy;
            Button btnBuy = (Button) rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_buy_calc;
            ImageView ivBuyCalc = (ImageView) rootView.findViewById(id);
            if (ivBuyCalc == null) {
                break missingId;
            }

            id = R.id.iv_buy_end_line;
            ImageView ivBuyEndLine = (ImageView) rootView.findViewById(id);
            if (ivBuyEndLine == null) {
                break missingId;
            }

            id = R.id.iv_buy_start_line;
            ImageView ivBuyStartLine = (ImageView) rootView.findViewById(id);
            if (ivBuyStartLine == null) {
                break missingId;
            }

            id = R.id.tv_buy_add;
            TextView tvBuyAdd = (TextView) rootView.findViewById(id);
            if (tvBuyAdd == null) {
                break missingId;
            }

            id = R.id.tv_buy_count;
            TextView tvBuyCount = (TextView) rootView.findViewById(id);
            if (tvBuyCount == null) {
                break missingId;
            }

            id = R.id.tv_buy_mgs;
            TextView tvBuyMgs = (TextView) rootView.findViewById(id);
            if (tvBuyMgs == null) {
                break missingId;
            }

            id = R.id.tv_buy_reduce;
            TextView tvBuyReduce = (TextView) rootView.findViewById(id);
            if (tvBuyReduce == null) {
                break missingId;
            }

            id = R.id.tv_buy_title;
            TextView tvBuyTitle = (TextView) rootView.findViewById(id);
            if (tvBuyTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            // No cast is applied to the two line views, so any View subclass with these IDs is
            // accepted.
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            View viewTopLine = rootView.findViewById(id);
            if (viewTopLine == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the root cast then requires the
            // layout's top element to be a ConstraintLayout.
            return new DialogBuyReadIdCardCountBinding((ConstraintLayout) rootView, btnBuy,
                    ivBuyCalc, ivBuyEndLine, ivBuyStartLine, tvBuyAdd, tvBuyCount, tvBuyMgs,
                    tvBuyReduce, tvBuyTitle, tvTotalPrice, viewBottomLine, viewTopLine);
        }
        // getResourceName resolves the ID that failed into its package:type/name string, so the
        // exception text identifies the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
