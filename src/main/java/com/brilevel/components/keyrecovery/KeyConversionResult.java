/*
 * Collects the outcome of converting keys toward one target, each success as a TranslatedKey and
 * each failure as a Failed record with a reason code and message. Converting code adds entries
 * through succeeded and failed, and callers read them through read-only views.
 */
package com.brilevel.components.keyrecovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyConversionResult {
    //The target the keys were converted to
    Object m_target = null;
    //whether this was an upgrade or a translation.
    boolean m_upgrade = false;
    // successful conversions
    List<TranslatedKey> m_successful = null;
    // failed conversions
    List<Failed> m_failed = null;

    /**
     * Reason codes stored in Failed.m_reason; callers compare getReason against these.
     */
    public static final int FAILED_UNKNOWN = 0x0;
    public static final int FAILED_BAD_VERSIONS = 0x1;
    public static final int FAILED_UPGRADE_NOT_TRANSLATE = 0x2;
    public static final int FAILED_TRANSLATE_NOT_UPGRADE = 0x3;
    /**
     * Inner class, so each record is tied to an enclosing KeyConversionResult.
     */
    public class Failed {
        BrilevelKey m_k = null;
        int m_reason = 0x0;
        String m_message = "";
        @SuppressWarnings("unused")
        private Failed() {}
        protected Failed(final BrilevelKey k, final int reason,
                final String message) {
            m_k = k;
            m_reason = reason;
            m_message = message;
        }
        public BrilevelKey getKey() { return m_k; }
        public int getReason() { return m_reason; }
        public String getMessage() { return m_message; }
    }

    @SuppressWarnings("unused")
    private KeyConversionResult() {}

    /**
     * Both lists start empty, so getSuccessful and getFailed never see null on an instance built
     * here.
     */
    protected KeyConversionResult(final Object target, final boolean upgrade) {
        m_successful = new ArrayList<TranslatedKey>();
        m_failed  = new ArrayList<Failed>();
        m_target = target;
        m_upgrade = upgrade;
    }

    /**
     * The view is live: entries added later through succeeded appear in it.
     */
    public List<TranslatedKey> getSuccessful() {
        return Collections.unmodifiableList(m_successful);
    }
    public List<Failed> getFailed() {
        return Collections.unmodifiableList(m_failed);
    }
    public void failed(final BrilevelKey k, final int reason,
                                             final String message) {
        m_failed.add(new Failed(k, reason, message));
    }
    public void succeeded(final TranslatedKey k) {
        m_successful.add(k);
    }
    public Object getTarget() { return m_target; }
    public boolean isUpgrade() { return m_upgrade; }
}
