package com.brilevel.coreui.generic;

import java.util.Hashtable;

/**
 * A <code>Hashtable</code> subclass that adds no behaviour of its own.
 */
public class TrackableHashtable extends Hashtable
{

}
