/*
 * Wraps one Ekmsetuptype setup element and reads from it what a setup panel shows and runs: the
 * panel tag and name, a description built from the info entries, the inputs with their value
 * lists, and the action list. Where an optional element is absent, the getters return a
 * placeholder string or an empty list instead of null. Every getter dereferences the wrapped
 * setup, so it must not be null.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.generated.EkmInputValueListType;
import com.brilevel.core.models.generated.Ekmactionlisttype;
import com.brilevel.core.models.generated.Ekminfolisttype;
import com.brilevel.core.models.generated.Ekminfotype;
import com.brilevel.core.models.generated.Ekminputlisttype;
import com.brilevel.core.models.generated.Ekminputtype;
import com.brilevel.core.models.generated.Ekmsetuptype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetupProxy {

  private Ekmsetuptype mEkmSetupType = null;

  /** Creates a new instance of SetupProxy */
  public SetupProxy(Ekmsetuptype setupType) {
    mEkmSetupType = setupType;
  }

  public String getID() {
    return mEkmSetupType.getId();
  }

  public String getPanelTag() {
    // Used only when the setup has no panel element; a present panel's tag is returned as it
    // stands.
    String tag = "unknowntag";
    if (mEkmSetupType.getEkmPanel() != null) {
      tag = mEkmSetupType.getEkmPanel().getTag();
    }
    return tag;
  }

  public String getPanelName() {
    String name = "Unknown Panel";
    if (mEkmSetupType.getEkmPanel() != null) {
      name = mEkmSetupType.getEkmPanel().getDesc();
    }
    return name;
  }

  /**
   * Each info adds its desc, kNewLine and its value, with nothing between one info and the next:
   * infos (A,1) and (B,2) give "A" kNewLine "1B" kNewLine "2", and no infos give "".
   */
  public String getDescription() {
    String desc = "";
    Iterator<Ekminfotype> infos = getInfos().iterator();
    while (infos.hasNext()) {
      Ekminfotype info = infos.next();
      desc = desc.concat(info.getDesc()).concat(ResourceManager.kNewLine).concat(info.getValue());
    }
    return desc;
  }

  /**
   * Returns the list the info list element holds when that element exists, else a new empty list,
   * so the loop in getDescription needs no null check.
   */
  public List<Ekminfotype> getInfos() {
    List<Ekminfotype> list = new ArrayList<Ekminfotype>();
    Ekminfolisttype infos = mEkmSetupType.getEkmInfoList();
    if (infos != null) {
      list = infos.getEkmInfo();
    }
    return list;
  }

  public List<Ekminputtype> getInputs() {
    List<Ekminputtype> list = new ArrayList<Ekminputtype>();
    Ekminputlisttype inputs = mEkmSetupType.getEkmInputList();
    if (inputs != null) {
      list = inputs.getEkmInput();
    }
    return list;
  }

  /**
   * On the first input whose tag equals tagToMatch, returns the input list's own value list, which
   * belongs to the whole input list rather than to the matched input; no match, or no input list,
   * gives a new empty list.
   */
  public List<EkmInputValueListType> getInputValues(String tagToMatch) {
    Ekminputlisttype inputlist = mEkmSetupType.getEkmInputList();
    if (inputlist != null) {
      List<Ekminputtype> inputs = inputlist.getEkmInput();
      if (inputs != null) {
        Iterator<Ekminputtype> inputsi = inputs.iterator();
        while (inputsi.hasNext()) {
          Ekminputtype input = inputsi.next();
          if (input.getTag().equals(tagToMatch)) {
            return inputlist.getEkmInputValueList();
          }
        }
      }
    }
    return new ArrayList<EkmInputValueListType>();
  }

  public Ekmactionlisttype getActionList() {
    return mEkmSetupType.getEkmActionList();
  }

  public void dump() {
    Iterator<Ekminputtype> inputs = getInputs().iterator();
    while (inputs.hasNext()) {
      Ekminputtype input = inputs.next();
      String tag = input.getTag();
      String type = input.getType();
      String desc = input.getDesc();
    }

  }
}
