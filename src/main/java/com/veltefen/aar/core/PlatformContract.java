package com.veltefen.aar.core;

import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.common.Bean.productlist.CarNumberBean;
import com.galritia.platform.module.common.Bean.productlist.ProfessionBean;

import java.util.List;

/** The lists behind the condition form of an order (ChooseFragment), loaded by PlatformPresenter. */
public interface PlatformContract {

    interface IView {
        /** Provinces with their cities and counties. */
        void onAreaList(List<AreaAddressBean> list);

        /** Vehicle plate regions with their letter codes. */
        void onCarNumberList(List<CarNumberBean> list);

        /** Industries with their sub-industries. */
        void onProfessionList(List<ProfessionBean> list);

        /** The conditions of a category. */
        void onProductNewMatch(ProductNewMatchBean bean);
    }
}
