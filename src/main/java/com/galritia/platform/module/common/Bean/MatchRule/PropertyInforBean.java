/*
 * Records one property and its loan repayment as public fields with no accessors. It nests
 * SecondaryMortgage, whose four fields reuse three of the same repayment names.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;

public class PropertyInforBean implements Serializable {
    public boolean isSecondaryMortgage;  //是否二抵

    public String alreadyPaid; //已还期数
    
    public String repaymentMethod; //还款方式

    public String currentState;    //当前状态

    public String propertyType;    //物产类型

    public String monthlyRepaymentAmount; //每月缴纳金额

    public String roomName;    //楼盘名字

    public String communityName;   //小区名字

    public String builtUpArea;  //建筑面积

    public String propertyAddress; //物产地址


    /**
     * A non-static inner class, so each instance is tied to an enclosing PropertyInforBean, and
     * serializing it writes that outer object as well.
     */
    public class SecondaryMortgage implements Serializable{
        public String alreadyPaid; //已还期数
        public String repaymentMethod; //还款方式
        public String mortgagor;    //抵押人
        public String monthlyRepaymentAmount; //每月缴纳金额
    }

}
