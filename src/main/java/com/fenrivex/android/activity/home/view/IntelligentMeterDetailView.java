/*
 * View callbacks for a meter screen. One delivers the queried Meter and six carry no data. The
 * switch-on and switch-off callbacks lack the Success suffix the others use.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.base.BaseView;

public interface IntelligentMeterDetailView extends BaseView{

    void queryIntelligentMeterDetailSuccess(Meter meter);

    void deleteMeterSuccess();

    void deleteHouseSuccess();

    //远程通电
    void meterSwitchOn();

    //远程断电
    void meterSwitchOff();

    // 修改电价
    void changePriceSuccess();

    // 充值电费
    void rechargeElectricitySuccess();
}
