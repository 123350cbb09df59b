/*
 * Wraps one Preferences node that holds a query template, and reads its name and id keys on each
 * call rather than caching them. toString gives the text shown in the template combo box,
 * indenting ordinary templates under their group headers. Equality and hashing use the id, and
 * ordering uses that display text.
 */
package com.brilevel.apps.gm.keyquery.x;

import java.util.prefs.Preferences;

// class used to store and retrieve information for key query preferences
public class KeyQueryPreferences implements Comparable {

    public static final String kKeyName = "name";
    public static final String kKeyId = "id";
    Preferences mPreferences;

    public KeyQueryPreferences(Preferences p) {
        mPreferences = p;
    }

    public Preferences getPreferences() {
        return mPreferences;
    }

    @Override
    public String toString() {
        String name = getName();
        String id = getId();
        // Without an id there is no group to indent for, so the raw name is returned, and it may
        // be null.
        if (name == null || id == null) {
            return name;
        }
        
        // Last-query ids also contain the customized prefix, so they are matched here first and
        // stay unindented. For example, id customized.saved1 named Saved gives four spaces
        // followed by Saved.
        if (KeyQueryUtilX.isNewTemplatePreferenceId(id)
                || KeyQueryUtilX.isLastQueryPreferenceId(id)) {
            return name;
        } else if (KeyQueryUtilX.isCustomizedTemplatePreferenceId(id) 
                   || KeyQueryUtilX.isBuiltInTemplatePreferenceId(id)) {
            return "    " + name;
        }
        return name;
    }

    public String getName() {
        return mPreferences.get(kKeyName, null);
    }

    public String getId() {
        return mPreferences.get(kKeyId, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
                return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        KeyQueryPreferences gp = (KeyQueryPreferences) obj;

        // Two instances with null ids are never equal unless they are the same object.
        String id = this.getId();
        // only equal if they have the same id
        return id != null && id.equals(gp.getId());
    }

    @Override
    public int hashCode() {
        // Falls back to the node's hash when there is no id, which matches equals, since an
        // id-less instance equals only itself.
        int hashCode = this.mPreferences.hashCode();
        String id = this.getId();
        if (id != null) {
            hashCode = id.hashCode();
        }
        return hashCode;
    }

    /**
     * Orders by display text with null text first, and an argument of another type compares as
     * equal. Indentation counts, because a leading space sorts before letters.
     */
    public int compareTo(Object o) {
        if (o instanceof KeyQueryPreferences) {
            KeyQueryPreferences other = (KeyQueryPreferences) o;
            String text = this.toString();
            String otherText = other.toString();
            if (text == null || otherText == null) {
                return text == null ? (otherText == null ? 0 : -1) : 1;
            }
            return text.compareTo(otherText);
        }
        return 0;
    }
}
