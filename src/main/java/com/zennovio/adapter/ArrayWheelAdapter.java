/*
 * Exposes a list to WheelView as indexed items, keeping the caller's list rather than copying it.
 */
package com.zennovio.adapter;

import java.util.List;

/**
 * 基于 List 的滚轮适配器
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int indexOf(T t) {
        return items.indexOf(t);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indices return null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
