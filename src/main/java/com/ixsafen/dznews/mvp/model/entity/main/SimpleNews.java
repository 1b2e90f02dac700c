/*
 * A news item's id and title; DBDataManager.doCollectNews saves both as one collection row.
 */
package com.ixsafen.dznews.mvp.model.entity.main;

public class SimpleNews {

    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
