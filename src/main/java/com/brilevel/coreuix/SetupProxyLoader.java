/*
 * Builds Swing input components for the inputs of a SetupProxy, and picks where object lists and
 * setup proxies come from. When the JVM system property kLocalSetupFiles is "true", getProxy and
 * patchSetupProxy first try XML files under dev/sc3/. If that yields nothing, they fall back to
 * the DataFort proxy or to the proxy passed in. updateInputComponents fills a caller's map, one
 * component per input tag. A component comes from the static registry of special inputs, or is
 * built from the input's type, description, value and required flag.
 */
package com.brilevel.coreuix;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.StandardException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.EkmInputValueListType;
import com.brilevel.core.models.generated.EkmInputValueType;
import com.brilevel.core.models.generated.Ekminputtype;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.coreui.DateTime;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.validators.CountryCodeValueValidator;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SetupProxyLoader {

	/**
	 * Relative to the working directory. getProxy appends the route plus ".xml", while
	 * patchSetupProxy appends a route that already ends in ".xml".
	 */
	public static final String kLocalSetupFiles = "dev/sc3/";

	public SetupProxyLoader () {

	}

	public EKMObjectListProxy getProxy (DataFort df, String route) {
		EKMObjectListProxy ret = null;

		// Boolean.getBoolean reads the system property named "kLocalSetupFiles", as in
		// -DkLocalSetupFiles=true, not the constant above.
		if ( Boolean.getBoolean("kLocalSetupFiles")) {
			try {
				File f = new File(kLocalSetupFiles + route + ".xml");
				try (FileInputStream fis = new FileInputStream(f)) {
					Ekmobjectlist eolt = XSDObjectFactory.getInstance().createEKMObjectList(fis);
					ret = new EKMObjectListProxy(eolt);
				}
			} catch ( Exception e) {
				// Any failure opening or parsing the file is only printed, and ret stays null so
				// the DataFort proxy is used below.
				StandardException.print(e);
			}
		}

		if ( ret == null ) {
			ret = df.getEKMObjectListProxy();
		}

		return ret;
	}

	/**
	 * Keys are tags in getInputs() order. A repeated tag replaces the earlier component, and
	 * entries already in hm under other keys are kept.
	 */
	public void updateInputComponents(SetupProxy sp, LinkedHashMap<Object, InputComponent> hm, InputListener il) {
		for ( Ekminputtype eit : sp.getInputs()) {
			InputComponent ic = getInputComponent(eit, sp.getInputValues(eit.getTag()), il);
			hm.put(eit.getTag(), ic);
		}
	}

	private InputComponent getInputComponent (Ekminputtype eit, List<EkmInputValueListType> eivs, InputListener il) {
		InputComponent ret = null;
		String tag = eit.getTag();

		// A registered special input is returned as is: no label, no value and no developer
		// prefill are applied to it.
		ret = mSpecialInputs.get(tag);

		if ( ret == null ) {
			String type = eit.getType();
			// Wraps the description at 32 columns. An empty result falls back to the tag as the
			// label.
			String labelString = DString.wordWrap(eit.getDesc(), 32);
			if ( DString.isEmpty(labelString) ) {
				labelString = tag;
			}

			// Only the first value list supplies the choices. A "radio" input with no value lists
			// gets a text field instead.
			if ( type.equals("radio") && !eivs.isEmpty()) {
				List<EkmInputValueType> vs = eivs.get(0).getEkmInputValue();
				List<Pair> pairs = new ArrayList<>();
				int selectedIndex = -1;
				for ( int i = 0; i < vs.size(); i++ ) {
					EkmInputValueType v = vs.get(i);
					Pair current = new Pair(v.getValue(), v.getDesc());
					// For values "a","b","c" and an input value of "b", selectedIndex is 1. With
					// no match it stays -1, and with duplicate matches the last one wins.
					if ( v.getValue().equals(eit.getValue()) ) {
						selectedIndex = i;
					}
					pairs.add(current);
				}
				ret = new InputRadioButtons(labelString, tag, pairs, selectedIndex, null, il);
			} else {
				// A null or false isRequired both give Required.NO.
				Boolean b = eit.isRequired();
				InputComponent.Required r = InputComponent.Required.NO;
				if ( b != null && b.booleanValue())
					r = InputComponent.Required.YES;
				// The component type follows the tag. license_str gets a five-row text area, built
				// with an empty initial value and no listener.
				if ( tag.equals("admin_password") ) {
					ret = new InputPasswordField(labelString, tag, il, r);
				} else if ( tag.equals("license_str")) {
					ret = new InputTextArea(labelString, tag, "", r, 5);
				} else {
					ret = new InputTextField(labelString, tag, il, r);
				}

				if ( tag.equals("df_country") ) {
					ret.setValueValidator(CountryCodeValueValidator.getInstance());
				}
			}
			// Applied after construction to every built component, radio buttons included.
			ret.setValue(eit.getValue());

			// Developer prefill runs last, so it overrides the value just set.
			if ( Boolean.getBoolean("kPrefilled") ) {
				setDeveloperValues(tag, ret);
			}

		}
		return ret;
	}

	/**
	 * Returns sp unless a local replacement loads. The inputs of whichever proxy is returned are
	 * changed in place.
	 */
	public SetupProxy patchSetupProxy (SetupProxy sp) {
		SetupProxy ret = sp;

		if ( Boolean.getBoolean("kLocalSetupFiles")) {
			String route = null;
			// Only this setup id has a local file; for any other id, ret stays sp.
			if ( ret.getID().equals("EKM_SCRIPT_DATETIME")) {
				route = "datetime_set.xml";
			}

			if ( route != null ) {
				File f = new File(kLocalSetupFiles + route);
				// A missing file is skipped silently. On a read or parse failure, ret keeps sp
				// because the assignment never runs.
				if ( f.exists() ) {
					try (FileInputStream fis = new FileInputStream(f)) {
						ret = XSDObjectFactory.getInstance().getSetupProxy(fis);
					} catch ( Exception e ) {
						StandardException.print(e);
					}
				}
			}
		}

		for ( Ekminputtype eit : ret.getInputs()) {

			// Re-stamped on every call, so the value reflects the moment of patching.
			if ( eit.getTag().equals(SetupProxyRuntimeTags.kTimeEpoch) ) {
				eit.setValue(DateTime.getDateTime());
			}
		}

		return ret;
	}

	/**
	 * Static, so it is shared by every loader. getInputComponent hands out the same registered
	 * instance each time its tag appears.
	 */
	private static HashMap<String, InputComponent> mSpecialInputs= new HashMap<String, InputComponent>();

	public static void registerSpecialInput(String tag, InputComponent ic ) {
		mSpecialInputs.put(tag, ic);
	}

	/**
	 * The tag constants are distinct, so at most one value is set per call.
	 */
	private void setDeveloperValues(String tag, InputComponent ic) {
		if ( tag.equals(SetupProxyRuntimeTags.kLicense)) {
			ic.setValue("<LICENSE_KEY>");
		}
		if ( tag.equals(SetupProxyRuntimeTags.kAdminName)) {
			ic.setValue("admin");
		}
		if ( tag.equals(SetupProxyRuntimeTags.kAdminPassword)) {
			ic.setValue("<ADMIN_PASSWORD>");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLCommonName ) ) {
			ic.setValue("core-bladex");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLCountry ) ) {
			ic.setValue("US");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLState ) ) {
			ic.setValue("CA");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLCity ) ) {
			ic.setValue("RC");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLOrgName ) ) {
			ic.setValue("apps");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLOrgUnit ) ) {
			ic.setValue("exampleunit");
		}
		if ( tag.equals( SetupProxyRuntimeTags.kSSLemail ) ) {
			ic.setValue("x@x");
		}
	}
}
