/*
 * Turns a Soundboard's clips into grid cells, building one tinted Button per position whose click
 * plays that clip through the owning GridActivity. Each button is registered for the activity's
 * context menu and carries its Clip as the tag, which GridActivity reads back when a menu item is
 * chosen.
 */
package com.brinoren.dukenukemsoundboard;

import android.graphics.LightingColorFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

public class ClipAdapter extends BaseAdapter {
    private GridActivity m_context;
    private Soundboard m_soundboard;

    public ClipAdapter(GridActivity c, Soundboard s) {
        m_context = c;
        m_soundboard = s;
    }

    public int getCount() {
        return m_soundboard.getSize();
    }

    public Object getItem(int position) {
        return m_soundboard.get(position);
    }

    /**
     * Every position reports id 0, so no id here tells one clip from another.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final Clip c = m_soundboard.get(position);
            if (c != null) {
                // A new Button is built on every call, and convertView is not reused.
                Button button = new Button(m_context);

                button.setHeight(24);
                button.setText(c.getTitle());
                m_context.registerForContextMenu(button);
                // onContextItemSelected casts this tag back to Clip, so it has to stay a Clip.
                button.setTag(c);
                button.getBackground().setColorFilter(new LightingColorFilter(0xFF2F6678, 0xFF0060FF));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_context.play(c.getResourceId());
                    }
                });

                return button;
            }
        } catch (IndexOutOfBoundsException ex) {
            // An out-of-range position from Soundboard.get lands here and, like a null clip, ends
            // with a null view.
            Log.e(getClass().getCanonicalName(), "No audio at position " + position);
        }
        return null;
    }
}
