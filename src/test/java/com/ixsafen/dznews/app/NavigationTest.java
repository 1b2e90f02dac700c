/*
 * Tests how DUtils splits the server's column lists and merges them with the cached copy. Columns
 * are matched by id and placed by their isDefault: in these cases, 1, 2 and 8 end in fixeds, 4
 * ends in modilars and 0 is dropped. Results are compared as id lists, so order is checked as
 * well.
 */
package com.ixsafen.dznews.app;

import android.content.Context;

import com.ixsafen.dznews.mvp.model.entity.core.NavigationData;
import com.ixsafen.dznews.mvp.model.entity.main.CarouselNews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The navigation column cache and the merges of the server's columns with it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DUtils.setLocalAppInitData(null);
        // The cache is kept per app id, so each test starts with app id 1 stored.
        DUtils.setAppInitData(context, DUtilsTest.initData(1, "k"));
    }

    @Test
    public void columnsAreCachedPerAppId() {
        DUtils.setNavigationHandledData(context, nav(Arrays.asList(column(1, 1, 0)), null));
        assertNotNull(DUtils.getNavigationHandledData(context));

        DUtils.setAppInitData(context, DUtilsTest.initData(2, "k"));
        // Switching to app id 2 finds no cache, even though the entry for id 1 was written.
        assertNull(DUtils.getNavigationHandledData(context));
    }

    @Test
    public void serverColumnsAreSplitWithoutCache() {
        // Null server data gives null.
        assertNull(DUtils.handleNetWorkNavigations(context, null));
        NavigationData result = DUtils.handleNetWorkNavigations(context, nav(
                Arrays.asList(column(1, 1, 0)),
                Arrays.asList(column(2, 4, 0), column(3, 8, 0), column(4, 2, 0), column(5, 0, 0))));
        // Columns 3 (isDefault 8) and 4 (isDefault 2) move after fixed column 1, column 2
        // (isDefault 4) stays in modilars, and column 5 (isDefault 0) disappears.
        assertEquals(Arrays.asList(1L, 3L, 4L), ids(result.getFixeds()));
        assertEquals(Arrays.asList(2L), ids(result.getModilars()));
        // A column moved into fixeds is marked subscribed; a column left in modilars is not.
        assertTrue(result.getFixeds().get(1).isSubscribed());
        assertFalse(result.getModilars().get(0).isSubscribed());
    }

    @Test
    public void mergeDropsGoneColumnsAddsNewOnesAndSorts() {
        DUtils.setNavigationHandledData(context, nav(
                Arrays.asList(column(1, 1, 1), column(2, 2, 5), column(5, 2, 7)),
                Arrays.asList(column(3, 4, 1))));
        NavigationData result = DUtils.handleNetWorkNavigations(context, nav(
                Arrays.asList(column(1, 1, 1)),
                Arrays.asList(column(2, 2, 5), column(4, 8, 9), column(3, 4, 1))));
        // Cached column 5 is missing from the server and is dropped, new column 4 joins fixeds
        // between 1 and 2, and column 3 keeps its place in modilars.
        assertEquals(Arrays.asList(1L, 4L, 2L), ids(result.getFixeds()));
        assertEquals(Arrays.asList(3L), ids(result.getModilars()));
    }

    @Test
    public void onlyTheNewMergeKeepsLocalSubscriptionEdits() {
        CarouselNews edited = column(3, 4, 1);
        edited.setEdited(true);
        edited.setSubscribed(true);
        DUtils.setNavigationHandledData(context, nav(Arrays.asList(column(1, 1, 1), edited), null));

        NavigationData old = DUtils.handleNetWorkNavigations(context, serverWithColumn3());
        // The old merge follows the server's isDefault 4 and moves the locally subscribed column 3
        // back to modilars.
        assertEquals(Arrays.asList(3L), ids(old.getModilars()));
        NavigationData kept = DUtils.handleNetWorkNavigations_NEW(context, serverWithColumn3());
        // The new merge honours the edited flag and keeps column 3 in fixeds, which leaves
        // modilars empty.
        assertEquals(Arrays.asList(1L, 3L), ids(kept.getFixeds()));
        assertTrue(kept.getModilars().isEmpty());
    }

    private static NavigationData serverWithColumn3() {
        return nav(Arrays.asList(column(1, 1, 1)), Arrays.asList(column(3, 4, 1)));
    }

    private static CarouselNews column(long id, int isDefault, long sorts) {
        CarouselNews column = new CarouselNews();
        column.setId(id);
        column.setIsDefault(isDefault);
        column.setSorts(sorts);
        return column;
    }

    private static NavigationData nav(List<CarouselNews> fixeds, List<CarouselNews> modilars) {
        NavigationData data = new NavigationData();
        data.setFixeds(fixeds);
        data.setModilars(modilars);
        return data;
    }

    /**
     * Collects the ids in list order, so assertEquals checks both membership and order.
     */
    private static List<Long> ids(List<CarouselNews> columns) {
        List<Long> ids = new ArrayList<>();
        for (CarouselNews column : columns) {
            ids.add(column.getId());
        }
        return ids;
    }
}
