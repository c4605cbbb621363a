/*
 * Pairs a button title with a raw audio resource id; the constructor sets both and nothing changes
 * them afterwards.
 */
package com.brinoren.dukenukemsoundboard;

public class Clip {
    private String m_title;
    private int m_resourceId;

    public Clip(String title, int resourceId) {
        m_title = title;
        m_resourceId = resourceId;
    }

    public int getResourceId() {
        return m_resourceId;
    }

    public String getTitle() {
        return m_title;
    }
}
