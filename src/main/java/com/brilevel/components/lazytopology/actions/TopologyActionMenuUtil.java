/*
 * Declares a utility class that has no members yet.
 */
package com.brilevel.components.lazytopology.actions;

public class TopologyActionMenuUtil
{
}
