/*
 * Request body naming one notice or conversation by its _id (left null for the mark-all call).
 */
package com.zalvalio.ornaments.entity;

public class GroupeditBody {
    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
