/*
 * Runs a setup's actions against a DataFort appliance. runAction blanks marked commands, builds
 * one command per action by replacing "$key" placeholders with input values, and runs each
 * non-empty command in order. runCommand shows the command, sends it unless it is a built-in name,
 * advances the progress bar, counts down the action's duration, and after RELOGIN_AFTER waits on
 * the appliance's authentication. Setting the system property kSetupProxyActionTesting to true
 * prints commands instead of sending them and makes every wait two seconds.
 */
package com.brilevel.coreuix;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.EkmActiontype;
import com.brilevel.coreui.DateTime;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.StringApplianceCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class SetupProxyActions {

  /** Creates a new instance of SetupProxyActions */
  public SetupProxyActions() {
  }

  /**
   * patch must run before getCommands because it rewrites action values in place; cmds holds one
   * pair per action in the same order, so index cmdi pairs each command with its action, and blank
   * commands are skipped without advancing the progress bar.
   */
  public void runAction(DataFort dataFort, SetupProxy proxy, LinkedHashMap<Object, InputComponent> inputs, ProgressAndStatusPanel progressPanel) throws Exception {
    List<EkmActiontype> actionList = proxy.getActionList().getEkmAction();
    patch(actionList);
    List<Pair<String, String>> cmds = getCommands(actionList, inputs);
    for (int cmdi = 0; cmdi < actionList.size(); cmdi++) {
      EkmActiontype action = actionList.get(cmdi);
      String command = cmds.get(cmdi).getFirst();
      String description = cmds.get(cmdi).getSecond();
      if (command.length() > 0) {
        runCommand(dataFort, command, description, action, progressPanel);
      }
    }
  }

  /**
   * Delegates with no input map, so each command is the action's trimmed value with no placeholder
   * replaced.
   */
  public void runAction(DataFort dataFort, SetupProxy proxy, SetupProxyActionPreprocessHandler handler, ProgressAndStatusPanel progressPanel) throws Exception {
    runAction(dataFort, proxy, (LinkedHashMap<Object, InputComponent>) null, progressPanel);
  }

  public String getWorkProgressMessage() {
    return "";
  }

  /**
   * Example: cmd "x" with seconds 5 gives "Executing command:" kNewLine "x for 5 seconds.", while
   * 0 or -1 leaves the duration out.
   */
  private static void setCommandText(ProgressAndStatusPanel progressPanel, String cmd, int seconds) {
    String msg = "Executing command:" + ResourceManager.kNewLine;
    msg = msg.concat(cmd);
    if (seconds > 0) {
      msg = msg.concat(" for " + seconds + " seconds.");
    }
    progressPanel.setProgressText(msg);
  }

  private void runCommand(DataFort dataFort, String command, String description, EkmActiontype action, ProgressAndStatusPanel progressPanel) throws Exception {
    String durationInSecondsStr = action.getDuration();
    int seconds = -1; // undefined.
    // Integer.parseInt throws NumberFormatException for a null or non-numeric duration, so those
    // fall back to -1 and no wait happens.
    try {
      seconds = Integer.parseInt(durationInSecondsStr);
    } catch (NumberFormatException nfe) {
      seconds = -1; // unspecified.
    }
    String commandWithText = command;
    if (isTesting()) {
      seconds = 2*1;
      commandWithText = commandWithText.concat(" [[testing]] ");
    }
    // These built-in names are neither shown nor sent, but they still advance the progress bar,
    // still wait out their duration, and RELOGIN_AFTER still triggers the authentication wait
    // below.
    if (!command.equals("RELOGIN_AFTER") && !command.equals("BUILTIN_RC_INTRO") && !command.equals("BUILTIN_FCSITES_SETUP") && !command.equals("BUILTIN_DB_RECOVER") && !command.equals("BUILTIN_RPK_RECOVER")) {
      setCommandText(progressPanel, commandWithText, seconds);
      tryCommand(dataFort, commandWithText, description);
    }
    progressPanel.increment();
    // With seconds 3 the loop sleeps three times, showing 2, 1 and 0 seconds left; the calling
    // thread is held for the whole duration.
    if (seconds > 0) {
      Logger.getRootLogger().info("sleeping for x seconds: " + seconds);
      // report the wait command, and count down
      while (seconds > 0) {
        Threads.sleep(Threads.kOneSecond); 
        --seconds;
        setCommandText(progressPanel, commandWithText, seconds);
      }
    }
    if (command.equals("RELOGIN_AFTER")) {
      dataFort.waitAuthenticated(true, 10);
    }
  }

  private void patch(List<EkmActiontype> list) {
    Iterator<EkmActiontype> actions = list.iterator();
    while (actions.hasNext()) {
      EkmActiontype action = actions.next();
      String cmd = action.getValue();
      if (cmd.contains("98123748762138476")) {
        cmd = ""; // commands containing this marker are skipped
      }
      action.setValue(cmd);
    }
  }

  /**
   * For each action, starts from the trimmed value and, for every input in map order, replaces "$"
   * plus the input's object key with its escaped value; an empty value for a placeholder the
   * command contains blanks the whole command, which runAction then skips.
   */
  private List<Pair<String, String>> getCommands(List<EkmActiontype> list, LinkedHashMap<Object, InputComponent> inputs) {
    List<Pair<String, String>> cmds = new ArrayList<Pair<String, String>>(list.size());
    Iterator<EkmActiontype> actions = list.iterator();
    while (actions.hasNext()) {
      EkmActiontype action = actions.next();
      String value = action.getValue();
      String description = action.getDesc();
      String original = value.trim();
      String formed = new String(original); // start with copy of original command, then replace all entries that we find
      if (inputs != null) {
        Iterator<InputComponent> componentValues = inputs.values().iterator();
        while (componentValues.hasNext()) {
          InputComponent component = componentValues.next();
          String objectString = (String) component.getObject();
          if (objectString == null) {
            System.out.println("ERROR: programming inputs for key");
            objectString = "xyz";
          }
          String val = component.getValue();
          if (val == null) {
            System.out.println("ERROR: programming inputs");
          }
          if (objectString.equals("license_str") && !DString.isEmpty(val)) { // if license_str is supplied, it will contain a list of licenses separated by spaces, commas, tabs or new lines, so one command is formed per license
            formed = formLicenseCommand(original, objectString, val);
          } else {
            formed = formCommand(formed, objectString, val); // incremental
          }
        }
      }
      cmds.add(new Pair<String, String>(formed, description));
    }
    return cmds;
  }

  /**
   * Example: formed "user add $name", key "name", val "bob" gives "user add " followed by
   * DString.escaped("bob"); a command without "$name" comes back unchanged even when val is empty.
   * For keys containing time_epoch, val is first turned into the long from DateTime.getTime.
   */
  private String formCommand(String formed, String objectString, String val) {
    String var = "$" + objectString;
    if (formed.contains(var)) {
      if (var.contains("time_epoch")) { // we must convert time format into the seconds since epoch value
        val = Long.toString(DateTime.getTime(val, true));
      }
      if (val.length() > 0) {
        val = DString.escaped(val);
        formed = formed.replace(var, val); // incremental
      } else {
        formed = "";
      }
    }
    return formed;
  }

  private String formLicenseCommand(String formed, String objectString, String val) {
    String result = "";
    // Splits on any run of spaces, commas, tabs, CRs or LFs; "A, B" gives cmd(A);cmd(B) with no
    // trailing semicolon, while a leading separator yields an empty first token, which forms an
    // empty command.
    String[] fullSplit = val.split("[ ,\t\n\r]+");
    for (int i = 0; i < fullSplit.length; i++) {
      String raw = fullSplit[i];
      String cmd = formCommand(formed, objectString, raw);
      if (i != fullSplit.length - 1) {
        cmd = cmd.concat(";");
      }
      result = result.concat(cmd);
    }
    return result;
  }

  /**
   * Returns false only when the appliance response reports an error; testing mode, the skipped
   * wwns command and httpd commands return true, and exceptions from any other command propagate
   * to runAction's caller.
   */
  private boolean tryCommand(DataFort dataFort, String command, String desc) throws Exception {
    boolean worked = true;
    if (isTesting()) {
      System.out.println("command: " + command);
    } else if (command.contains("system property set dfc.wwns.approved")) { // setting the approved wwns is skipped
      System.out.println("ignoring command: " + command);
    } else {
      boolean isUserAdd = false;
      if (command.contains("user add")) {
        isUserAdd = true;
      }
      StringApplianceCommand applianceCommand = new StringApplianceCommand(command, desc, isUserAdd, false);

      if (command.contains("system httpd")) { // the result of httpd commands is not checked
        try {
          ExecutorUtil.getResponse(dataFort.getExecutor(), applianceCommand);
        } catch (Exception e) {
          // ignore any failure of httpd commands
        }
      } else {
        worked = !ExecutorUtil.getResponse(dataFort.getExecutor(), applianceCommand).isError();
      }
    }
    return worked;
  }

  /**
   * Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
   * case.
   */
  private boolean isTesting() {
    return Boolean.getBoolean("kSetupProxyActionTesting");
  }
}
