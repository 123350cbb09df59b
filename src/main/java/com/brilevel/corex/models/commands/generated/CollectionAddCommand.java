/*
 * Describes the "collection add" command, which takes two positional arguments, a collection name
 * and a collection type, and no options. createArguments registers the two static descriptors in
 * order, and the typed accessors read and write their string values through the base class using
 * those same objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionAddCommand extends ApplianceCommand {
  /**
   * The name is checked with the kName validator.
   */
  public static CommandArgument kNameArgument	= new CommandArgument(ValueValidatorFactory.kName, "name", "Collection name", "Name");
  /**
   * The cast on null selects the constructor that takes a ValueValidator, so the type has no
   * validator attached. The allowed words hba, cryptainer and device appear only in its help text.
   */
  public static CommandArgument kTypeArgument	= new CommandArgument((ValueValidator) null, "type", "<hba|cryptainer|device>", "Type");
  /** Name */
  public static final String kName = "collection add";

  /**
   * Constructor.
   */
  public CollectionAddCommand() {
    // Passes null as the fifth value and uses the shared GUI formatter with text/gui output.
    super(kName, "Add a collection", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    // The name comes before the type, which is the order the base constructor receives.
    List list = new ArrayList();
    list.add(kNameArgument);
    list.add(kTypeArgument);
    return list;
  }


  /**
   * The values are stored as given; the type string is not compared against the listed words in
   * these methods.
   */
  public void setNameArgumentValue(String value) {
      setParameterValue(kNameArgument, value);
  }

  public String getNameArgumentValue() {
      return getParameterValue(kNameArgument);
  }
  public void setTypeArgumentValue(String value) {
      setParameterValue(kTypeArgument, value);
  }

  public String getTypeArgumentValue() {
      return getParameterValue(kTypeArgument);
  }
}
