/*
 * Tests DUtils against the Robolectric application. setUp clears both the in-memory and the stored
 * init data first, because DUtils keeps them in static state that would otherwise carry over
 * between tests. Every default asserted below depends on that reset.
 */
package com.ixsafen.dznews.app;

import android.content.Context;
import android.graphics.Typeface;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.mvp.model.entity.config.AppConfigData;
import com.ixsafen.dznews.mvp.model.entity.config.AppInitData;
import com.ixsafen.dznews.mvp.model.entity.config.FontData;
import com.ixsafen.dznews.mvp.model.entity.config.LoginConfigData;
import com.ixsafen.dznews.mvp.model.entity.core.LocationInfo;
import com.ixsafen.dznews.mvp.model.entity.main.CarouselNews;
import com.ixsafen.dznews.mvp.model.entity.user.DUser;
import com.ixsafen.dznews.mvp.model.entity.user.UserConfig;
import com.ixsafen.dznews.mvp.ui.welcome.splash.SplashPicture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, cached server data and the session, through DUtils in the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class DUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DUtils.setLocalAppInitData(null);
        DUtils.setAppInitData(context, null);
    }

    /**
     * Package-private so that NavigationTest builds its init data the same way.
     */
    static AppInitData initData(long appId, String appKey) {
        AppInitData data = new AppInitData();
        data.setAppId(appId);
        data.setAppKey(appKey);
        return data;
    }

    @Test
    public void initDataIsStoredAndLocalDataTakesPriority() {
        AppInitData main = initData(7, "main");
        DUtils.setAppInitData(context, main);
        AppInitData read = DUtils.getAppInitData(context);
        // The object read back differs from the one stored, so later changes to main do not reach
        // storage without another set.
        assertNotSame(main, read);
        assertEquals(7, read.getAppId());

        AppInitData local = initData(8, "local");
        DUtils.setLocalAppInitData(local);
        // The in-memory local data wins over storage and comes back as the very same object.
        assertSame(local, DUtils.getAppInitData(context));
        // Passing true skips the local data and reads the stored copy, whose app id is 7.
        assertEquals(7, DUtils.getAppInitData(context, true).getAppId());
    }

    @Test
    public void identityFallsBackToDefaults() {
        // With nothing stored, the id and key come from fixed defaults, while the style id, token
        // and API address stay 0 or null.
        assertEquals("110140", DUtils.getAppId(context));
        assertEquals("d3020", DUtils.getAppKey(context));
        assertEquals(0, DUtils.getIndexStyleId(context));
        assertNull(DUtils.getAppToken(context));
        assertNull(DUtils.getAppDomainUri(context));

        // An app id of 0 and an empty key count as unset, so the defaults still apply.
        DUtils.setAppInitData(context, initData(0, ""));
        assertEquals("110140", DUtils.getAppId(context));
        assertEquals("d3020", DUtils.getAppKey(context));

        AppInitData data = initData(42, "key");
        data.setIndexStyleId(3);
        data.setToken("token");
        data.setUrlApi("http://localhost/api/");
        DUtils.setAppInitData(context, data);
        // The numeric app id comes back as a decimal string.
        assertEquals("42", DUtils.getAppId(context));
        assertEquals("key", DUtils.getAppKey(context));
        assertEquals(3, DUtils.getIndexStyleId(context));
        assertEquals("token", DUtils.getAppToken(context));
        assertEquals("http://localhost/api/", DUtils.getAppDomainUri(context));
    }

    @Test
    public void configComesFromOldDataAndDecidesHateAndLogin() {
        // No init data means no config, the hate action shown and login needed to comment.
        assertNull(DUtils.getAppConfigData(context));
        assertTrue(DUtils.getAppHateIsShow(context));
        assertTrue(DUtils.getAppCommentIsNeedLogin(context));

        AppInitData old = initData(1, "k");
        old.setAppColor("#112233");
        old.setTemplateUser("user");
        old.setIsEntryComment(2);
        DUtils.setAppInitData(context, old);
        // Without a nested config, one is built from the old flat fields: the colour and user
        // template are copied, and isEntryComment 2 means no login is needed.
        AppConfigData built = DUtils.getAppConfigData(context);
        assertEquals("#112233", built.getAppColor());
        assertEquals("user", built.getTemplateUser());
        assertFalse(DUtils.getAppCommentIsNeedLogin(context));
        assertTrue(DUtils.getAppHateIsShow(context));

        AppConfigData config = new AppConfigData();
        config.setIsHate(2);
        config.setIsEntryComment(1);
        // Because the stored copy is separate, the changed old must be stored again before the
        // nested config takes effect.
        old.setAppConfigData(config);
        DUtils.setAppInitData(context, old);
        // The nested config now decides: isHate 2 hides hate, and isEntryComment 1 needs login.
        assertFalse(DUtils.getAppHateIsShow(context));
        assertTrue(DUtils.getAppCommentIsNeedLogin(context));
    }

    @Test
    public void appColorFallsBackToTheColourResource() {
        int resourceColor = context.getColor(R.color.app_color);
        assertEquals(resourceColor, DUtils.getAppColor(context));

        AppInitData data = initData(1, "k");
        data.setAppConfigData(new AppConfigData());
        data.getAppConfigData().setAppColor("");
        DUtils.setAppInitData(context, data);
        assertEquals(resourceColor, DUtils.getAppColor(context));

        data.getAppConfigData().setAppColor("#123456");
        DUtils.setAppInitData(context, data);
        // Six hex digits parse as fully opaque, so alpha 0xFF is added, giving 0xFF123456.
        assertEquals(0xFF123456, DUtils.getAppColor(context));
    }

    @Test
    public void appFontReplacesSerif() {
        Typeface sans = Typeface.create("sans-serif", Typeface.NORMAL);
        assertTrue(DUtils.getAppFontIsDefault(context));
        // At start the app kept the default font, so Typeface.SERIF still equals the environment's
        // sans-serif typeface.
        assertEquals(sans, Typeface.SERIF);

        // false replaces Typeface.SERIF itself with a typeface built from the asset path checked
        // on the next line.
        DUtils.setAppFontTypeFace(context, false);
        assertNotSame(sans, Typeface.SERIF);
        assertTrue(shadowOf(Typeface.SERIF).getFontDescription().getFamilyName().endsWith("fonts/FZBYST.ttf"));

        AppInitData data = initData(1, "k");
        data.setFont(new FontData());
        // A FontData left at its defaults has useDefaultFont false, so the app is no longer on the
        // default font.
        DUtils.setAppInitData(context, data);
        assertFalse(DUtils.getAppFontIsDefault(context));
    }

    @Test
    public void sessionIsHeldInMemory() {
        DUser user = new DUser();
        LoginConfigData loginConfig = new LoginConfigData();
        ArrayList<UserConfig> userConfigs = new ArrayList<>();
        List<CarouselNews> footer = Collections.singletonList(new CarouselNews());
        // Session values live only in memory, and each getter hands back the very object that was
        // set.
        DUtils.setUser(user);
        DUtils.setLoginConfigData(loginConfig);
        DUtils.setUerConfigs(userConfigs);
        DUtils.setMainAppFootDatas(footer);
        assertSame(user, DUtils.getUser());
        assertSame(loginConfig, DUtils.getLoginConfigData());
        assertSame(userConfigs, DUtils.getUerConfigs());
        assertSame(footer, DUtils.getMainAppFootDatas());

        // Setting new local init data clears the footer data.
        DUtils.setLocalAppInitData(new AppInitData());
        assertNull(DUtils.getMainAppFootDatas());
    }

    @Test
    public void preferencesAreKept() {
        // Each preference starts at a default: no client token, first entry true, font size 2,
        // question count 0 and signature 0.
        assertNull(DUtils.getClientToken(context));
        DUtils.setClientToken(context, "push-1");
        assertEquals("push-1", DUtils.getClientToken(context));

        assertTrue(DUtils.getIsFirstEnter(context));
        DUtils.setFirstEnter(context, false);
        assertFalse(DUtils.getIsFirstEnter(context));

        assertEquals(2, DUtils.getFontSize(context));
        DUtils.setFontSize(context, 4);
        // The size key is kept apart from the numeric size, which stays 4.
        DUtils.setFontSizeKey(context, "large");
        assertEquals(4, DUtils.getFontSize(context));

        assertEquals(0, DUtils.getAddQuestionCount(context));
        DUtils.setAddQuestionCount(context, 3);
        assertEquals(3, DUtils.getAddQuestionCount(context));

        assertEquals(0, DUtils.getUserHeadImageSignature(context));
        DUtils.setUserHeadImageSignature(context);
        // After setUserHeadImageSignature, the signature is checked only to be positive, not for
        // an exact value.
        assertTrue(DUtils.getUserHeadImageSignature(context) > 0);
    }

    @Test
    public void deviceIdIsMadeOnceThenReused() {
        String id = DUtils.getIMEI(context);
        // 32 lower-case hex characters, the form MD5.getMD5 produces. The second call returns the
        // same id, so the id is kept after the first call.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, DUtils.getIMEI(context));
    }

    @Test
    public void splashAndLocationAreStored() {
        assertNull(DUtils.getSplashData(context));
        DUtils.setSplashData(context, new SplashPicture());
        assertNotNull(DUtils.getSplashData(context));

        // Splash data is null until saved, but location is never null, even before anything is
        // stored; after storing, a new copy is read back.
        LocationInfo empty = DUtils.getLocationInfo(context);
        assertNotNull(empty);
        DUtils.setLocationInfo(context, empty);
        LocationInfo stored = DUtils.getLocationInfo(context);
        assertNotNull(stored);
        assertNotSame(empty, stored);
    }
}
