/*
 * A file-path input made of a selection button and a text field; its value is the field's text.
 * The button opens a chooser through ResourceManager, filtered by the configured extension, and a
 * chosen path replaces the text. Typing in the field edits the path directly, and every insertion
 * or deletion becomes a value change. Focus events from either child are forwarded only when focus
 * enters or leaves the pair. The constructor fills the field with the suggested file name.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Input component composed of a text field and a selection button opening a
 * file chooser used to select files.
 */
public class InputFileSelector extends GenericInputComponent implements ActionListener, FocusListener, DocumentListener {

  /**
   * Used both as the initial text and as the starting point passed to the chooser; none of these
   * three fields change after construction.
   */
  private String mSuggestFileName;
  private String mExtension;
  private String mExtensionDescription;

  public InputFileSelector(String internalName,
                         String attachedComponentName,
                         String extension,
                         String extensionDescription,
                         String suggestFileName,
                         String toolTip,
                         InputListener listener,
                         InputComponent.Required required) {
    // The factory panel must hold the button at index 0 and the field at index 1, as
    // getSelectionButton and getFileDisplayComponent rely on that order.
    super(internalName, ComponentFactory.getFileSelector(),null, required);

    // tool tip
    setToolTip(toolTip);

    // init elements of file filter
    mExtension = extension;
    mExtensionDescription = extensionDescription;
    mSuggestFileName = suggestFileName;

    // add listeners
    getSelectionButton().addActionListener(this);
    getSelectionButton().addFocusListener(this);
    getFileDisplayComponent().addFocusListener(this);
    // Listeners are attached before the setValue at the end, so a non-empty suggested name already
    // reaches the caller's listener as a value change.
    getFileDisplayComponent().getDocument().addDocumentListener(this);
    if (listener != null) {
      addInputValueChangeListener(listener);
      addInputFocusListener(listener);
    }

    // Names the text field through the parent's attached-component naming.
    setAttachedComponentName(getFileDisplayComponent(),attachedComponentName);
    setValue(mSuggestFileName);
  }

  public Component getFocusComponent() {
    return getFileDisplayComponent();
  }

  public JButton getSelectionButton() {
    return (JButton) ((JPanel) getComponent()).getComponent(0);
  }

  public JTextField getFileDisplayComponent() {
    return (JTextField) ((JPanel) getComponent()).getComponent(1);
  }

  /**
   * @see InputComponent
   */
  public String getValue() {
    return getFileDisplayComponent().getText();
  }

  public void setValue(String value) {
    getFileDisplayComponent().setText(value);
  }

  public void setToolTip(String tip) {
    getSelectionButton().setToolTipText(tip);
    getFileDisplayComponent().setToolTipText(tip);
  }

  public void setEnable(boolean enable) {
    getSelectionButton().setEnabled(enable);
    getFileDisplayComponent().setEnabled(enable);
  }

  public boolean isEnable() {
    // Reports enabled if either part is.
    return getSelectionButton().isEnabled() || getFileDisplayComponent().isEnabled();
  }

  /**
   * Focus events are fired only if focus moves outside of the component
   *
   * @see FocusListener
   */
  public void focusGained(FocusEvent e) {
    // When focus moves from the text field to the button, the field is the opposite component and
    // is in this list, so nothing is fired.
    Component[] components = ((JPanel) getComponent()).getComponents();
    List<Component> test = Arrays.asList(components);
    if (!test.contains(e.getOppositeComponent()))
      fireFocusGained(e);
  }

  public void focusLost(FocusEvent e) {
    Component[] components = ((JPanel) getComponent()).getComponents();
    List<Component> test = Arrays.asList(components);
    if (!test.contains(e.getOppositeComponent()))
      fireFocusLost(e);
  }

  /**
   * @see DocumentListener
   */
  public void insertUpdate(DocumentEvent e) {
    fireValueChanged();
  }

  public void removeUpdate(DocumentEvent e) {
    fireValueChanged();
  }

  public void changedUpdate(DocumentEvent e) {
    // DO NOTHING
  }

  /**
   * If the selection button is clicked, open a file chooser
   */
  public void actionPerformed(ActionEvent arg0) {
    // The extension is given without a dot. For example, extension "xml" with description "Data"
    // gives the filter ".xml" labelled "Data (.xml)".
    DirectoryAndExtensionFileFilter filter = new DirectoryAndExtensionFileFilter("."+mExtension, mExtensionDescription + " (."+mExtension+")");
    // A null result means nothing was chosen, and the current text is kept.
    String fileName =  ResourceManager.getFile(mSuggestFileName,filter);
    if (fileName != null)
      setValue(fileName);
  }

}
