/*
 * Holds the app's shared configuration, session state and preferences in one static, process-wide
 * store, and provides helpers that build the news channel lists. App init data is read from device
 * storage through DataHelper and cached in static fields. An optional local override takes
 * precedence over it, and most getters derive their values from it, using fixed fallbacks when it
 * is absent. Small preferences go through DataHelper's shared-preference helpers, and per-news
 * like, hate, collect and read state goes through DBDataManager. The navigation methods normalize
 * a channel list fetched from the network, merge it with the copy saved under an app-id-specific
 * key, and sort it into subscribed and unsubscribed lists.
 */
package com.ixsafen.dznews.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.mvp.model.data.db.DBDataManager;
import com.ixsafen.dznews.mvp.model.data.db.table.CollectionDB;
import com.ixsafen.dznews.mvp.model.entity.config.AppConfigData;
import com.ixsafen.dznews.mvp.model.entity.config.AppInitData;
import com.ixsafen.dznews.mvp.model.entity.config.FontData;
import com.ixsafen.dznews.mvp.model.entity.config.LoginConfigData;
import com.ixsafen.dznews.mvp.model.entity.core.LocationInfo;
import com.ixsafen.dznews.mvp.model.entity.core.NavigationData;
import com.ixsafen.dznews.mvp.model.entity.main.CarouselNews;
import com.ixsafen.dznews.mvp.model.entity.main.SimpleNews;
import com.ixsafen.dznews.mvp.model.entity.user.DUser;
import com.ixsafen.dznews.mvp.model.entity.user.UserConfig;
import com.ixsafen.dznews.mvp.tools.ListTools;
import com.ixsafen.dznews.mvp.ui.welcome.splash.SplashPicture;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class DUtils {

    /**
     * Reflective handle on the static Typeface.SERIF field. init sets it and setAppFontTypeFace
     * writes through it, so it stays null until init succeeds.
     */
    private static Field appFontField;

    private static AppInitData mMainAppInitData = null;//主应用的初始化数据
    private static AppInitData mLocalAppInitData = null;//自定义应用的初始化数据

    /**
     * Kept in memory only, because nothing in this class persists it. It is null after a process
     * restart until setUser is called again.
     */
    private static DUser user = null;

    private static LoginConfigData mLoginConfigData = null;

    private static ArrayList<UserConfig> mUerConfigs = null;

    /**
     * Footer entries for the main app. getMainAppFootDatas hides them while a local init data
     * override is set.
     */
    private static List<CarouselNews> mainAppFootDatas = null;

    /**
     * Must run before setAppFontTypeFace. If the field is not found, the stack trace is printed
     * and appFontField stays null.
     */
    public static void init() {
        try {
            appFontField = Typeface.class.getDeclaredField("SERIF");
            appFontField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * When isReallyMainApp is true, returns the main app's data and ignores any local override;
     * otherwise returns the override if one is set, else the main data. The main data is loaded
     * from device storage on first need and then cached. A null load is not cached, so later calls
     * try the read again. Example: after setLocalAppInitData(x), getAppInitData(ctx) gives x,
     * while getAppInitData(ctx, true) still gives the stored main data.
     */
    public static AppInitData getAppInitData(Context context, boolean isReallyMainApp) {
        AppInitData mResultAppInitData;
        if (isReallyMainApp) {
            if (mMainAppInitData == null) {
                mMainAppInitData = (AppInitData) DataHelper.getDeviceData(context, "D_KEY_APP_INIT");
            }
            mResultAppInitData = mMainAppInitData;
        } else {
            if (mLocalAppInitData != null) {
                mResultAppInitData = mLocalAppInitData;
            } else {
                if (mMainAppInitData == null) {
                    mMainAppInitData = (AppInitData) DataHelper.getDeviceData(context, "D_KEY_APP_INIT");
                }
                mResultAppInitData = mMainAppInitData;
            }
        }
        return mResultAppInitData;
    }

    /**
     * Every getter in this class uses this form, so a local override changes the app id, key,
     * color, tokens, navigation key and font setting together.
     */
    public static AppInitData getAppInitData(Context context) {
        return getAppInitData(context, false);
    }

    /**
     * Saves the new data and clears the cached main copy so the next read reloads it. It leaves
     * mLocalAppInitData alone, so while an override is set the non-main getters keep returning the
     * override.
     */
    public static void setAppInitData(Context context, AppInitData mAppInitData) {
        mMainAppInitData = null;//清除缓存，下次读取时重新加载
        DataHelper.saveDeviceData(context, "D_KEY_APP_INIT", mAppInitData);
    }

    /**
     * Passing null removes the override, and getters fall back to the main data.
     */
    public static void setLocalAppInitData(AppInitData mAppInitData) {
        mLocalAppInitData = mAppInitData;
    }

    /**
     * Returns the fixed default id when there is no init data and also when its id is 0. Otherwise
     * the numeric id is returned as a decimal string; for example, id 2056 gives "2056".
     */
    public static String getAppId(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        if (mAppInitData == null) {
            return "110140";
        }
        return mAppInitData.getAppId() == 0 ? "110140" : "" + mAppInitData.getAppId();
    }

    /**
     * A null or empty key falls back to the fixed default, in the same way as the id.
     */
    public static String getAppKey(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        if (mAppInitData == null) {
            return "d3020";
        }
        return TextUtils.isEmpty(mAppInitData.getAppKey()) ? "d3020" : mAppInitData.getAppKey();
    }

    public static long getIndexStyleId(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        // 0 stands in for the style id when no init data has been loaded.
        return mAppInitData == null ? 0 : mAppInitData.getIndexStyleId();
    }

    /**
     * Prefers the nested AppConfigData and builds one from the flat AppInitData fields when it is
     * missing. Returns null only when there is no init data at all.
     */
    public static AppConfigData getAppConfigData(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        AppConfigData mAppConfigData = null;
        if (mAppInitData != null) {
            mAppConfigData = mAppInitData.getAppConfigData();
            if (mAppConfigData == null) {
                mAppConfigData = getConfigDataByOldVersion(mAppInitData);
            }
        }
        return mAppConfigData;
    }

    /**
     * 处理旧版本因为无appConfigData而需要兼容的逻辑
     *
     * @param mAppInitData
     * @return
     */
    public static AppConfigData getConfigDataByOldVersion(AppInitData mAppInitData) {
        // Copies ten flag and template fields one to one; any other AppConfigData field keeps what
        // its constructor gives it. The caller must pass non-null data, which getAppConfigData
        // checks first.
        AppConfigData mAppConfigData = new AppConfigData();
        mAppConfigData.setAppColor(mAppInitData.getAppColor());
        mAppConfigData.setSearchWords(mAppInitData.getSearchWords());
        mAppConfigData.setContentMeno(mAppInitData.getContentMeno());
        mAppConfigData.setIsEntryComment(mAppInitData.getIsEntryComment());
        mAppConfigData.setIsLocal(mAppInitData.getIsLocal());
        mAppConfigData.setIsSearch(mAppInitData.getIsSearch());
        mAppConfigData.setIsUser(mAppInitData.getIsUser());
        mAppConfigData.setTemplateLocal(mAppInitData.getTemplateLocal());
        mAppConfigData.setTemplateSearch(mAppInitData.getTemplateSearch());
        mAppConfigData.setTemplateUser(mAppInitData.getTemplateUser());
        return mAppConfigData;
    }

    public static int getAppColor(Context context) {
        AppConfigData mAppConfigData = getAppConfigData(context);
        // The configured string goes to Color.parseColor (for example "#FF3366"), which throws
        // IllegalArgumentException on text it cannot parse. Missing config or empty text uses the
        // app_color resource instead.
        if (mAppConfigData == null || TextUtils.isEmpty(mAppConfigData.getAppColor())) {
            return ContextCompat.getColor(context, R.color.app_color);
        } else {
            return Color.parseColor(mAppConfigData.getAppColor());
        }
    }

    public static String getAppToken(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        // May return null, so callers must handle a missing token.
        return mAppInitData == null ? null : mAppInitData.getToken();
    }

    public static String getAppDomainUri(Context context) {
        AppInitData mAppInitData = getAppInitData(context);
        // May return null in the same way as the token.
        return mAppInitData == null ? null : mAppInitData.getUrlApi();
    }

    /**
     * Returns true for every value except an isHate of exactly 2, and also returns true when there
     * is no config.
     */
    public static boolean getAppHateIsShow(Context context) {
        AppConfigData mAppConfigData = getAppConfigData(context);
        if (mAppConfigData == null) {
            return true;
        } else {
            return mAppConfigData.getIsHate() != 2;
        }
    }

    /**
     * Login is required when config is missing or when isEntryComment equals 1; any other value
     * means no login is needed.
     */
    public static boolean getAppCommentIsNeedLogin(Context context) {
        AppConfigData mAppConfigData = getAppConfigData(context);
        if (mAppConfigData == null) {
            return true;
        } else {
            return mAppConfigData.getIsEntryComment() == 1;
        }
    }

    public static DUser getUser() {
        return user;
    }

    public static void setUser(DUser user) {
        DUtils.user = user;
    }

    public static LoginConfigData getLoginConfigData() {
        return mLoginConfigData;
    }

    public static void setLoginConfigData(LoginConfigData loginConfigData) {
        mLoginConfigData = loginConfigData;
    }

    public static ArrayList<UserConfig> getUerConfigs() {
        return mUerConfigs;
    }

    public static void setUerConfigs(ArrayList<UserConfig> mUerConfigs) {
        DUtils.mUerConfigs = mUerConfigs;
    }

    public static String getClientToken(Context context) {
        // Reads the push id stored by setClientToken; when it was never set, the result is
        // DataHelper's default.
        return DataHelper.getStringSF(context, "D_KEY_PUSH_ID");
    }

    public static void setClientToken(Context context, String clientToken) {
        DataHelper.setStringSF(context, "D_KEY_PUSH_ID", clientToken);
    }


    /**
     * Creates an identifier once and reuses it afterwards, and it is not read from the hardware.
     * The value is the MD5 of the current milliseconds followed by a random number from 0 to 999;
     * for example, 123456 and 42 hash the text "12345642". It is saved so later calls return the
     * same value until the app data is cleared.
     */
    public static String getIMEI(Context context) {
        String deviceId = DataHelper.getStringSF(context, "D_KEY_IMEI_ID", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = MD5.getMD5(String.valueOf(System.currentTimeMillis()) + String.valueOf(new Random().nextInt(1000)));
            DataHelper.setStringSF(context, "D_KEY_IMEI_ID", deviceId);
        }
        return deviceId;
    }


    public static boolean getIsFirstEnter(Context context) {
        // Reports true until setFirstEnter(false) has been stored.
        return DataHelper.getBooleanSF(context, "D_KEY_FIRST_ENTER", true);
    }

    public static void setFirstEnter(Context context, Boolean firstEnter) {
        DataHelper.setBooleanSF(context, "D_KEY_FIRST_ENTER", firstEnter);
    }

    /**
     * 获取启动引导页
     *
     * @param context
     * @return
     */
    public static SplashPicture getSplashData(Context context) {
        // Returns null when nothing was saved. The cast needs the stored object to be a
        // SplashPicture.
        return (SplashPicture) DataHelper.getDeviceData(context, "D_KEY_SPLASH_DATA");
    }

    public static void setSplashData(Context context, SplashPicture splashPicture) {
        DataHelper.saveDeviceData(context, "D_KEY_SPLASH_DATA", splashPicture);
    }

    public static int getFontSize(Context context) {
        // Returns 2 when no size has been stored.
        return DataHelper.getIntergerSF(context, "D_KEY_FONT_SIZE", 2);
    }

    public static void setFontSize(Context context, int fontSize) {
        DataHelper.setIntergerSF(context, "D_KEY_FONT_SIZE", fontSize);
    }

    public static void setFontSizeKey(Context context, String fontKey) {
        // Uses a key separate from the numeric size; nothing in this class reads it back.
        DataHelper.setStringSF(context, "D_KEY_FONT_SIZE_KEY", fontKey);
    }

    /**
     * Each database helper gets DBDataManager.getInstance(context) on every call and delegates to
     * it, keyed by the news id cId.
     */
    public static boolean checkLiked(Context context, long cId) {
        return DBDataManager.getInstance(context).hasLike(cId);
    }

    public static boolean checkHated(Context context, long cId) {
        return DBDataManager.getInstance(context).hasHate(cId);
    }

    public static void doNewsLiked(Context context, long cId, boolean like) {
        DBDataManager.getInstance(context).likeNews(cId, like);
    }

    public static void doNewsHate(Context context, long cId, boolean hate) {
        DBDataManager.getInstance(context).hateNews(cId, hate);
    }

    public static List<CollectionDB> getCollectionNews(Context context) {
        return DBDataManager.getInstance(context).getCollectionNews();
    }

    public static boolean checkCollection(Context context, long cId) {
        return DBDataManager.getInstance(context).checkNewsCollection(cId);
    }

    public static void doCollectNews(Context context, SimpleNews simpleNews) {
        // Collecting stores the whole SimpleNews, while cancelling needs only its id.
        DBDataManager.getInstance(context).doCollectNews(simpleNews);
    }

    public static void cancelCollectNews(Context context, long cId) {
        DBDataManager.getInstance(context).cancelCollectNews(cId);
    }

    public static boolean hasReadNews(Context context, long cId) {
        return DBDataManager.getInstance(context).hasReadNews(cId);
    }

    public static void readNews(Context context, long cId) {
        DBDataManager.getInstance(context).readNews(cId);
    }

    public static void setLocationInfo(Context context, LocationInfo mLocationInfo) {
        // Overwrites the location saved before.
        DataHelper.saveDeviceData(context, "D_KEY_LOCATION_INFO", mLocationInfo);
    }

    /**
     * Never returns null: when nothing is saved it returns an empty LocationInfo, whose fields
     * need not hold a real position.
     */
    public static LocationInfo getLocationInfo(Context context) {
        LocationInfo mDzLocationInfo = (LocationInfo) DataHelper.getDeviceData(context, "D_KEY_LOCATION_INFO");
        if (mDzLocationInfo == null) {
            mDzLocationInfo = new LocationInfo();
        }
        return mDzLocationInfo;
    }

    public static NavigationData getNavigationHandledData(Context context) {
        // The key ends with the app id, so each app id has its own saved channel layout; for
        // example, app id "2056" reads "D_KEY_NAVIGATIONS2056". Since getAppId follows the local
        // override, setting an override switches the key.
        return (NavigationData) DataHelper.getDeviceData(context, "D_KEY_NAVIGATIONS" + getAppId(context));
    }

    public static void setNavigationHandledData(Context context, NavigationData navigationHandledData) {
        DataHelper.saveDeviceData(context, "D_KEY_NAVIGATIONS" + getAppId(context), navigationHandledData);
    }

    /**
     * Merges a network channel list with the saved one. The network data is first normalized by
     * firstHandleNetWorkDatas, and null network data gives null. With no saved list, the
     * normalized network list is returned as it is. Otherwise channels present on both sides, plus
     * channels new on the network, are grouped and sorted, and channels found only in the saved
     * list are dropped.
     */
    public static NavigationData handleNetWorkNavigations(Context context, NavigationData mNetNavigationData) {
        NavigationData mResultNavigationData = null;
        NavigationData mNetHandledNavigationData = firstHandleNetWorkDatas(mNetNavigationData);
        if (mNetHandledNavigationData == null) {
            mResultNavigationData = null;
        } else {
            NavigationData mLocalNavigationData = DUtils.getNavigationHandledData(context);
            if (mLocalNavigationData == null) {// 本地无栏目数据：直接使用网络栏目数据
                mResultNavigationData = mNetHandledNavigationData;
            } else {
                //合并本地/网络订阅与未订阅数据为all：
                List<CarouselNews> localSubscribeds = mLocalNavigationData.getFixeds();
                List<CarouselNews> localUnSubscribes = mLocalNavigationData.getModilars();
                // Both saved halves are joined so that a channel the user moved between subscribed
                // and unsubscribed still counts as known.
                List<CarouselNews> localAllNavigations = ListTools.listUnion(localSubscribeds, localUnSubscribes);

                List<CarouselNews> netSubscribeds = mNetHandledNavigationData.getFixeds();
                List<CarouselNews> netUnSubscribes = mNetHandledNavigationData.getModilars();
                List<CarouselNews> netAllNavigations = ListTools.listUnion(netSubscribeds, netUnSubscribes);

                //筛选：获取本地与网络共有的栏目
                List<CarouselNews> commonNavigations = ListTools.listIntersection(netAllNavigations, localAllNavigations);
                //筛选：进行差集操作后获得真正的新栏目：
                List<CarouselNews> newsNavigations = ListTools.listDifferenceSet(netAllNavigations, commonNavigations);

                // Keeps the network's subscribed or unsubscribed split, but only for channels also
                // known locally. Channels new on the network go through newsNavigations below.
                List<CarouselNews> resultSubscribeds = ListTools.listIntersection(netSubscribeds, localAllNavigations);
                List<CarouselNews> resultUnSubscribeds = ListTools.listIntersection(netUnSubscribes, localAllNavigations);

                List<CarouselNews> SUB_EDITABLE = new ArrayList<>();
                List<CarouselNews> SUB_UNEDITABLE = new ArrayList<>();
                List<CarouselNews> UNSUB_EDITABLE = new ArrayList<>();

                // isDefault 1 always goes to the uneditable subscribed group. For 4, and for any
                // other value, the channel's isSubscribed chooses between the editable subscribed
                // and unsubscribed groups. The same rule applies to all three source lists.
                for (CarouselNews mCarouselNews : resultSubscribeds) {
                    if (mCarouselNews.getIsDefault() == 1) {// 不可编辑栏目
                        SUB_UNEDITABLE.add(mCarouselNews);
                    } else if (mCarouselNews.getIsDefault() == 4) {// 可编辑栏目
                        //当手动修改该栏目的订阅状态之后，数据库中的该栏目就会变成已订阅的栏目，那么在网络栏目更新之后，就需要将最为新的数据填入
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    } else {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    }
                }

                for (CarouselNews mCarouselNews : resultUnSubscribeds) {
                    if (mCarouselNews.getIsDefault() == 1) {
                        SUB_UNEDITABLE.add(mCarouselNews);
                    } else if (mCarouselNews.getIsDefault() == 4) {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    } else {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    }
                }

                for (CarouselNews mCarouselNews : newsNavigations) {
                    if (mCarouselNews.getIsDefault() == 1) {
                        SUB_UNEDITABLE.add(mCarouselNews);
                    } else if (mCarouselNews.getIsDefault() == 4) {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    } else {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    }
                }

                // Each group is sorted on its own, so uneditable channels come before editable
                // ones in fixeds whatever their sort values. For example, uneditable [sorts 1] and
                // editable [sorts 9] give [1, 9].
                listSort(SUB_UNEDITABLE);
                listSort(SUB_EDITABLE);
                listSort(UNSUB_EDITABLE);

                // The ListTools results are reused as output containers, which requires them to be
                // mutable lists.
                resultSubscribeds.clear();
                resultUnSubscribeds.clear();
                resultSubscribeds.addAll(SUB_UNEDITABLE);
                resultSubscribeds.addAll(SUB_EDITABLE);
                resultUnSubscribeds.addAll(UNSUB_EDITABLE);

                mResultNavigationData = new NavigationData();

                mResultNavigationData.setFixeds(resultSubscribeds);
                mResultNavigationData.setModilars(resultUnSubscribeds);
            }
        }
        return mResultNavigationData;
    }

    /**
     * Takes the same inputs and returns the same shape as handleNetWorkNavigations, but for
     * channels already known locally it keeps the user's edits. listIntersectionUnFixNav copies
     * isSubscribed from the saved entry whenever that entry is marked edited. Channels new on the
     * network keep the state set by firstHandleNetWorkDatas, and channels found only locally are
     * dropped.
     */
    public static NavigationData handleNetWorkNavigations_NEW(Context context, NavigationData mNetNavigationData) {
        NavigationData result = null;
        NavigationData netData = firstHandleNetWorkDatas(mNetNavigationData);
        if (netData == null) {
            result = null;
        } else {
            NavigationData localData = getNavigationHandledData(context);
            if (localData == null) {
                result = netData;
            } else {
                List<CarouselNews> localSub = localData.getFixeds();
                List<CarouselNews> localUnSub = localData.getModilars();
                List<CarouselNews> localAllNavigators = ListTools.listUnion(localSub, localUnSub);

                List<CarouselNews> netSub = netData.getFixeds();
                List<CarouselNews> netUnSub = netData.getModilars();
                List<CarouselNews> netAllNavigators = ListTools.listUnion(netSub, netUnSub);

                //新增的栏目:
                List<CarouselNews> newNavigators = ListTools.listDifferenceSet(netAllNavigators, localAllNavigators);

                //本地与网络共有的栏目，沿用本地已编辑的订阅状态
                List<CarouselNews> sameUnFixNavigators = listIntersectionUnFixNav(netAllNavigators, localAllNavigators);

                List<CarouselNews> SUB_EDITABLE = new ArrayList<>();
                List<CarouselNews> SUB_UNEDITABLE = new ArrayList<>();
                List<CarouselNews> UNSUB_EDITABLE = new ArrayList<>();
                // Uses the same classification as handleNetWorkNavigations: 1 is uneditable, and
                // everything else is split by isSubscribed.
                for (CarouselNews mCarouselNews : sameUnFixNavigators) {
                    if (mCarouselNews.getIsDefault() == 1) {
                        SUB_UNEDITABLE.add(mCarouselNews);
                    } else if (mCarouselNews.getIsDefault() == 4) {// 可编辑栏目
                        //当手动修改该栏目的订阅状态之后，数据库中的该栏目就会变成已订阅的栏目，那么在网络栏目更新之后，就需要将最为新的数据填入
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    } else {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    }
                }
                for (CarouselNews mCarouselNews : newNavigators) {
                    if (mCarouselNews.getIsDefault() == 1) {
                        SUB_UNEDITABLE.add(mCarouselNews);
                    } else if (mCarouselNews.getIsDefault() == 4) {// 可编辑栏目
                        //当手动修改该栏目的订阅状态之后，数据库中的该栏目就会变成已订阅的栏目，那么在网络栏目更新之后，就需要将最为新的数据填入
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    } else {
                        if (mCarouselNews.isSubscribed()) {
                            SUB_EDITABLE.add(mCarouselNews);
                        } else {
                            UNSUB_EDITABLE.add(mCarouselNews);
                        }
                    }
                }
                listSort(SUB_UNEDITABLE);
                listSort(SUB_EDITABLE);
                listSort(UNSUB_EDITABLE);

                // fixeds becomes the uneditable channels followed by the subscribed editable ones;
                // modilars holds only the unsubscribed editable channels.
                SUB_UNEDITABLE.addAll(SUB_EDITABLE);
                result = new NavigationData();
                result.setFixeds(SUB_UNEDITABLE);
                result.setModilars(UNSUB_EDITABLE);
            }
        }
        return result;
    }

    /**
     * Returns the entries of returnList that also occur in compareList, in returnList order, with
     * matching done by CarouselNews.equals. When the matched compareList entry is marked edited,
     * the returned entry is marked edited and takes that entry's subscription flag. The ArrayList
     * copy is shallow, so these flags change the caller's own objects. A null list on either side
     * gives an empty list.
     */
    private static List<CarouselNews> listIntersectionUnFixNav(List<CarouselNews> returnList, List<CarouselNews> compareList) {
        List<CarouselNews> resultList;
        if (returnList == null || compareList == null) {
            resultList = new ArrayList<>();
        } else {
            resultList = new ArrayList<>(returnList);
            List<CarouselNews> compareListCopy = new ArrayList<>(compareList);

            for (CarouselNews carouselNews : resultList) {
                if (compareListCopy.contains(carouselNews)) {
                    // indexOf returns the first equal entry, so if compareList holds duplicates,
                    // only the first one's flags are used.
                    CarouselNews compareData = compareListCopy.get(compareListCopy.indexOf(carouselNews));
                    if (compareData.isEdited()) {
                        carouselNews.setEdited(true);
                        carouselNews.setSubscribed(compareData.isSubscribed());
                    }
                    try {
                        resultList.set(resultList.indexOf(carouselNews), carouselNews);
                    }catch (IndexOutOfBoundsException ignored){}
                }
            }
            // Removes entries missing from the saved list. Doing this after the loop keeps the
            // iteration from being changed by removals.
            resultList.retainAll(compareListCopy);
        }
        return resultList;
    }

    /**
     * Sorts in place with the largest sorts value first; for example, 3, 10, 7 become 10, 7, 3.
     * The comparator subtracts the two values and casts the difference to int. The list must not
     * be null, and lists of zero or one element are left untouched.
     */
    private static void listSort(List<CarouselNews> list) {
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<CarouselNews>() {

                @Override
                public int compare(CarouselNews lhs, CarouselNews rhs) {
                    return (int) (rhs.getSorts() - lhs.getSorts());
                }
            });
        }
    }

    /**
     * Builds fresh lists from a network channel list. Every fixed channel is marked subscribed and
     * kept. Modilar channels are sorted by isDefault: 4 becomes unsubscribed, 8 and 2 become
     * subscribed, and any other value is dropped. The flags are set on the incoming objects
     * themselves. Null input gives null; otherwise both output lists are non-null, possibly empty.
     * Example: fixeds [A] and modilars [B(4), C(8), D(3)] give fixeds [A, C] and modilars [B].
     */
    private static NavigationData firstHandleNetWorkDatas(NavigationData navigationData) {
        NavigationData mHandledNavigationData;

        if (navigationData == null) {
            mHandledNavigationData = null;
        } else {
            mHandledNavigationData = new NavigationData();

            List<CarouselNews> mSubscribeds = new ArrayList<>();
            List<CarouselNews> mUnSubscribeds = new ArrayList<>();

            if (navigationData.getFixeds() != null
                    && navigationData.getFixeds().size() > 0) {
                for (CarouselNews mCarouselNews : navigationData.getFixeds()) {
                    mCarouselNews.setSubscribed(true);
                }
                mSubscribeds.addAll(navigationData.getFixeds());
            }

            if (navigationData.getModilars() != null
                    && navigationData.getModilars().size() > 0) {
                for (CarouselNews mCarouselNews : navigationData.getModilars()) {
                    if(mCarouselNews.getIsDefault() == 4){
                        mCarouselNews.setSubscribed(false);

                        mUnSubscribeds.add(mCarouselNews);
                    }else{
                        if(mCarouselNews.getIsDefault() == 8){
                            mCarouselNews.setSubscribed(true);

                            mSubscribeds.add(mCarouselNews);
                        }else{
                            if(mCarouselNews.getIsDefault() == 2){
                                mCarouselNews.setSubscribed(true);

                                mSubscribeds.add(mCarouselNews);
                            }
                        }
                    }
                }

            }

            mHandledNavigationData.setFixeds(mSubscribeds);
            mHandledNavigationData.setModilars(mUnSubscribeds);
        }
        return mHandledNavigationData;
    }

    /**
     * 保存服务器获取的主应用的底部数据
     *
     * @param footDatas
     */
    public static void setMainAppFootDatas(List<CarouselNews> footDatas) {
        mainAppFootDatas = footDatas;
    }

    public static List<CarouselNews> getMainAppFootDatas() {
        // Returns null whenever a local override is set, whatever foot data was saved.
        return mLocalAppInitData == null ? mainAppFootDatas : null;
    }

    /**
     * 动态问政：保存添加问政的数量
     *
     * @param count
     */
    public static void setAddQuestionCount(Context mContext, int count) {
        DataHelper.setIntergerSF(mContext, "add_question_count", count);
    }

    public static int getAddQuestionCount(Context mContext) {
        // When nothing was stored, the result is DataHelper's integer default.
        return DataHelper.getIntergerSF(mContext, "add_question_count");
    }

    /**
     * 保存用户头像签名（当前时间）
     *
     * @param context
     */
    public static void setUserHeadImageSignature(Context context) {
        // Stores the current time in milliseconds, so each call saves a new value.
        DataHelper.setLongSF(context, "KEY_USER_HEAD_SIGNATURE", System.currentTimeMillis());
    }

    public static long getUserHeadImageSignature(Context context) {
        return DataHelper.getLongSF(context, "KEY_USER_HEAD_SIGNATURE");
    }

    public static boolean getAppFontIsDefault(Context context) {
        // Stays true unless the init data carries FontData that turns the default font off;
        // missing init data or FontData both keep the default font.
        boolean isDefaultFont = true;
        AppInitData appInitData = getAppInitData(context);
        if (appInitData != null) {
            FontData fontData = appInitData.getFont();
            if (fontData != null) {
                isDefaultFont = fontData.isUseDefaultFont();
            }
        }
        return isDefaultFont;
    }

    /**
     * Replaces the static Typeface.SERIF, through reflection, with either the system sans-serif or
     * the bundled asset font, so later lookups of SERIF return this face. init must run first: a
     * null appFontField throws NullPointerException here, and only IllegalAccessException is
     * caught.
     */
    public static void setAppFontTypeFace(Context context, boolean isDefault) {
        Typeface typeFace;
        if (isDefault) {
            typeFace = Typeface.create("sans-serif", Typeface.NORMAL);//系统默认字体
        } else {
            typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/FZBYST.ttf");
        }

        try {
            appFontField.set(null, typeFace);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
