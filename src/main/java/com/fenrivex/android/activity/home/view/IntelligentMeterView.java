/*
 * Single view callback that receives the queried list of Meter objects.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface IntelligentMeterView extends BaseView{

    void queryIntelligentMeterSuccess(List<Meter> list);
}
