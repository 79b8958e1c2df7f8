package com.veltefen.aar.core;

import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;

import java.util.List;

/**
 * The product search contract: ProductPresenter answers its view through IView. Besides the two
 * product callbacks the view takes the shared answers of the other presenters, which views pass on
 * to ApiResponseHelper.
 */
public interface ProductContract {

    interface IView extends ApiCallbacks.Listener {
        /** The products matching the searched keyword (possibly empty). */
        void showProductSearchResult(List<ProductListBean.ListBean> list);

        /** A failed search: the server's code (or -1 for a network failure) and its message. */
        void showRequestError(int code, String message);

        void showListBeans(List lists);

        void showStatement(StatementBean statementBean);

        void showCategory(CategoryBean bean);

        void showInfo(String info);

        void showMessage(String message);

        void showOrderDetail(OrderDetailBean bean);

        void showEditOrderDetail(EditOrderDetailBean bean);

        void showReadCardInfo(ReadCardInfo bean);

        void showReadCardPrice(ReadCardPrice bean);

        void showBizSequenceId(ReadCardBizSequenceId bean);

        void showOrderList(List list);

        void showProductNewMatch(ProductNewMatchBean bean);

        void showProductList(List list);

        void showReadCardList(List list);

        void showMatchList(List list);

        void showSuccess();
    }

    interface Presenter {
        /** Searches the products of category cid (empty: every category) by keyword. */
        void searchProductList(String cid, String keyword);
    }
}
