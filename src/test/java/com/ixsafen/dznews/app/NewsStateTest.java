/*
 * Tests DUtils' on-device news state under Robolectric, passing one application context to every
 * call. Each test writes state through a do, collect or read call and checks it through the
 * matching query.
 */
package com.ixsafen.dznews.app;

import android.content.Context;

import com.ixsafen.dznews.mvp.model.data.db.table.CollectionDB;
import com.ixsafen.dznews.mvp.model.entity.main.SimpleNews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Like, hate, collection and read state of news items, kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsStateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void likeAndHateAreKeptPerNews() {
        // Ids 1 and 2 get opposite flags, so each check also shows that one id's like or hate
        // never leaks to the other id or the other flag.
        DUtils.doNewsLiked(context, 1, true);
        DUtils.doNewsHate(context, 2, true);
        assertTrue(DUtils.checkLiked(context, 1));
        assertFalse(DUtils.checkLiked(context, 2));
        assertTrue(DUtils.checkHated(context, 2));
        assertFalse(DUtils.checkHated(context, 1));

        // Passing false must clear a stored true.
        DUtils.doNewsLiked(context, 1, false);
        DUtils.doNewsHate(context, 2, false);
        assertFalse(DUtils.checkLiked(context, 1));
        assertFalse(DUtils.checkHated(context, 2));
    }

    @Test
    public void collectionsAreListedAndCancelled() {
        DUtils.doCollectNews(context, news(1, "first"));
        DUtils.doCollectNews(context, news(2, "second"));
        // Collecting id 1 again must not add a second entry or move it: the list stays at 2 with
        // id 1 still first.
        DUtils.doCollectNews(context, news(1, "first"));
        List<CollectionDB> collected = DUtils.getCollectionNews(context);
        assertEquals(2, collected.size());
        assertEquals(1, collected.get(0).getCId());
        assertEquals("second", collected.get(1).getTitle());

        // Cancelling by id removes only that news, and id 2 stays collected.
        DUtils.cancelCollectNews(context, 1);
        assertFalse(DUtils.checkCollection(context, 1));
        assertTrue(DUtils.checkCollection(context, 2));
        assertEquals(1, DUtils.getCollectionNews(context).size());
    }

    @Test
    public void readHistoryIsKept() {
        DUtils.readNews(context, 5);
        assertTrue(DUtils.hasReadNews(context, 5));
        // An id never passed to readNews counts as unread.
        assertFalse(DUtils.hasReadNews(context, 6));
    }

    private static SimpleNews news(long id, String title) {
        SimpleNews news = new SimpleNews();
        news.setId(id);
        news.setTitle(title);
        return news;
    }
}
