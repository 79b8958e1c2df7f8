/*
 * Binds the dialog_order_type layout to typed fields: a Button, a RecyclerView and a TextView
 * looked up by ID, plus relTop, which is taken from the root instead. inflate builds the views and
 * passes the root to bind, which checks the three looked-up children in order and throws, naming
 * the first absent ID. relTop and getRoot return the same object, so changes made through one show
 * through the other.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class DialogOrderTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnOrderOk;

    @NonNull
    public final RecyclerView recycleOrderType;

    @NonNull
    public final LinearLayout relTop;

    @NonNull
    public final TextView tvTypeTitle;

    private DialogOrderTypeBinding(@NonNull LinearLayout root, @NonNull Button btnOrderOk,
            @NonNull RecyclerView recycleOrderType, @NonNull LinearLayout relTop,
            @NonNull TextView tvTypeTitle) {
        this.root = root;
        this.btnOrderOk = btnOrderOk;
        this.recycleOrderType = recycleOrderType;
        this.relTop = relTop;
        this.tvTypeTitle = tvTypeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching afterwards keeps the returned view the layout root,
        // which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_order_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_order_ok;
            Button btnOrderOk = (Button) rootView.findViewById(id);
            if (btnOrderOk == null) {
                break missingId;
            }

            id = R.id.recycle_order_type;
            RecyclerView recycleOrderType = (RecyclerView) rootView.findViewById(id);
            if (recycleOrderType == null) {
                break missingId;
            }

            // rel_top is the root layout itself
            LinearLayout relTop = (LinearLayout) rootView;

            // relTop gets no lookup or null check, and id still holds R.id.recycle_order_type
            // until this line, so a missing title is reported as tv_type_title.
            id = R.id.tv_type_title;
            TextView tvTypeTitle = (TextView) rootView.findViewById(id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // relTop is passed both as root and as the relTop field, so the two fields refer to
            // one view.
            return new DialogOrderTypeBinding(relTop, btnOrderOk,
                    recycleOrderType, relTop, tvTypeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
