package com.brilevel.coreuix.handlers;

/**
 * If a panel implements this IFC then this overrides
 * the normal mechanism that determines whether any input
 * values have been modified by either calling the ormal
 * isAnyInputValuesModified function on LazyEkmCommandProxy
 * or checking using isObjectsAnyValuesModified.
 * This will be checked at the time of panel prepare right
 * before it gets called, as some modes inputs are determined
 * then.
 *
 */
public interface PanelCommandAnyValueModifiedConsiderationHandler {

}
