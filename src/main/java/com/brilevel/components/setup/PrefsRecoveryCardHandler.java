package com.brilevel.components.setup;

import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

/**
 * Stores and reads recovery card information in a Preferences object, with one
 * handler per Preferences object.
 */
public class PrefsRecoveryCardHandler {
	/**
	 * Handlers are obtained through getInstance.
	 */
	private PrefsRecoveryCardHandler() {
	}

	protected PrefsRecoveryCardHandler(int schemaMax, Preferences prefs) {
		this.mSchemaMax = schemaMax;
		this.mPrefs = prefs;
		// Checked only when assertions are enabled.
		assert this.mPrefs != null;
	}

	protected PrefsRecoveryCardHandler(Preferences prefs) {
		this.mPrefs = prefs;
		assert this.mPrefs != null;
	}

	// ====================================================
	// ==================PREFS STORAGE=====================
	// ====================================================

	protected int mSchemaMax = -1;
	protected Preferences mPrefs = null;

	/**
	 * One handler per Preferences object, cached for the life of the class and never removed. A
	 * schema max of -1 means no schema is known yet.
	 */
	protected static Map<Preferences, PrefsRecoveryCardHandler> mInstances = new HashMap<Preferences, PrefsRecoveryCardHandler>();

	public static PrefsRecoveryCardHandler getInstance(Preferences prefs) {
		PrefsRecoveryCardHandler rv = mInstances.get(prefs);
		if (rv == null) {
			int i = PrefsRecoveryCardHandler.getSchemaMax(prefs);
			// -1 means no schema entry is stored in the prefs.
			if (i != -1) {
				rv = new PrefsRecoveryCardHandler(i, prefs);
			} else {
				rv = new PrefsRecoveryCardHandler(prefs);
			}

			mInstances.put(prefs, rv);

		} else {
			// the schema may have been entered after the handler was created
			if (rv.mSchemaMax == -1) {
				rv.updateSchema();
			}
		}
		return rv;
	}

	protected void updateSchema() {
		String schema = mPrefs.get(TAG_SCHEMA, null);
		if (schema != null) {
			int i = SchemaPanel.readMaxFromRcSchema(schema);
			setSchemaMax(i);
		}
	}

	protected static int getSchemaMax(Preferences prefs) {
		int rv = -1;
		String schema = prefs.get(TAG_SCHEMA, null);
		if (schema != null) {
			rv = SchemaPanel.readMaxFromRcSchema(schema);
		}
		return rv;
	}

	public void setSchemaMax(int schemaMax) {
		this.mSchemaMax = schemaMax;
	}

	/**
	 * This is a preference key. Changing it loses access to data already stored.
	 */
	public static final String TAG_SCHEMA = "Configure Cluster and RecoveryRecovery Schema";

	private String createTagPreamble(int cardCount) {
		if (mSchemaMax == -1) {
			updateSchema();
		}

		// Card numbers above the schema maximum trip this only with assertions enabled.
		assert cardCount <= mSchemaMax;

		// For card 2 of 3 this gives "Recovery Card 2 of 3Card IDCar", and createTagID then
		// appends "Card ID". Stored keys depend on this exact text.
		return "Recovery Card " + cardCount + " of " + mSchemaMax + "Card IDCar";
	}

	private String createTagID(int cardCount) {
		return createTagPreamble(cardCount) + "Card ID";
	}

	private String createTagLabel(int cardCount) {
		return createTagPreamble(cardCount) + "Card Label";
	}

	private String createTagSecurityDomain(int cardCount) {
		return createTagPreamble(cardCount) + "Security Domain";
	}

	private String createTagPassword(int cardCount) {
		return createTagPreamble(cardCount) + "Current Password";
	}

	// ====================================================
	// ====================BUSINESS LOGIC==================
	// ====================================================
	protected Map<String, RecoveryCardInfo> mRcis = null;

	/**
	 * Read from the prefs and get the info for the cards:
	 */
	public void getInfo() {
		// Loaded once. Later pref changes are not seen, and with the schema unknown an empty map
		// is cached.
		if (mRcis == null) {
			mRcis = new HashMap<String, RecoveryCardInfo>();

			for (int i = 1; i <= mSchemaMax; i++) {
				String id = mPrefs.get(createTagID(i), null);
				String label = mPrefs.get(createTagLabel(i), null);
				String sd = mPrefs.get(createTagSecurityDomain(i), null);
				String pwd = mPrefs.get(createTagPassword(i), null);

				// Cards with no stored ID are skipped. Entries are keyed by ID, so a repeated ID
				// keeps the last card.
				if (id != null) {
					RecoveryCardInfo rci = new RecoveryCardInfo(id, label, sd);
					rci.setPassword(pwd);
					mRcis.put(id, rci);
				}
			}
		}
		return;
	}

	public boolean isSaved() {
		return mSaved;
	}

	protected boolean mSaved = false;

	/**
	 * Stores the passed recovery card info to the prefs. An empty password
	 * entry is created for each card that has none yet. Does nothing while
	 * the schema is unknown.
	 * 
	 * @param rcis
	 *            - A {@link Collection} of the {@link RecoveryCardInfo}
	 *            objects.
	 */
	public void saveInfo(Collection<RecoveryCardInfo> rcis) {

		// With the schema unknown nothing is written and mSaved stays false.
		if (-1 == mSchemaMax) {
			return;
		}

		int cardCount = 1;
		// An empty collection writes nothing and leaves mSaved unchanged.
		if (rcis.size() > 0) {
			mSaved = true;
		}

		// Cards are numbered from 1 in iteration order, which decides each card's keys.
		for (RecoveryCardInfo rci : rcis) {
			mPrefs.put(createTagID(cardCount), rci.getIdStr());
			mPrefs.put(createTagLabel(cardCount), rci.getUser());
			mPrefs.put(createTagSecurityDomain(cardCount), rci.getDomain());
			String pwordTag = createTagPassword(cardCount);
			// An existing password is kept. Only a missing entry is created as empty.
			if (null == mPrefs.get(pwordTag, null)) {
				mPrefs.put(pwordTag, "");
			}
			cardCount++;
		}

	}

	/**
	 * Returns the RCI for given id
	 * 
	 * @param idStr
	 */
	public RecoveryCardInfo getRCI(String idStr) {
		// getInfo must run first, since mRcis stays null until then.
		return mRcis.get(idStr);
	}

}
