/*
 * The navigation columns in two lists, fixeds and modilars. DUtils caches one per app id and
 * merges the server's columns into it, moving columns between the two lists.
 */
package com.ixsafen.dznews.mvp.model.entity.core;

import com.ixsafen.dznews.mvp.model.entity.main.CarouselNews;

import java.io.Serializable;
import java.util.List;

public class NavigationData implements Serializable {

    private List<CarouselNews> fixeds;
    private List<CarouselNews> modilars;

    public List<CarouselNews> getFixeds() {
        return fixeds;
    }

    public void setFixeds(List<CarouselNews> fixeds) {
        this.fixeds = fixeds;
    }

    public List<CarouselNews> getModilars() {
        return modilars;
    }

    public void setModilars(List<CarouselNews> modilars) {
        this.modilars = modilars;
    }
}
