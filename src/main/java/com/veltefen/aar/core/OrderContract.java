package com.veltefen.aar.core;

import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.homeecommend.TaskListBean;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;

import java.util.List;

/**
 * The order market and read-card contract: OrderPresenter sends the requests and answers through
 * OrderView. Every callback has a default (the ones shared with other contracts go to
 * ApiResponseHelper), so a screen overrides only the answers it shows.
 */
public interface OrderContract {

    interface OrderView extends ApiCallbacks.Listener {

        /** The order market or the user's own orders (OrderPresenter.loadMarketOrders / loadMyOrders). */
        default void onTaskList(List<TaskListBean> list) {
        }

        /** Refresh, close or subscribe succeeded; the server's message. */
        default void onOperateSuccess(String message) {
        }

        /** A request of the order market failed: the server's code (201-204 for subscriptions) and message. */
        default void onFailure(int code, String message) {
        }

        /** The regions to publish an order in (OrderPresenter.loadAreaList). */
        default void onAreaList(List<AreaAddressBean> list) {
        }

        /** An order was published or edited; the server's message. */
        default void onMessage(String message) {
            ApiResponseHelper.onMessage(this, message);
        }

        /** A request failed: the server's code and message. */
        default void onError(int code, String message) {
            ApiResponseHelper.onError(this, code, message);
        }

        /** A read was counted (OrderPresenter.useReadCount). */
        default void onSuccess() {
            ApiResponseHelper.onSuccess(this);
        }

        default void onInfo(String info) {
            ApiResponseHelper.onInfo(this, info);
        }

        /** The publishing notice (OrderPresenter.loadStatement). */
        default void onStatement(StatementBean bean) {
            ApiResponseHelper.onStatement(this, bean);
        }

        default void onCategory(CategoryBean bean) {
            ApiResponseHelper.onCategory(this, bean);
        }

        /** An order to show (OrderPresenter.loadOrderDetail). */
        default void onOrderDetail(OrderDetailBean bean) {
            ApiResponseHelper.onOrderDetail(this, bean);
        }

        /** The same order as a form to edit, its conditions as posted (OrderPresenter.loadOrderDetail). */
        default void onEditOrderDetail(EditOrderDetailBean bean) {
            ApiResponseHelper.onEditOrderDetail(this, bean);
        }

        /** The ID-check prices and the remaining count (OrderPresenter.loadReadCardPrice). */
        default void onReadCardPrice(ReadCardPrice price) {
            ApiResponseHelper.onReadCardPrice(this, price);
        }

        /** The business sequence id of the next ID check (OrderPresenter.loadBizSequenceId). */
        default void onBizSequenceId(ReadCardBizSequenceId id) {
            ApiResponseHelper.onBizSequenceId(this, id);
        }

        /** The card read for a request id (OrderPresenter.loadReadCardInfo); null when none. */
        default void onReadCardInfo(ReadCardInfo info) {
            ApiResponseHelper.onReadCardInfo(this, info);
        }

        default void onProductNewMatch(ProductNewMatchBean bean) {
            ApiResponseHelper.onProductNewMatch(this, bean);
        }

        default void onOrderList(List list) {
            ApiResponseHelper.onOrderList(this, list);
        }

        default void onProductList(List list) {
            ApiResponseHelper.onProductList(this, list);
        }

        default void onListBeans(List list) {
            ApiResponseHelper.onListBeans(this, list);
        }

        default void onMatchList(List list) {
            ApiResponseHelper.onMatchList(this, list);
        }

        default void onStatementList(List list) {
            ApiResponseHelper.onStatementList(this, list);
        }

        default void onReadCardList(List list) {
            ApiResponseHelper.onReadCardList(this, list);
        }
    }
}
