/*
 * Font choice within AppInitData; useDefaultFont false, its initial value, makes DUtils report a
 * non-default font.
 */
package com.ixsafen.dznews.mvp.model.entity.config;

import java.io.Serializable;

public class FontData implements Serializable {

    private boolean useDefaultFont;

    public boolean isUseDefaultFont() {
        return useDefaultFont;
    }

    public void setUseDefaultFont(boolean useDefaultFont) {
        this.useDefaultFont = useDefaultFont;
    }
}
