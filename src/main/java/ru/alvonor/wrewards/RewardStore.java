package ru.alvonor.wrewards;

import java.util.HashMap;
import java.util.Map;

public class RewardStore {

    // reward name -> moment (in milliseconds) until which the reward stays on cooldown
    private Map map;

    // the numeric parameters of every member are call keys passed by callers; they carry no data
    public RewardStore(byte keyHigh, int keyMid, int keyLow) {
        this.map = new HashMap<>();
    }

    /**
     * Returns the live map itself, so changes made through it affect this store.
     */
    public Map cache(short keyHigh, int keyMid, short keyLow) {
        return this.map;
    }

    public void store(int keyHigh, byte keyMid, String name, int seconds, int keyLow) {
        // The multiplication uses a long, so large second counts cannot overflow int; storing the
        // same name again replaces its earlier cooldown.
        this.map.put(name, System.currentTimeMillis() + seconds * 1000L);
    }

    // true while the cooldown is still running; an expired entry is dropped
    public boolean check(String name, int keyHigh, char keyMid, int keyLow) {
        Object value = this.map.get(name);
        if (value == null) {
            return false;
        }
        Long until = (Long) value;
        if (until > System.currentTimeMillis()) {
            return true;
        }
        this.map.remove(name);
        return false;
    }

    // seconds left until the cooldown ends, 0 when there is none
    public int getRemaining(String name, int keyHigh, short keyMid, short keyLow) {
        if (this.map.containsKey(name)) {
            // Division truncates toward zero, so 1,500 ms left reports 1 second; this method never
            // removes expired entries.
            return (int) Math.max(0L, ((Long) this.map.get(name) - System.currentTimeMillis()) / 1000L);
        }
        return 0;
    }
}
