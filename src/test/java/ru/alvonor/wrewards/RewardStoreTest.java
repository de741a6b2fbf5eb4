/*
 * Tests one RewardStore through helpers that pass zeros for the extra arguments, and through the
 * map its cache call returns, which the tests read and change directly.
 */
package ru.alvonor.wrewards;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class RewardStoreTest {

    private final RewardStore rewards = new RewardStore((byte) 0, 0, 0);
    /**
     * The tests expect this map to be live, so edits to it change what check and getRemaining
     * return.
     */
    private final Map map = rewards.cache((short) 0, 0, (short) 0);

    private void store(String name, int seconds) {
        rewards.store(0, (byte) 0, name, seconds, 0);
    }

    private boolean check(String name) {
        return rewards.check(name, 0, 'k', 0);
    }

    private int left(String name) {
        return rewards.getRemaining(name, 0, (short) 0, (short) 0);
    }

    @Test
    public void storeAndCheck() {
        store("a", 60);
        store("b", 0);
        assertTrue(check("a"));
        // A zero-second store is expected to add no entry.
        assertFalse(check("b") || map.containsKey("b") || check("c"));
        store("a", 0);
        assertFalse(check("a"));
        // Integer.MAX_VALUE seconds must still read as future time, not overflow.
        store("m", Integer.MAX_VALUE);
        assertTrue(check("m") && left("m") > 0);
    }

    @Test
    public void remainingAndLiveCache() {
        map.put("a", System.currentTimeMillis() + 1500);
        map.put("old", 0L);
        // 1500 ms ahead is expected to read as 1, so seconds round down.
        assertEquals(1, left("a"));
        assertEquals(0, left("c"));
        left("old");
        // A lookup is expected to leave an expired entry in the map.
        assertTrue(map.containsKey("old"));
        map.remove("a");
        assertFalse(check("a"));
    }
}
