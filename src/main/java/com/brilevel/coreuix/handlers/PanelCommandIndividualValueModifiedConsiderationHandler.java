package com.brilevel.coreuix.handlers;

/**
 * If a panel implements this IFC then this overrides
 * the normal mechanism that determines whether an input
 * values have been modified.
 *
 */
public interface PanelCommandIndividualValueModifiedConsiderationHandler {

}
