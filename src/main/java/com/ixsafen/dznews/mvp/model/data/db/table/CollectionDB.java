/*
 * One collection row as getCollectionNews reads it: cId from the id column and title from the
 * title column.
 */
package com.ixsafen.dznews.mvp.model.data.db.table;

public class CollectionDB {

    private long cId;
    private String title;

    public long getCId() {
        return cId;
    }

    public void setCId(long cId) {
        this.cId = cId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
