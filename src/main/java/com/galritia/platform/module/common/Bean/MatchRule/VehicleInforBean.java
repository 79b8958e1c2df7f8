/*
 * Describes one vehicle with five String fields behind plain getters and setters;
 * PiPeiMatchRuleBean keeps a list of these in listVehicle.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;

public class VehicleInforBean implements Serializable {
    private String vehicleOwnerName; //车主名字

    private String vehicleModel; //车辆型号

    /**
     * Spelled vehicleOwneship, and its getter and setter use the same spelling, so the bean
     * property is vehicleOwneship.
     */
    private String vehicleOwneship; //车辆所有权

    private String currentState; //当前状态

    /**
     * Kept as text with no date format checked, so any string is accepted.
     */
    private String firstListingTime; //首次上牌时间

    public String getCurrentState() {
        return currentState;
    }

    public String getFirstListingTime() {
        return firstListingTime;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public String getVehicleOwneship() {
        return vehicleOwneship;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setFirstListingTime(String firstListingTime) {
        this.firstListingTime = firstListingTime;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public void setVehicleOwneship(String vehicleOwneship) {
        this.vehicleOwneship = vehicleOwneship;
    }
}
