package com.pelvafen.tomp.utils.wheel;

/**
 * Provide the PickerView data source interface.
 * 提供 PickerView 数据源的接口。
 */
public interface IPickerViewData {

    /**
     * PickerView will call this method to get the text to display
     * PickerView会调用此方法来获取要显示的文本
     */
    String getPickerViewText();
}
