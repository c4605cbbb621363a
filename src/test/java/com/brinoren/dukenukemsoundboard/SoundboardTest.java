/*
 * Plain JUnit with no Android runtime: each Soundboard index gives its own clip list in order.
 * Index 0 has 58 clips, index 1 has 2 and index 2 has none. Titles and raw resource ids are
 * checked at the first, middle and last positions.
 */
package com.brinoren.dukenukemsoundboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SoundboardTest {
    @Test
    public void eachIndexGivesItsOwnClipsInListOrder() {
        Soundboard full = new Soundboard(0);
        assertEquals(58, full.getSize());
        assertEquals("Balls of steel", full.get(0).getTitle());
        assertEquals(R.raw.ballsofsteel, full.get(0).getResourceId());
        assertEquals("Come get some", full.get(2).getTitle());
        assertEquals(R.raw.comegetsome, full.get(2).getResourceId());
        assertEquals("You talkin to me", full.get(57).getTitle());
        assertEquals(R.raw.youtalkintome, full.get(57).getResourceId());

        // In the two-clip list, index 1 is the last clip.
        Soundboard shortList = new Soundboard(1);
        assertEquals(2, shortList.getSize());
        assertEquals("Blow it out you ass", shortList.get(1).getTitle());
        assertEquals(R.raw.blowitoutyourass, shortList.get(1).getResourceId());

        assertEquals(0, new Soundboard(2).getSize());
    }
}
