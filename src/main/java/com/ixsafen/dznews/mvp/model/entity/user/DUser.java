/*
 * User record that DUtils holds in memory for the session and returns exactly as set.
 */
package com.ixsafen.dznews.mvp.model.entity.user;

public class DUser {
}
