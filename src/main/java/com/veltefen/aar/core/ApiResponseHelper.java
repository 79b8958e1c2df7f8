/*
 * Static entry points, one for each kind of API response, each taking the listener first and then
 * the payload for that response. The class is final and has only static members, so callers use it
 * without creating an instance. onBizSequenceId is an alias that hands its arguments unchanged to
 * onReadCardBizSequenceId. Several methods take raw List parameters, so the element type is not
 * checked at compile time and any list can be passed.
 */
package com.veltefen.aar.core;

import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;

import java.util.List;

public final class ApiResponseHelper {
    /**
     * The raw List parameter accepts a list of any element type; callers must pass the statement
     * beans they expect the listener to receive.
     */
    public static void onStatementList(ApiCallbacks.Listener listener, List statementBeans) {
    }

    public static void onMessage(ApiCallbacks.Listener listener, String message) {
    }

    /**
     * Carries the request code that failed, together with a readable error description.
     */
    public static void onError(ApiCallbacks.Listener listener, int request, String errorDesc) {
    }

    public static void onStatement(ApiCallbacks.Listener listener, StatementBean statementBean) {
    }

    public static void onReadCardList(ApiCallbacks.Listener listener, List readCardInfos) {
    }

    public static void onEditOrderDetail(ApiCallbacks.Listener listener, EditOrderDetailBean editOrderDetailBean) {
    }

    public static void onOrderList(ApiCallbacks.Listener listener, List orderBeans) {
    }

    public static void onProductList(ApiCallbacks.Listener listener, List productBeans) {
    }

    public static void onReadCardBizSequenceId(ApiCallbacks.Listener listener, ReadCardBizSequenceId bizSequenceId) {
    }

    /**
     * Both method names reach the same handler, so a change to read-card sequence handling belongs
     * in onReadCardBizSequenceId.
     */
    public static void onBizSequenceId(ApiCallbacks.Listener listener, ReadCardBizSequenceId bizSequenceId) {
        onReadCardBizSequenceId(listener, bizSequenceId);
    }

    public static void onReadCardPrice(ApiCallbacks.Listener listener, ReadCardPrice readCardPrice) {
    }

    public static void onInfo(ApiCallbacks.Listener listener, String info) {
    }

    public static void onOrderDetail(ApiCallbacks.Listener listener, OrderDetailBean orderDetailBean) {
    }

    public static void onSuccess(ApiCallbacks.Listener listener) {
    }

    public static void onCategory(ApiCallbacks.Listener listener, CategoryBean categoryBean) {
    }

    public static void onListBeans(ApiCallbacks.Listener listener, List result) {
    }

    public static void onMatchList(ApiCallbacks.Listener listener, List productNewMatchBeanList) {
    }

    public static void onReadCardInfo(ApiCallbacks.Listener listener, ReadCardInfo readCardInfo) {
    }

    public static void onProductNewMatch(ApiCallbacks.Listener listener, ProductNewMatchBean productNewMatchBean) {
    }
}
