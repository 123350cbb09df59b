/*
 * Builds a key search form from a list of query fields loaded from a bundled XML resource. The
 * user picks a field in the chooser, the chosen field gets a value panel wrapped with a Remove
 * button, and it leaves the chooser until it is removed again. The dk_id and keys_last_found_on
 * fields leave and return together. Chosen fields and their texts are restored from preferences
 * while the panel is built and written back by savePreferences. getFormattedCommands joins the
 * non-empty panel values into one or more list commands.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.KeytypeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class CorePanel extends JPanel implements ActionListener
{

  /**
   * Construct the panel with the given preference manager.
   */
  public CorePanel(PreferenceManager preferences, GenericExecutor executor, List parentKeysObj)
  {
    mExecutor = executor;
    mParentKeys = parentKeysObj;
    
    mKeyQueryFieldList = null;
    try
    {
      // If loading or parsing fails, the stack trace is printed and the field list stays null.
      FileInputStream i = ResourceManager.getFileInputStream("resources/en/keyQueryAttributeList.xml");
      mKeyQueryFieldList = XSDObjectFactory.getInstance().createEKMObjectList(i);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
    // Must be set before initComponents, which loads preferences and so calls addField, which
    // reads this manager.
    mPreferenceManager = preferences;
    initComponents(preferences);
  }

  private void initComponents(PreferenceManager preferences)
  {
    mAddFieldButtonPanel = new AddFieldButtonPanel(this, mKeyQueryFieldList);
    mFieldPanelsContainerPanel = new JPanel(new GridBagLayout());

    // Lays everything out as one column stacked in order of adding, because gridy is RELATIVE and
    // gridx stays 0.
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    c.gridheight = 1;
    c.gridwidth = 1;
    c.weightx = 1.0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.CENTER;

    // Button panel
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.insets = new Insets(10,0,0,0);
    add(mAddFieldButtonPanel, c);

    add(new JSeparator(), c);

    // Field panels
    c.insets = new Insets(0,0,0,0);
    add(mFieldPanelsContainerPanel, c);

    // Rigid box
    c.weighty = 1;
    // The empty area is the only cell with vertical weight, so it takes all spare height and keeps
    // the rows above pinned to the top.
    add(Box.createRigidArea(new Dimension(0,0)), c);

    loadPreferences(preferences);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The Add button is told apart by its source; a Remove button is recognised by its action
    // command, which for a JButton defaults to its text, so every field row's button arrives here.
    if(e.getSource() == mAddFieldButtonPanel.getAddButton()) //add button
    {
      addField(mAddFieldButtonPanel.getSelectedField());
    }
    else if(e.getActionCommand().equals("Remove")) //remove button
    {
      // Walks up from the clicked button to the row that holds it, to learn which field is being
      // removed.
      FieldAndButtonPanel panel = (FieldAndButtonPanel)CISwingUtilities.findParent((Component)e.getSource(), FieldAndButtonPanel.class);
      Ekmobjecttype field = panel.getFieldPanel().getField();
      removeFieldAndButtonPanel(panel);

      //If either dk_id or keys_last_found_on is being removed
      //then both become available again.
      if(KeyQueryUtil.getFieldName(field).equals("dk_id") ||
         KeyQueryUtil.getFieldName(field).equals("keys_last_found_on"))
      {
        Ekmobjecttype dkIDField = KeyQueryUtil.getFieldFromName(mKeyQueryFieldList, "dk_id");
        Ekmobjecttype keysLastFoundOnField = KeyQueryUtil.getFieldFromName(mKeyQueryFieldList, "keys_last_found_on");
        // Both fields return to the chooser because adding either of them took both out; addField
        // places each at its list position.
        mAddFieldButtonPanel.addField(keysLastFoundOnField);
        mAddFieldButtonPanel.addField(dkIDField);
      }
      else
      {
        mAddFieldButtonPanel.addField(field);
      }

      // Removing a row lowers the count, so the Add button may become enabled again.
      reevaluateAddFieldButton();

    }
  }

  private void addField(Ekmobjecttype field)
  {
    // Group fields are headings in the chooser and add nothing to the form.
    if(KeyQueryUtil.isGroupField(field))
    {
      //group fields get no query panel
    }
    else
    {
      // A plain text panel is the fallback for any field that none of the cases below replaces,
      // including custom-type fields other than the two named here.
      FieldPanel panel = new DefaultFieldPanel(field);
      
      String fieldName = KeyQueryUtil.getFieldName(field);
      
      if(KeyQueryUtil.isCustomTypeField(field))
      {
        if(KeyQueryUtil.getFieldName(field).equals("key_sharing_group"))
        {
          List lists = new ArrayList();
          try
          {
            // The executor is asked for the sharing groups; if it fails, the list stays empty and
            // the panel offers no choices.
            lists = mExecutor.getResponseList(SimpleAttribute.getKey(KeySharingGroups.kIdentifier));
          }
          catch(ResponseException e)
          {
            e.printStackTrace();
          }

          List sharingGroupNames = new ArrayList();
          for(Iterator i = lists.iterator(); i.hasNext();)
          {
            Ekmobjecttype obj = (Ekmobjecttype)i.next();
            sharingGroupNames.add(EKMObjectListProxy.getPropertyValue(obj, "key_sharing_group"));
          }
          // Passing false makes the box not editable, so only an existing group can be chosen.
          panel = new ComboBoxFieldPanel(false, sharingGroupNames, field);
        }
        else if(KeyQueryUtil.getFieldName(field).equals("keys_last_found_on"))
        {
          panel = new KeyLastFoundOnFieldPanel(field, mParentKeys);
        }
      }
      else
      {
        if(KeyQueryUtil.isTimeField(field))
        {
          panel = new TimeFieldPanel(field);
        }
        else if(KeyQueryUtil.isValuesProvided(field))
        {
          panel = new ComboBoxFieldPanel(field);
        }
        else
        {
          if(fieldName.equals("key_id"))
          {
            panel = new KeyIdFieldPanel(field);             
          }
        }
      }
      
      addFieldPanel(panel);
      
      //The fields dk_id and keys_last_found_on are 
      //mutually exclusive
      if(fieldName.equals("dk_id") ||
         fieldName.equals("keys_last_found_on"))
      {
        Ekmobjecttype dkIDField = KeyQueryUtil.getFieldFromName(mKeyQueryFieldList, "dk_id");
        Ekmobjecttype keysLastFoundOnField = KeyQueryUtil.getFieldFromName(mKeyQueryFieldList, "keys_last_found_on");
        mAddFieldButtonPanel.removeField(keysLastFoundOnField);
        mAddFieldButtonPanel.removeField(dkIDField);
      }
      else
      {
        mAddFieldButtonPanel.removeField(field);
      }
      reevaluateAddFieldButton();

      // A text saved for this field under a key built from the executor and the field name is put
      // back into the new panel.
      String text = mPreferenceManager.getPreferences().get(KeyQueryUtil.getPreferenceQueryAttributeKey(mExecutor, fieldName), null);
      if(text != null)
      {
        panel.setPreferenceText(text);
      }
    }
  }

  private void addFieldPanel(FieldPanel panel)
  {
    FieldAndButtonPanel buttonAndPanel = new FieldAndButtonPanel(this, panel);
    // mFields holds the rows in display order and is the only source
    // refreshFieldPanelsContainerPanel draws from.
    mFields.add(buttonAndPanel);
    refreshFieldPanelsContainerPanel();
  }

  private void removeFieldAndButtonPanel(FieldAndButtonPanel panel)
  {
    mFields.remove(panel);
    refreshFieldPanelsContainerPanel();
  }

  
  private void reevaluateAddFieldButton()
  {
    // Only an exact match with the limit disables the button; any smaller count leaves it enabled.
    mAddFieldButtonPanel.getAddButton().setEnabled(mFields.size()!=KeyQueryUtil.kNumQueryFieldsLimit);  /* 6 paramaters max */
  }

  private void refreshFieldPanelsContainerPanel()
  {
    // The container is rebuilt from mFields each time. With three rows the order is row,
    // separator, row, separator, row, so no separator follows the last row.
    mFieldPanelsContainerPanel.removeAll();
    GridBagConstraints c = new GridBagConstraints();
    c.gridheight = 1;
    c.gridwidth = 1;
    c.weightx = 1.0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.CENTER;
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;

    for(int i = 0; i < mFields.size(); i++)
    {
      FieldAndButtonPanel panel = (FieldAndButtonPanel)mFields.get(i);
      c.insets = new Insets(10,0,0,0);
      mFieldPanelsContainerPanel.add(panel, c);
      if(i != (mFields.size()-1))
      {
        c.insets = new Insets(0,0,0,0);
        mFieldPanelsContainerPanel.add(new FieldSeperator(),c);
      }
    }
  }

  
  /**
   * Build the query commands.  Each command is the key list query followed by
   * the values of all non-empty field panels, separated by spaces.  A
   * keys_last_found_on selection yields one command per matching master or
   * domain key.
   */
  public List getFormattedCommands() throws Exception
  {
    // Each row's value is added followed by a space. With values name ~* a and size ~* b, attrs
    // becomes "name ~* a size ~* b " before being joined to the list key.
    String query = SimpleAttribute.getKey(PackageKeys.kDataEncryptionKeyList);
    
    String attrs = "";
    FieldPanel domainOrMasterKeys = null;
    Iterator iter = mFields.iterator();
    while (iter.hasNext())
    {
      FieldAndButtonPanel fieldAndButton = (FieldAndButtonPanel) iter.next();
      // The keys_last_found_on row yields a key object, not text, so it is kept aside and turned
      // into extra conditions below rather than joined into attrs.
      if(KeyQueryUtil.getFieldName(fieldAndButton.getFieldPanel().getField()).equals("keys_last_found_on"))
      {
        domainOrMasterKeys = fieldAndButton.getFieldPanel();
      }
      else
      {
        if(fieldAndButton.getFieldPanel().getValue() != null)
        {
          attrs = attrs+((String)fieldAndButton.getFieldPanel().getValue()) + " ";
        }
      }
    }
    query = query + " " + attrs;
    
    List result = new ArrayList();
    //Restrict the query to the selected master key or its domain keys
    if(domainOrMasterKeys != null)
    {
      KeytypeProxy obj = (KeytypeProxy)domainOrMasterKeys.getValue();
      
      String id = obj.getKeytype().getKeyid();
      // A master key gives one command tied to its id. Any other key is treated as a domain
      // parent: its domain keys are fetched, giving one command per key, and none at all if it has
      // no domain keys.
      if(obj.getKeytype().getKeyclass().equals(KeyTags.kMasterKeyClassName))
      {        
        result.add(query + " "+KeyTags.kMKID+" = "+id);
      }
      else
      {
        List keys = new PackageKeys().askDomainKeys(mExecutor, id, true);
        for(int i = 0; i < keys.size(); i++)
        {
          KeytypeProxy keytype = (KeytypeProxy)keys.get(i);
          result.add(query + " "+KeyTags.kDomainKeyID+" = "+keytype.getKeytype().getKeyid());        
        }
      }
    }
    else
    {
      result.add(query);
    }

    return result;
  }

  public void loadPreferences(PreferenceManager preferences)
  {
    // Reads one slot per possible row, from 0 up to the limit. A slot with no stored name is
    // skipped, and addField also restores that field's saved text.
    for(int i = 0; i < KeyQueryUtil.kNumQueryFieldsLimit; i++)
    {
      String preference = preferences.getPreferences().get(KeyQueryUtil.getPreferenceQueryFieldKey(mExecutor, i), null);
      if(preference != null)
      {
        Ekmobjecttype field = KeyQueryUtil.getFieldFromName(mKeyQueryFieldList, preference);
        if(field != null) //should never happen but just in case
        {
          addField(field);
        }
      }
    }
  }

  public void savePreferences()
  {
    int i;
    //Add any that exist
    for(i = 0; i < mFields.size(); i++)
    {
      FieldAndButtonPanel panel = (FieldAndButtonPanel)mFields.get(i);
      String field = KeyQueryUtil.getFieldName(panel.getFieldPanel().getField());
      mPreferenceManager.getPreferences().put(KeyQueryUtil.getPreferenceQueryFieldKey(mExecutor, i), field);
      mPreferenceManager.getPreferences().put(KeyQueryUtil.getPreferenceQueryAttributeKey(mExecutor, field), panel.getFieldPanel().getPreferenceText());
    }

    //remove on the rest
    for(; i < KeyQueryUtil.kNumQueryFieldsLimit; i++)
    {
      mPreferenceManager.getPreferences().remove(KeyQueryUtil.getPreferenceQueryFieldKey(mExecutor,i));
    }
  }


  private AddFieldButtonPanel mAddFieldButtonPanel;
  private JPanel mFieldPanelsContainerPanel;
  private PreferenceManager mPreferenceManager;
  private Ekmobjectlist mKeyQueryFieldList;
  /**
   * Holds the FieldAndButtonPanel rows in the order they are shown and saved.
   */
  private List mFields = new ArrayList();
  private GenericExecutor mExecutor;
  /**
   * Parent keys handed to the keys_last_found_on panel; getFormattedCommands casts that panel's
   * value to KeytypeProxy.
   */
  private List mParentKeys;
}
