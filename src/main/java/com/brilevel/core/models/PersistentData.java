package com.brilevel.core.models;

import java.util.prefs.Preferences;

/**
 * Interface contains methods that a panel can define to import and export
 * persistent data. Implementations should import and export their data if necessary,
 * ie. a main panel may contain a navigation component to remember. An implementation
 * stores its data under the Preferences node assigned to it.
 */
public interface PersistentData {
    /**
     * Sets the 'Preferences' node used as the base for storing this implementation's data.
     * Preferences define a method of persistent data storage; the Preferences facility is designed
     * for user and system configuration data, not for large structured or strongly-typed data
     * such as user documents.
     *
     * @param base Preferences node on which the implementation's persistent data depends.
     */
    void setPreferences(Preferences base);

    /**
     * Method returns the Preferences node assigned through setPreferences.
     * The node determines where preferences are persisted.
     */
    Preferences getPreferences();

    /**
     * Method will forcibly import persistent data.
     */
    void importPersistentData();

    /**
     * Method will push all implementation specific data defined to be exported.
     */
    void exportPersistentData();

    /**
     * Method clears all persistent data of this class.
     */
    void clearPersistentData();
}
