/*
 * Groups two lists of TruckListModel, one for tractor trucks and one for trailer trucks, with no
 * logic of its own.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.util.List;

public class TruckGroupModel {

    /**
     * tractorTruckList	array	运输卡车信息数据格式
     * trailerTruckList
     */
    private List<TruckListModel> tractorTruckList;
    private List<TruckListModel> trailerTruckList;

    /**
     * Returns the stored list itself, so changes made through it show up here; it is null if never
     * set.
     */
    public List<TruckListModel> getTractorTruckList() {
        return tractorTruckList;
    }

    public void setTractorTruckList(List<TruckListModel> tractorTruckList) {
        this.tractorTruckList = tractorTruckList;
    }

    public List<TruckListModel> getTrailerTruckList() {
        return trailerTruckList;
    }

    public void setTrailerTruckList(List<TruckListModel> trailerTruckList) {
        this.trailerTruckList = trailerTruckList;
    }
}
