/*
 * Callback contract for a screen that searches several kinds of records; each success method
 * receives the parsed results of one search.
 */
package com.fenrivex.android.activity.system.view;

import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface AllSearchView extends BaseView {

    void searchContractSuccess(List<Contract> contractList);

    void searchCustomerSuccess(List<Customer> customerList);

    /**
     * Both contract searches deliver Contract lists, so the method being called is what tells the
     * two result sets apart.
     */
    void searchOwnerContractSuccess(List<Contract> contractList);

    void searchSingleBuildingSuccess(List<SingleBuilding> singleBuildingList);

    /**
     * Whole-rent results arrive as HouseInfo and share-rent results as House, so the two lists are
     * not interchangeable.
     */
    void searchWholeRentSuccess(List<HouseInfo> houseList);

    void searchShareRentSuccess(List<House> houseList);

}
