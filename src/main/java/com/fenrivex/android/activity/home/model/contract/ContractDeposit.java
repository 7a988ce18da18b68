/*
 * Holds one named amount as two strings, with plain accessors and no null defaults or validation.
 */
package com.fenrivex.android.activity.home.model.contract;

public class ContractDeposit {
    private String Name;
    private String Amount;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

}
