/*
 * Shows one tab's clips in a grid, plays a clip when its button is tapped, and from a long-press
 * menu copies a clip to external storage and makes it the default ringtone, notification or alarm
 * sound. The "tabindex" extra picks which Soundboard list fills the grid. One MediaPlayer field is
 * replaced on every play, stopped in onPause and released in onDestroy. onCreateContextMenu
 * records the pressed button, and onContextItemSelected later reads that button's Clip tag, so the
 * menu must be built before an item is handled.
 */
package com.brinoren.dukenukemsoundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GridActivity extends Activity {
    private GridView m_grid;
    private MediaPlayer m_player;
    private Button m_contextMenuCaller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);

        // An initial player exists so that onPause, onDestroy and the first play call have an
        // instance to check and release before any clip has played.
        m_player = new MediaPlayer();

        Bundle b = getIntent().getExtras();
        // Index 0 loads the full clip list, 1 a two-clip list, and any other value an empty board,
        // which gives an empty grid.
        int tabindex = b.getInt("tabindex");
        m_grid = findViewById(R.id.grid);
        final Soundboard s = new Soundboard(tabindex);
        m_grid.setAdapter(new ClipAdapter(this, s));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stopping only when playing leaves an idle or finished player untouched.
        if (m_player.isPlaying()) {
            m_player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_player.release();
    }

    /**
     * Plays a clip on a new MediaPlayer each time: any sound still playing is stopped, the old
     * player is released, and then the player for this resource is created.
     */
    public void play(int resourceId) {
        if (m_player.isPlaying()) {

            m_player.stop();
        }
        m_player.release();
        m_player = MediaPlayer.create(this, resourceId);
        // MediaPlayer.create returns null when the resource cannot be prepared, so start runs only
        // on a real player.
        if (m_player != null) m_player.start();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The exact-class check leaves out Button subclasses and any other view, so only the
        // adapter's plain buttons get the menu.
        if (v.getClass() == Button.class) {
            // The button is stored because onContextItemSelected receives only the MenuItem; its
            // tag is the Clip to use.
            m_contextMenuCaller = (Button) v;
            MenuInflater inflater = getMenuInflater();
            menu.setHeaderTitle("Select Function");
            inflater.inflate(R.menu.popup, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean result = true;

        // Each menu entry calls setRingtone with the matching RingtoneManager type, and unknown
        // items go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_ringtone:
                setRingtone((Clip) m_contextMenuCaller.getTag(), RingtoneManager.TYPE_RINGTONE);
                break;
            case R.id.menu_notification:
                setRingtone((Clip) m_contextMenuCaller.getTag(), RingtoneManager.TYPE_NOTIFICATION);
                break;
            case R.id.menu_alarm:
                setRingtone((Clip) m_contextMenuCaller.getTag(), RingtoneManager.TYPE_ALARM);
                break;
            default: {
                result = super.onContextItemSelected(item);
                break;
            }
        }

        return result;
    }

    private void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message).show();
    }

    /**
     * Copies the clip's raw resource to a file, then replaces that file's MediaStore row with one
     * that keeps its existing role flags plus the requested type, and sets the new row as the
     * default for that type. It returns false and shows a dialog if the copy or the MediaStore
     * update throws.
     */
    private boolean setRingtone(Clip clip, int ringtoneType) {
        boolean result = true;

        InputStream is = null;
        OutputStream os = null;
        File f = null;
        try {
            is = getBaseContext().getResources().openRawResource(clip.getResourceId());
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media/audio/ringtones/";
            // The file name is the clip title plus ".mp3", so two clips with the same title write
            // to the same file.
            f = new File(path, String.format("%s.mp3", clip.getTitle()));
            File d = f.getParentFile();
            Log.w("dir", d.getAbsolutePath());
            // Missing parent folders are created before the stream opens, because FileOutputStream
            // does not create directories.
            if (!d.exists()) d.mkdirs();

            os = new FileOutputStream(f);
            byte[] data = new byte[1024];

            // Copies in 1024-byte chunks and writes only the count actually read; for example, a
            // 2500-byte clip gives reads of 1024, 1024 and 452, then -1 ends the loop.
            for (int read = is.read(data); read != -1; read = is.read(data)) {
                os.write(data, 0, read);
            }

            is.close();
            os.close();
        } catch (Exception ex) {
            // Both streams are closed here as well, since an exception can skip the closes in the
            // try block.
            Log.w("error", ex.getMessage());
            try { if (is != null) is.close(); } catch (Exception e) { }
            try { if (os != null) os.close(); } catch (Exception e) { }
            showMessage("Could not write to the memory card!");
            return false;
        }

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
        String[] projection = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.IS_NOTIFICATION};
        // Looks up any existing row for this exact file path so that its ringtone, alarm,
        // notification and music flags can be carried over.
        Cursor c = getContentResolver().query(uri, projection, MediaStore.MediaColumns.DATA + " = ?", new String[]{f.getAbsolutePath()}, null);
        String strRingtone = null;
        String strAlarm = null;
        String strNotifi = null;
        String strMusic = null;
        // If several rows match, the flags from the last row read are the ones kept.
        while (c.moveToNext()) {
            strRingtone = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
            strAlarm = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_ALARM));
            strNotifi = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
            strMusic = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
        }
        c.close();
        boolean setRing = false;
        boolean setAlarm = false;
        boolean setNotify = false;
        boolean setMusic = false;
        // A flag counts as set only when the column reads "1"; a missing row or a null value
        // leaves it false.
        if (strRingtone != null && strRingtone.equals("1")) setRing = true;
        if (strAlarm != null && strAlarm.equals("1")) setAlarm = true;
        if (strNotifi != null && strNotifi.equals("1")) setNotify = true;
        if (strMusic != null && strMusic.equals("1")) setMusic = true;

        // The requested type is added on top of the carried-over flags; for example, a file
        // already marked as ringtone and now chosen as alarm ends with both IS_RINGTONE and
        // IS_ALARM true.
        switch (ringtoneType) {
            case RingtoneManager.TYPE_RINGTONE:
                setRing = true;
                break;
            case RingtoneManager.TYPE_ALARM:
                setAlarm = true;
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                setNotify = true;
                break;
        }
        try {
            ContentValues values = new ContentValues();

            values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, clip.getTitle());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "SoundBoard");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, setRing);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, setNotify);
            values.put(MediaStore.Audio.Media.IS_ALARM, setAlarm);
            values.put(MediaStore.Audio.Media.IS_MUSIC, setMusic);
            // The old row for this path is deleted before the insert, so the file ends up with a
            // single MediaStore entry.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + " = ?", new String[]{f.getAbsolutePath()});

            Uri newUri = this.getContentResolver().insert(uri, values);

            // The URI from the insert becomes the system default for the chosen type.
            RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, newUri);
        } catch (Exception ex) {
            Log.w("error", ex.getMessage());
            showMessage("Unable to set audio");
            result = false;
        }

        return result;
    }
}
