/*
 * Adds no members, so commands and responses can be told apart only by type.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardCommandAPDU extends SmartCardAPDU 
{
}
