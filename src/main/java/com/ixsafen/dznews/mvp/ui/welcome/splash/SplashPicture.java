/*
 * Serializable splash data that DUtils saves and reads back; it is null until saved.
 */
package com.ixsafen.dznews.mvp.ui.welcome.splash;

import java.io.Serializable;

public class SplashPicture implements Serializable {
}
