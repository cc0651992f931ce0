/*
 * Generic map from player name to a value. Each EntityPlayer overload reduces the player to the
 * String from func_70005_c_ and then does the same HashMap operation as its String overload, so
 * both forms reach the same entries. Iteration, size, clear and equality all go straight to that
 * one backing map.
 */
package ru.teldevia.casemod.api;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSet<T> implements Iterable<Map.Entry<String, T>> {
    /**
     * Keyed by name string; being a HashMap, it accepts null keys and values, and iteration order
     * is not defined.
     */
    private final Map<String, T> playerMap = new HashMap<String, T>();

    public PlayerSet() {

    }

    public T get(EntityPlayer player) {
        return playerMap.get(player.func_70005_c_());
    }

    public T get(String player) {
        return playerMap.get(player);
    }

    /**
     * Returns the value stored earlier under that name, or null if there was none; a second add
     * for the same name replaces the first.
     */
    public T add(String player, T value) {
        return playerMap.put(player, value);
    }

    public T add(EntityPlayer player, T value) {
        return playerMap.put(player.func_70005_c_(), value);
    }

    public boolean contains(String player) {
        return playerMap.containsKey(player);
    }

    public boolean contains(EntityPlayer player) {
        return playerMap.containsKey(player.func_70005_c_());
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public int size() {
        return playerMap.size();
    }
    
    /**
     * Hands out the live backing map, so edits made through it show up in this set.
     */
    public Map<String, T> getMap() {
        return playerMap;
    }

    public void clear() {
        playerMap.clear();
    }

    /**
     * Iterates the live entry set, so removing through this iterator deletes from the set itself.
     */
    @Nonnull
	@Override
    public Iterator<Map.Entry<String, T>> iterator() {
        return playerMap.entrySet().iterator();
    }

    @Override
    public String toString() {
        return "PlayerSet [playerMap=" + playerMap + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With an empty map, whose hash is 0, this gives 31 * 1 + 0 = 31.
        result = prime * result + (playerMap == null ? 0 : playerMap.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a PlayerSet; after
        // that, equality rests on the two maps holding the same name-value pairs.
        if (getClass() != obj.getClass())
            return false;
        @SuppressWarnings("rawtypes")
        PlayerSet other = (PlayerSet) obj;
        if (playerMap == null) {
            if (other.playerMap != null)
                return false;
        } else if (!playerMap.equals(other.playerMap))
            return false;
        return true;
    }
}
