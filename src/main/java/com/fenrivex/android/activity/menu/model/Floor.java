/*
 * Serializable floor entry with its own id, a floor number and a ParentId that links it to an
 * enclosing record.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

public class Floor implements Serializable {

    private int Id;
    /**
     * The field shares the class name; getFloor and setFloor read and write this int.
     */
    private int Floor;
    private int ParentId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }
}
