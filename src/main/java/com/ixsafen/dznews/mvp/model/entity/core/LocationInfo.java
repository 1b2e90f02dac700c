/*
 * Serializable location record; DUtils saves it and reads back a new copy.
 */
package com.ixsafen.dznews.mvp.model.entity.core;

import java.io.Serializable;

public class LocationInfo implements Serializable {
}
