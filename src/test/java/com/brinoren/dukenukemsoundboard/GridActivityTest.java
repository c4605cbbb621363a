/*
 * Robolectric tests of GridActivity on the first tab, set up the way Sbtabs starts it. Tapping a
 * button plays its clip through a MediaPlayer. A long press opens a menu whose choices copy the
 * clip to external storage and add it to the media table, or show an error dialog. Each test gets
 * a fresh activity from the @Before method, along with its grid, content resolver, the expected
 * copy path and that path's audio URI. longPressFirstClipAndChoose opens the "Select Function"
 * menu and clicks an item by its index.
 */
package com.brinoren.dukenukemsoundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.GridView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {
    private ActivityController<GridActivity> controller;
    private GridView grid;
    private ContentResolver resolver;
    private File file;
    private Uri audio;

    /** Tab 1's grid, created with the intent Sbtabs gives it. */
    @Before
    public void startFirstTab() {
        Intent intent = new Intent().setClass(MainScreen.application(), GridActivity.class).putExtra("tabindex", 0);
        controller = Robolectric.buildActivity(GridActivity.class, intent).setup();
        grid = controller.get().findViewById(R.id.grid);
        resolver = controller.get().getContentResolver();
        // The save tests expect the first clip to be copied here: after a save, this file holds
        // the same bytes as the raw resource.
        file = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/Balls of steel.mp3");
        // For a path under external storage, this gives the external audio table's URI, which the
        // tests insert into and query through.
        audio = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
    }

    @Test
    public void tapsPlayEachButtonsClipInTurnPauseStopsAndTheNextTapReleases() {
        // Every source gets a 1000 ms length and no preparation delay, so the shadow players can
        // be prepared and started at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the activity creates is recorded, so the last entry in the list belongs to
        // the most recent tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        grid.getChildAt(0).performClick();
        MediaPlayer first = players.get(players.size() - 1);
        assertEquals(R.raw.ballsofsteel, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, shadowOf(first).getState());

        grid.getChildAt(1).performClick();
        MediaPlayer second = players.get(players.size() - 1);
        assertEquals(R.raw.blowitoutyourass, shadowOf(second).getSourceResId());
        assertEquals(State.STARTED, shadowOf(second).getState());
        // Starting a second clip moves the first player to END, which means it has been released
        // and not just stopped.
        assertEquals(State.END, shadowOf(first).getState());

        // Pausing the activity stops the current player but keeps it, so it is STOPPED rather than
        // END.
        controller.pause();
        assertEquals(State.STOPPED, shadowOf(second).getState());

        // A player that stopped on pause is released by the next tap.
        controller.resume();
        grid.getChildAt(2).performClick();
        assertEquals(State.END, shadowOf(second).getState());
    }

    @Test
    public void adapterGivesButtonsUpToTheLastClipAndNoViewPastIt() {
        // Soundboard(1) has two clips, so index 1 is the last one and index 2 is past the end,
        // where getView returns null.
        ClipAdapter adapter = new ClipAdapter(controller.get(), new Soundboard(1));
        assertEquals("Blow it out you ass", ((Button) adapter.getView(1, null, grid)).getText().toString());
        assertNull(adapter.getView(2, null, grid));
    }

    @Test
    public void longPressThenAlarmSavesTheClipAsAlarmKeepingItsOtherFlags() throws Exception {
        // Registers the SQLite-backed MediaProvider for the "media" authority, so inserted rows
        // persist and can be queried.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // A row for the same path already exists and is flagged as a ringtone, so the test can
        // check that saving merges flags instead of adding a second row.
        ContentValues earlier = new ContentValues();
        earlier.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        earlier.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        resolver.insert(audio, earlier);

        longPressFirstClipAndChoose(2);

        byte[] raw = controller.get().getResources().openRawResource(R.raw.ballsofsteel).readAllBytes();
        assertArrayEquals(raw, Files.readAllBytes(file.toPath()));
        Cursor row = resolver.query(audio, null, MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getAbsolutePath()}, null);
        // This provider's update throws, so a single row here means the earlier row was deleted
        // and a new one inserted.
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)));
        // The ringtone flag is carried over from the earlier row, and the notification flag stays
        // 0.
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        assertEquals(0, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION)));
        // The alarm setting must name the new row: the audio URI with the row's _id appended.
        Uri saved = ContentUris.withAppendedId(audio, row.getLong(row.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
        assertEquals(saved.toString(), Settings.System.getString(resolver, Settings.System.ALARM_ALERT));
    }

    @Test
    public void unwritableStorageShowsItsMessageAndAddsNoRow() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // A plain file where the folder should be: the copy can't be written.
        new File(Environment.getExternalStorageDirectory(), "media").createNewFile();
        longPressFirstClipAndChoose(0);
        assertEquals("Could not write to the memory card!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The query has no selection, so it counts every row in the table, and there should be
        // none.
        assertEquals(0, resolver.query(audio, null, null, null, null).getCount());
    }

    @Test
    public void refusedRegistrationShowsItsMessage() {
        // Robolectric's own media provider refuses an insert that sets the file's path.
        longPressFirstClipAndChoose(1);
        assertEquals("Unable to set audio", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Long-presses the first button, checks that the dialog shown is the function menu, and clicks
     * the item at the given position.
     */
    private void longPressFirstClipAndChoose(int item) {
        grid.getChildAt(0).performLongClick();
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Select Function", menu.getTitle().toString());
        menu.clickOnItem(item);
    }
}
