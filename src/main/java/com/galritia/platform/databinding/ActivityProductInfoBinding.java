/*
 * Gives typed access to the views of the activity_product_info layout: text views, lists, a
 * button, a scroll view and an included title bar. Both inflate overloads inflate the layout and
 * hand its root to bind, which is also the entry point for an already inflated tree. bind looks up
 * every required id under the root and wraps title_bar in an ActivityTitleBinding. Only when all
 * lookups succeed does it build the instance through the private constructor. If any view is
 * missing, it throws naming the first absent id, so a returned binding always has every field set.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityProductInfoBinding implements ViewBinding {
    /**
     * This is a RelativeLayout, unlike the other bindings here. getRoot returns it with that
     * narrowed type, and bind casts the given root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView allComment;

    @NonNull
    public final TextView allDockingInfor;

    @NonNull
    public final Button btnDockingInfor;

    @NonNull
    public final RecyclerView commentRv;

    @NonNull
    public final TextView commentTitle;

    /**
     * Despite the suffix of its name, this field is a TextView. The view with id credit_request_rv
     * must therefore be a TextView, not a list.
     */
    @NonNull
    public final TextView creditRequestRv;

    @NonNull
    public final TextView dockingInfoTitle;

    @NonNull
    public final RecyclerView dockingInforRv;

    @NonNull
    public final ImageView ivInfoImage;

    @NonNull
    public final LinearLayout llFk;

    @NonNull
    public final LinearLayout llPipeiInfoComment;

    @NonNull
    public final LinearLayout llPipeiInfoDjr;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView productInfoRv;

    @NonNull
    public final RecyclerView productInfoYn;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView textFfk;

    /**
     * This holds a nested binding for the included title bar rather than the raw view. Callers use
     * that binding to reach the bar's own views.
     */
    @NonNull
    public final ActivityTitleBinding titleBar;

    @NonNull
    public final TextView tvInfoEd;

    @NonNull
    public final TextView tvInfoFk;

    @NonNull
    public final TextView tvInfoQx;

    @NonNull
    public final TextView tvInfoYx;

    @NonNull
    public final TextView tvProInfoAddress;

    @NonNull
    public final TextView tvProInfoFengk;

    @NonNull
    public final TextView tvProInfoFk;

    @NonNull
    public final TextView tvProInfoSx;

    @NonNull
    public final TextView tvProInfoWy;

    @NonNull
    public final TextView tvProductInfo;

    /**
     * Typed as a plain View, so any view class carrying the view_height id satisfies the lookup.
     */
    @NonNull
    public final View viewHeight;

    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * found. The argument order here must match the order bind passes them in, since many
     * parameters share the TextView type and a swap would still compile.
     */
    private ActivityProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView allComment,
            @NonNull TextView allDockingInfor, @NonNull Button btnDockingInfor,
            @NonNull RecyclerView commentRv, @NonNull TextView commentTitle,
            @NonNull TextView creditRequestRv, @NonNull TextView dockingInfoTitle,
            @NonNull RecyclerView dockingInforRv, @NonNull ImageView ivInfoImage,
            @NonNull LinearLayout llFk, @NonNull LinearLayout llPipeiInfoComment,
            @NonNull LinearLayout llPipeiInfoDjr, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView productInfoRv, @NonNull RecyclerView productInfoYn,
            @NonNull TextView productName, @NonNull TextView textFfk,
            @NonNull ActivityTitleBinding titleBar, @NonNull TextView tvInfoEd,
            @NonNull TextView tvInfoFk, @NonNull TextView tvInfoQx, @NonNull TextView tvInfoYx,
            @NonNull TextView tvProInfoAddress, @NonNull TextView tvProInfoFengk,
            @NonNull TextView tvProInfoFk, @NonNull TextView tvProInfoSx,
            @NonNull TextView tvProInfoWy, @NonNull TextView tvProductInfo,
            @NonNull View viewHeight) {
        // These are plain assignments with no checks; bind has already guaranteed that none of the
        // values is null.
        this.rootView = rootView;
        this.allComment = allComment;
        this.allDockingInfor = allDockingInfor;
        this.btnDockingInfor = btnDockingInfor;
        this.commentRv = commentRv;
        this.commentTitle = commentTitle;
        this.creditRequestRv = creditRequestRv;
        this.dockingInfoTitle = dockingInfoTitle;
        this.dockingInforRv = dockingInforRv;
        this.ivInfoImage = ivInfoImage;
        this.llFk = llFk;
        this.llPipeiInfoComment = llPipeiInfoComment;
        this.llPipeiInfoDjr = llPipeiInfoDjr;
        this.nestedScrollView = nestedScrollView;
        this.productInfoRv = productInfoRv;
        this.productInfoYn = productInfoYn;
        this.productName = productName;
        this.textFfk = textFfk;
        this.titleBar = titleBar;
        this.tvInfoEd = tvInfoEd;
        this.tvInfoFk = tvInfoFk;
        this.tvInfoQx = tvInfoQx;
        this.tvInfoYx = tvInfoYx;
        this.tvProInfoAddress = tvProInfoAddress;
        this.tvProInfoFengk = tvProInfoFengk;
        this.tvProInfoFk = tvProInfoFk;
        this.tvProInfoSx = tvProInfoSx;
        this.tvProInfoWy = tvProInfoWy;
        this.tvProductInfo = tvProductInfo;
        this.viewHeight = viewHeight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived LayoutParams and does not attach it
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout root itself, which bind
        // needs. The parent only contributes LayoutParams, and attaching is handled by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_product_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent fails here, so callers must supply a
            // parent in that case.
            parent.addView(root);
        }
        // An inflated layout goes through the same lookups as an externally supplied tree, so both
        // paths fail the same way on a missing id.
        return bind(root);
    }

    @NonNull
    public static ActivityProductInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // Each step writes id before calling findViewById, so a break leaves id naming the view
        // that was not found. Lookups follow alphabetical id order from all_comment to
        // view_height, so when several views are missing, the alphabetically first is the one
        // reported.
        missingId: {
            id = R.id.all_comment;
            TextView allComment = rootView.findViewById(id);
            if (allComment == null) {
                break missingId;
            }

            id = R.id.all_docking_infor;
            TextView allDockingInfor = rootView.findViewById(id);
            if (allDockingInfor == null) {
                break missingId;
            }

            id = R.id.btn_docking_infor;
            // The generic findViewById casts to the declared type at assignment. A view with this
            // id that is not a Button throws ClassCastException here rather than being treated as
            // missing.
            Button btnDockingInfor = rootView.findViewById(id);
            if (btnDockingInfor == null) {
                break missingId;
            }

            id = R.id.comment_rv;
            RecyclerView commentRv = rootView.findViewById(id);
            if (commentRv == null) {
                break missingId;
            }

            id = R.id.comment_title;
            TextView commentTitle = rootView.findViewById(id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.credit_request_rv;
            // A view with id credit_request_rv that is not a TextView throws ClassCastException at
            // this assignment.
            TextView creditRequestRv = rootView.findViewById(id);
            if (creditRequestRv == null) {
                break missingId;
            }

            id = R.id.docking_info_title;
            TextView dockingInfoTitle = rootView.findViewById(id);
            if (dockingInfoTitle == null) {
                break missingId;
            }

            id = R.id.docking_infor_rv;
            RecyclerView dockingInforRv = rootView.findViewById(id);
            if (dockingInforRv == null) {
                break missingId;
            }

            id = R.id.iv_info_image;
            ImageView ivInfoImage = rootView.findViewById(id);
            if (ivInfoImage == null) {
                break missingId;
            }

            id = R.id.ll_fk;
            LinearLayout llFk = rootView.findViewById(id);
            if (llFk == null) {
                break missingId;
            }

            id = R.id.ll_pipei_info_comment;
            LinearLayout llPipeiInfoComment = rootView.findViewById(id);
            if (llPipeiInfoComment == null) {
                break missingId;
            }

            id = R.id.ll_pipei_info_djr;
            LinearLayout llPipeiInfoDjr = rootView.findViewById(id);
            if (llPipeiInfoDjr == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.product_info_rv;
            RecyclerView productInfoRv = rootView.findViewById(id);
            if (productInfoRv == null) {
                break missingId;
            }

            id = R.id.product_info_yn;
            RecyclerView productInfoYn = rootView.findViewById(id);
            if (productInfoYn == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.text_ffk;
            TextView textFfk = rootView.findViewById(id);
            if (textFfk == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // This is looked up as a plain View, because only its existence is checked here before
            // it is wrapped below.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar's own view lookups happen inside ActivityTitleBinding.bind. Only the
            // resulting binding is kept, not the raw view.
            ActivityTitleBinding binding_titleBar = ActivityTitleBinding.bind(titleBar);

            id = R.id.tv_info_ed;
            TextView tvInfoEd = rootView.findViewById(id);
            if (tvInfoEd == null) {
                break missingId;
            }

            id = R.id.tv_info_fk;
            TextView tvInfoFk = rootView.findViewById(id);
            if (tvInfoFk == null) {
                break missingId;
            }

            id = R.id.tv_info_qx;
            TextView tvInfoQx = rootView.findViewById(id);
            if (tvInfoQx == null) {
                break missingId;
            }

            id = R.id.tv_info_yx;
            TextView tvInfoYx = rootView.findViewById(id);
            if (tvInfoYx == null) {
                break missingId;
            }

            id = R.id.tv_pro_info_address;
            TextView tvProInfoAddress = rootView.findViewById(id);
            if (tvProInfoAddress == null) {
                break missingId;
            }

            id = R.id.tv_pro_info_fengk;
            TextView tvProInfoFengk = rootView.findViewById(id);
            if (tvProInfoFengk == null) {
                break missingId;
            }

            id = R.id.tv_pro_info_fk;
            TextView tvProInfoFk = rootView.findViewById(id);
            if (tvProInfoFk == null) {
                break missingId;
            }

            id = R.id.tv_pro_info_sx;
            TextView tvProInfoSx = rootView.findViewById(id);
            if (tvProInfoSx == null) {
                break missingId;
            }

            id = R.id.tv_pro_info_wy;
            TextView tvProInfoWy = rootView.findViewById(id);
            if (tvProInfoWy == null) {
                break missingId;
            }

            id = R.id.tv_product_info;
            TextView tvProductInfo = rootView.findViewById(id);
            if (tvProductInfo == null) {
                break missingId;
            }

            id = R.id.view_height;
            // As a plain View, this check fails only if no view in the tree carries the
            // view_height id, whatever its class.
            View viewHeight = rootView.findViewById(id);
            if (viewHeight == null) {
                break missingId;
            }

            // This runs only after all lookups succeeded. The cast requires the inflated root to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityProductInfoBinding((RelativeLayout) rootView, allComment,
                    allDockingInfor, btnDockingInfor, commentRv, commentTitle, creditRequestRv,
                    dockingInfoTitle, dockingInforRv, ivInfoImage, llFk, llPipeiInfoComment,
                    llPipeiInfoDjr, nestedScrollView, productInfoRv, productInfoYn, productName,
                    textFfk, binding_titleBar, tvInfoEd, tvInfoFk, tvInfoQx, tvInfoYx,
                    tvProInfoAddress, tvProInfoFengk, tvProInfoFk, tvProInfoSx, tvProInfoWy,
                    tvProductInfo, viewHeight);
        }
        // getResourceName expands the numeric id to its package:type/entry form, for example
        // ending in id/all_comment, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled object keeps every @NonNull field of a
        // returned binding valid.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
