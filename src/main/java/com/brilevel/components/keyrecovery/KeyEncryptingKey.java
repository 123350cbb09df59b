package com.brilevel.components.keyrecovery;

import java.util.List;

public interface KeyEncryptingKey
{
    /**
     * use this object as a key translation key to convert a key data key <code>keyData</code>.
     * @param keyData The key data object to be translated.
     */
    public byte[] translate(BrilevelKey keyData);
    
    /**
     * use this object as a key upgrade key to convert a key data <code>keyData</code>.
     */
    public byte[] upgrade(BrilevelKey keyData);
    
    /**
     * retrieve a key data object from the kek.
     * @param keyID the id of the key.
     * @return an object containing key data.
     */
    public BrilevelKey getKey(String keyID);
    
    /**
     * Untyped list; this interface does not fix the element type.
     */
    public List getKeys();
}
