/*
 * Builds a form for the appliance's AutoSupport settings, where every field is bound to a system
 * property key. Each constant pairs that key with a display label, and SimpleAttribute.getKey
 * pulls out the key. The enable switch, the notification switch and the content detail setting are
 * button groups, and the mail settings are text fields. The enable, notification, transport and
 * content properties are also registered as action representatives.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonSystemProperty;
import com.brilevel.coreui.InputLabel;

/**
 * UI for managing AutoSupport
 */
public class AutoSupportPackage extends SystemPropertyFormPackage {
  /**
   * The key in the package identifier names the package, and the second string is the label shown
   * for it.
   */
  public static final String[] kIdentifier 
      = {"kAutoSupportPackage", "AutoSupport..."};
  
  public static final String[]  kEnable 
      = {"sys.autosupport.enabled", 
        "Enable AutoSupport..." };
  public static final String[]  kEnableNotification 
      = {"sys.autosupport.support.enabled", 
        "Notification" };
  public static final String[]  kTransport 
      = {"sys.autosupport.transport", 
        "Transport method" };
  public static final String[]  kContent 
      = {"sys.autosupport.content", 
        "Content detail" };
  public static final String[]  kMailHost 
      = {"sys.autosupport.mailhosts", 
        "SMTP Hosts (up to 5, comma separated)" };
  public static final String[]  kMailTo 
      = {"sys.autosupport.to", 
        "Email Recipients (up to 5, comma separated)" };
  public static final String[]  kSupportTo 
      = {"sys.autosupport.support.to", 
        "Support Email" };
  public static final String[]  kFrom 
      = {"sys.autosupport.from", 
        "Sender Email" };
  public static final String[]  kNoteTo 
      = {"sys.autosupport.noteto", 
        "Summary Email Recipients (up to 5, comma separated)" };

  /**
   * Create the object.
   */
  public AutoSupportPackage() {
    super(kIdentifier);

    setShowType("Show Form");
    // No limit is placed on how many data forts one panel may cover.
    setMaxDataFortsPerPanel(Integer.MAX_VALUE);
    
    Input in;

    in = new Input("AutoSupport Notification", 
        new InputButtonSystemProperty(
            ComponentFactory.getEnabledDisabledGroup(false),
            "", SimpleAttribute.getKey(kEnable), false, true), 
        new InputLabel(""));
    // The trailing true/false arguments of InputButtonSystemProperty are the same for both
    // switches and for the content choice.
    add(in);

    in = new Input("NetApp Support Notification", 
            new InputButtonSystemProperty(
                ComponentFactory.getEnabledDisabledGroup(false),
                "", SimpleAttribute.getKey(kEnableNotification), false, true), 
                new InputLabel(""));
        add(in);
    
    in = new Input("Notification Detail", 
        new InputButtonSystemProperty(
            ComponentFactory.getButtonGroup("complete", "minimal"),
            "", SimpleAttribute.getKey(kContent), false, true), 
        new InputLabel(""));
    // The content detail choice offers only the values "complete" and "minimal".
    add(in);

    in = ComponentFactory.getPropertyTextField(kMailHost, false, false);
    add(in);

    in = ComponentFactory.getPropertyTextField(kMailTo, false, false);
    add(in);

    in = ComponentFactory.getPropertyTextField(kSupportTo, false, false);
    // The support address is shown but cannot be edited in this form.
    in.getInputComponent().setEditable(false);
    add(in);

    in = ComponentFactory.getPropertyTextField(kFrom, false, false);
    add(in);
        
    in = ComponentFactory.getPropertyTextField(kNoteTo, false, false);
    add(in);
    
    addActionRepresentativeSystemProperty(
      SimpleAttribute.getKey(AutoSupportPackage.kEnable));

    addActionRepresentativeSystemProperty(
        SimpleAttribute.getKey(AutoSupportPackage.kEnableNotification));

    addActionRepresentativeSystemProperty(
      SimpleAttribute.getKey(AutoSupportPackage.kTransport));

    addActionRepresentativeSystemProperty(
      SimpleAttribute.getKey(AutoSupportPackage.kContent));

    // The mixed command flag is set in addition to the four representative properties.
    addActionRepresentativeFlag(ActionRepresentativeFlagsGetter
        .ActionFlag.MIXED_COMMAND);
  }
}
