/*
 * One navigation column, identified by its id alone. equals and hashCode ignore every other field,
 * so contains() and the ListTools set operations match a cached column with the server's copy by
 * id, even when isDefault, sorts or the flags differ.
 */
package com.ixsafen.dznews.mvp.model.entity.main;

import java.io.Serializable;

public class CarouselNews implements Serializable {

    private long id;
    private int isDefault;
    private long sorts;
    private boolean subscribed;
    private boolean edited;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public long getSorts() {
        return sorts;
    }

    public void setSorts(long sorts) {
        this.sorts = sorts;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * Two columns are the same column when their ids are equal; the merges in DUtils rely on it.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CarouselNews && ((CarouselNews) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does, so equal ids give equal
        // hashes; for example, id 1 gives 1.
        return (int) (id ^ (id >>> 32));
    }
}
