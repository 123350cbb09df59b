package com.brilevel.coreuix.handlers;

/**
 * Marker interface for panels with work progress handling.
 *
 */
public interface PanelWorkProgressHandler {

}
