package com.veltefen.aar.core;

import com.galritia.platform.module.AmbitusProductListBean;

import java.util.List;

/**
 * What ProductMatchPresenter reports to its screen.
 */
public interface ProductMatchContract {

    /** Receives the products of a queryProducts call. */
    interface Callback {
        /** The products of the category or keyword asked for (empty when none). */
        void showProductList(List<AmbitusProductListBean.ListBean> result);

        /** The server's code and message of a refused query, or -1 and the failure's message. */
        void onError(int code, String message);
    }
}
