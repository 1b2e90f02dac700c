/*
 * Login settings holder that DUtils keeps in memory and returns unchanged.
 */
package com.ixsafen.dznews.mvp.model.entity.config;

public class LoginConfigData {
}
