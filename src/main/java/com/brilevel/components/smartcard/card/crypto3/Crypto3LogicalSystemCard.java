/*
 * Adds no members to the logical card interface, so system cards differ from others only by type.
 */
package com.brilevel.components.smartcard.card.crypto3;

public interface Crypto3LogicalSystemCard extends Crypto3LogicalCard
{

}
