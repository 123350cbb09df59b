/*
 * Gives access to keys by ID, one at a time as bytes or all at once as a map.
 */
package com.brilevel.components.keyrecovery;

import java.util.Map;

public interface KeySource {
    public byte[] getKey(String keyID);
    public Map getKeys();
}
