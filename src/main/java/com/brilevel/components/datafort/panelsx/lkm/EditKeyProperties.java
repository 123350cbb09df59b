/*
 * Builds a form for editing key properties, with fields defined by an XML property list read from
 * a bundled resource file. The background pass opens the file, parses it into a property list and
 * closes the stream. It then creates one input per property in list order, keyed in the ordered
 * map by the property object itself. The foreground pass and both value-population hooks add
 * nothing, so each input starts from its component's default value.
 */
package com.brilevel.components.datafort.panelsx.lkm;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.KeyProperty;
import com.brilevel.core.models.generated.KeyPropertyList;
import com.brilevel.core.models.generated.KeyPropertyValueList;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputTextField;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.corex.GenericExecutorListGetter;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class EditKeyProperties
    extends DivisionInputsPanel
    implements PanelInstructionTextHandler, PanelTitleHandler
{
    /**
     * Resource key paired with its default English text; getTitle passes the pair to
     * DString.noEllipsis to form the panel title.
     */
    @SuppressWarnings("hiding")
    public static final String kIdentifierx[] = {
        "kEditKeyProperties", "Edit"
    };


    ///////////////////// Lifecycle /////////////////////

    public EditKeyProperties(GenericExecutorListGetter executorListGetter) {
        super();
        mExecutorListGetter = executorListGetter;
    }


    ///////////////////// IDivisionPanel /////////////////////

    public String getTitle() {
        return DString.noEllipsis(kIdentifierx);
    }

    public String getInstructionText() {
        return "Edit Key Properties";
    }


    ///////////////////// DivisionInputsPanel /////////////////////

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
        LinkedHashMap<Object, InputComponent> map,
        InputListener inputListener)
    {
        // Returns the map unchanged, because every component is built in the background pass.
        return map;
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
        LinkedHashMap<Object, InputComponent> map,
        InputListener inputListener)
    {
        KeyPropertyList keyPropertyList = null;
        FileInputStream fis = null;
        try {
            // The finally block closes the stream whether parsing succeeds or throws; an exception
            // from opening, parsing or closing is printed and not rethrown.
            fis = ResourceManager.getFileInputStream("resources/en/lkmKeyPropertyList.xml");
            keyPropertyList = XSDObjectFactory.getInstance()
                .createKeyPropertyList(fis);
        } catch ( Exception ex ) {
            ex.printStackTrace();
        } finally {
            if ( fis != null ) {
                try {
                    fis.close();
                } catch ( IOException ex ) {
                    ex.printStackTrace();
                }
            }
        }

        List<KeyProperty> keyPropertyListList = keyPropertyList.getKeyproperty();
        Iterator<KeyProperty> iterator = keyPropertyListList.iterator();
        while ( iterator.hasNext() ) {
            KeyProperty keyProperty = iterator.next();
            InputComponent inputComponent = null;
            // Type "bool" gets on/off radio buttons. Any other type gets a combo box when the
            // property lists possible values, and a free text field when it does not.
            if ( keyProperty.getType().equals("bool") ) {
                inputComponent = InputComponentUtil.createOnOffInputRadioButtons(this);
            } else {
                if ( keyProperty.getPossiblevalues() != null ) {
                    KeyPropertyValueList possibleValuesList = keyProperty.getPossiblevalues();
                    // Sizing the array to the value count lets toArray fill it in place; for
                    // listed values a, b and c the combo box receives a three-element array in the
                    // file's order.
                    String[] possibleValues = new String[possibleValuesList.getValue().size()];
                    possibleValues = possibleValuesList.getValue().toArray(possibleValues);
                    inputComponent = new InputComboBox(false, possibleValues, this);
                }
                else {
                    inputComponent = new InputTextField(this);
                }
            }
            // The label falls back to the property name when no display text is given; the
            // description becomes the tooltip, even when it is null.
            String display = keyProperty.getDisplay();
            if ( display == null ) {
                display = keyProperty.getName();
            }
            String description = keyProperty.getDescription();
            inputComponent.setLabel(display);
            inputComponent.setToolTip(description);
            // LinkedHashMap keeps insertion order, so inputs appear in file order; a property
            // equal to an earlier one replaces that entry but keeps the earlier position.
            map.put(keyProperty, inputComponent);
        }

        return map;
    }

    ///////////////////// InputsPanel /////////////////////

    protected Object populateValuesInBackground(
        InputsPanel inputsPanel)
    {
        // Returns no data, so populateValuesInForeground has nothing to apply.
        return null;
    }

    protected void populateValuesInForeground(
        Object object,
        InputsPanel inputsPanel)
    {

    }

    private GenericExecutorListGetter mExecutorListGetter;

}
