/*
 * Stand-in for the appliance (a device, which is not rebuilt): builders for the XML documents
 * the project's JAXB classes in core/models/generated read (layout below, attributes named like
 * the Java fields):
 *
 *   <ekmobjectlist version="1.0"><ekmobject type=".."><property name displayname type value/>
 *   <nodes type=".."><node type label icon visibility><fields label type><field key label value
 *       valueType visibility/></fields><nodes>..</nodes></node></nodes>
 *   <keylist><key keyid keyclass keyformat keyrid keyseqnum keyversion><property name displayname
 *       type value isprimarykey/></key></keylist>
 *   <ekmSetup id><ekmPanel tag desc/><ekmInfoList><ekmInfo desc value/></ekmInfoList>
 *       <ekmInputList><ekmInput tag desc type value required/><ekmInputValueList><ekmInputValue
 *       value desc/></ekmInputValueList></ekmInputList><ekmActionList><ekmAction value desc
 *       duration/></ekmActionList></ekmSetup>
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.List;

public final class Xml
{
    private Xml()
    {
    }

    public static String escape(String aText)
    {
        if (aText == null)
        {
            return "";
        }
        StringBuilder fOut = new StringBuilder(aText.length());
        for (int i = 0; i < aText.length(); i++)
        {
            char fChar = aText.charAt(i);
            switch (fChar)
            {
                case '&': fOut.append("&amp;"); break;
                case '<': fOut.append("&lt;"); break;
                case '>': fOut.append("&gt;"); break;
                case '"': fOut.append("&quot;"); break;
                case '\'': fOut.append("&apos;"); break;
                default:
                    if (fChar < 0x20 && fChar != '\n' && fChar != '\r' && fChar != '\t')
                    {
                        fOut.append(' ');
                    }
                    else
                    {
                        fOut.append(fChar);
                    }
            }
        }
        return fOut.toString();
    }

    static void attribute(StringBuilder aOut, String aName, String aValue)
    {
        if (aValue != null)
        {
            aOut.append(' ').append(aName).append("=\"").append(escape(aValue)).append('"');
        }
    }

    /** An EKM object list. */
    public static class EkmList
    {
        private final String mVersion;
        private final List<EkmObject> mObjects = new ArrayList<EkmObject>();

        public EkmList(String aVersion)
        {
            mVersion = aVersion;
        }

        public EkmObject object(String aType)
        {
            EkmObject fObject = new EkmObject(aType);
            mObjects.add(fObject);
            return fObject;
        }

        public List<EkmObject> objects()
        {
            return mObjects;
        }

        @Override
        public String toString()
        {
            StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ekmobjectlist");
            attribute(fOut, "version", mVersion);
            fOut.append(">\n");
            for (EkmObject fObject : mObjects)
            {
                fObject.write(fOut);
            }
            return fOut.append("</ekmobjectlist>\n").toString();
        }
    }

    public static class EkmObject
    {
        private final String mType;
        private final List<String[]> mProperties = new ArrayList<String[]>();

        EkmObject(String aType)
        {
            mType = aType;
        }

        /** Adds a property with a display name and type "string". */
        public EkmObject prop(String aName, String aDisplayName, String aValue)
        {
            return prop(aName, aDisplayName, "string", aValue);
        }

        public EkmObject prop(String aName, String aDisplayName, String aType, String aValue)
        {
            mProperties.add(new String[] {aName, aDisplayName, aType, aValue == null ? "" : aValue});
            return this;
        }

        void write(StringBuilder aOut)
        {
            aOut.append("  <ekmobject");
            attribute(aOut, "type", mType);
            aOut.append(">\n");
            for (String[] fProperty : mProperties)
            {
                aOut.append("    <property");
                attribute(aOut, "name", fProperty[0]);
                attribute(aOut, "displayname", fProperty[1]);
                attribute(aOut, "type", fProperty[2]);
                attribute(aOut, "value", fProperty[3]);
                aOut.append("/>\n");
            }
            aOut.append("  </ekmobject>\n");
        }
    }

    /** A nodes document (the tree and table rows of the older topology views). */
    public static class Nodes
    {
        private final String mType;
        private final List<Node> mNodes = new ArrayList<Node>();

        public Nodes(String aType)
        {
            mType = aType;
        }

        public Node node(String aType, String aLabel, String aIcon)
        {
            Node fNode = new Node(aType, aLabel, aIcon);
            mNodes.add(fNode);
            return fNode;
        }

        public boolean isEmpty()
        {
            return mNodes.isEmpty();
        }

        void write(StringBuilder aOut, String aIndent)
        {
            aOut.append(aIndent).append("<nodes");
            attribute(aOut, "type", mType);
            aOut.append(">\n");
            for (Node fNode : mNodes)
            {
                fNode.write(aOut, aIndent + "  ");
            }
            aOut.append(aIndent).append("</nodes>\n");
        }

        @Override
        public String toString()
        {
            StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            write(fOut, "");
            return fOut.toString();
        }
    }

    public static class Node
    {
        private final String mType;
        private final String mLabel;
        private final String mIcon;
        private final List<String[]> mFields = new ArrayList<String[]>();
        private Nodes mChildren;

        Node(String aType, String aLabel, String aIcon)
        {
            mType = aType;
            mLabel = aLabel;
            mIcon = aIcon;
        }

        /** Adds a field whose key is also its label. */
        public Node field(String aKey, String aValue)
        {
            return field(aKey, aKey, aValue, null);
        }

        /** Adds a field; visibility "hidden" keeps it out of the tables. */
        public Node field(String aKey, String aLabel, String aValue, String aVisibility)
        {
            mFields.add(new String[] {aKey, aLabel, aValue == null ? "" : aValue, aVisibility});
            return this;
        }

        public Nodes children(String aType)
        {
            if (mChildren == null)
            {
                mChildren = new Nodes(aType);
            }
            return mChildren;
        }

        void write(StringBuilder aOut, String aIndent)
        {
            aOut.append(aIndent).append("<node");
            attribute(aOut, "type", mType);
            attribute(aOut, "label", mLabel);
            attribute(aOut, "icon", mIcon);
            aOut.append(">\n");
            aOut.append(aIndent).append("  <fields");
            attribute(aOut, "label", mLabel);
            attribute(aOut, "type", mType);
            aOut.append(">\n");
            for (String[] fField : mFields)
            {
                aOut.append(aIndent).append("    <field");
                attribute(aOut, "key", fField[0]);
                attribute(aOut, "label", fField[1]);
                attribute(aOut, "value", fField[2]);
                attribute(aOut, "visibility", fField[3]);
                aOut.append("/>\n");
            }
            aOut.append(aIndent).append("  </fields>\n");
            if (mChildren != null)
            {
                mChildren.write(aOut, aIndent + "  ");
            }
            aOut.append(aIndent).append("</node>\n");
        }
    }

    /** A key list (key manager key tables). */
    public static class KeyList
    {
        private final StringBuilder mOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<keylist>\n");

        /**
         * Adds a key: attributes keyid, keyclass, keyformat, keyrid, keyseqnum, keyversion, then
         * properties as {name, displayname, type, value, isprimarykey ("true" or null)}.
         */
        public KeyList key(String aKeyId, String aClass, String aFormat, String aRid, String aSeq, String aVersion,
                           List<String[]> aProperties)
        {
            mOut.append("  <key");
            attribute(mOut, "keyclass", aClass);
            attribute(mOut, "keyformat", aFormat);
            attribute(mOut, "keyid", aKeyId);
            attribute(mOut, "keyrid", aRid);
            attribute(mOut, "keyseqnum", aSeq);
            attribute(mOut, "keyversion", aVersion);
            mOut.append(">\n");
            for (String[] fProperty : aProperties)
            {
                mOut.append("    <property");
                attribute(mOut, "name", fProperty[0]);
                attribute(mOut, "displayname", fProperty[1]);
                attribute(mOut, "type", fProperty[2]);
                attribute(mOut, "value", fProperty[3]);
                attribute(mOut, "isprimarykey", fProperty.length > 4 ? fProperty[4] : null);
                mOut.append("/>\n");
            }
            mOut.append("  </key>\n");
            return this;
        }

        @Override
        public String toString()
        {
            return mOut.toString() + "</keylist>\n";
        }
    }

    /** One setup wizard step (an Ekmsetuptype document). */
    public static class Setup
    {
        private final String mId;
        private final String[] mPanel;
        private final List<String[]> mInfos = new ArrayList<String[]>();
        private final List<String[]> mInputs = new ArrayList<String[]>();
        private final List<List<String[]>> mInputValues = new ArrayList<List<String[]>>();
        private final List<String[]> mActions = new ArrayList<String[]>();

        public Setup(String aId, String aPanelTag, String aPanelDesc)
        {
            mId = aId;
            mPanel = new String[] {aPanelTag, aPanelDesc};
        }

        public Setup info(String aDesc, String aValue)
        {
            mInfos.add(new String[] {aDesc, aValue});
            return this;
        }

        /** An input; for a choice give value/description pairs in aChoices. */
        public Setup input(String aTag, String aDesc, String aType, String aValue, boolean aRequired, String... aChoices)
        {
            mInputs.add(new String[] {aTag, aDesc, aType, aValue, Boolean.toString(aRequired)});
            List<String[]> fValues = new ArrayList<String[]>();
            for (int i = 0; i + 1 < aChoices.length; i += 2)
            {
                fValues.add(new String[] {aChoices[i], aChoices[i + 1]});
            }
            mInputValues.add(fValues);
            return this;
        }

        public Setup action(String aCommand, String aDesc, String aDurationSeconds)
        {
            mActions.add(new String[] {aCommand, aDesc, aDurationSeconds});
            return this;
        }

        @Override
        public String toString()
        {
            StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ekmSetup");
            attribute(fOut, "id", mId);
            fOut.append(">\n  <ekmPanel");
            attribute(fOut, "tag", mPanel[0]);
            attribute(fOut, "desc", mPanel[1]);
            fOut.append("/>\n  <ekmInfoList>\n");
            for (String[] fInfo : mInfos)
            {
                fOut.append("    <ekmInfo");
                attribute(fOut, "desc", fInfo[0]);
                attribute(fOut, "value", fInfo[1]);
                fOut.append("/>\n");
            }
            fOut.append("  </ekmInfoList>\n  <ekmInputList>\n");
            for (String[] fInput : mInputs)
            {
                fOut.append("    <ekmInput");
                attribute(fOut, "tag", fInput[0]);
                attribute(fOut, "desc", fInput[1]);
                attribute(fOut, "type", fInput[2]);
                attribute(fOut, "value", fInput[3]);
                attribute(fOut, "required", fInput[4]);
                fOut.append("/>\n");
            }
            for (List<String[]> fValues : mInputValues)
            {
                fOut.append("    <ekmInputValueList>\n");
                for (String[] fValue : fValues)
                {
                    fOut.append("      <ekmInputValue");
                    attribute(fOut, "value", fValue[0]);
                    attribute(fOut, "desc", fValue[1]);
                    fOut.append("/>\n");
                }
                fOut.append("    </ekmInputValueList>\n");
            }
            fOut.append("  </ekmInputList>\n  <ekmActionList>\n");
            for (String[] fAction : mActions)
            {
                fOut.append("    <ekmAction");
                attribute(fOut, "value", fAction[0]);
                attribute(fOut, "desc", fAction[1]);
                attribute(fOut, "duration", fAction[2]);
                fOut.append("/>\n");
            }
            return fOut.append("  </ekmActionList>\n</ekmSetup>\n").toString();
        }
    }
}
