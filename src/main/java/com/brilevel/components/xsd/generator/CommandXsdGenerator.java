/*
 * Turns command-description XML files into XSD schema files: each input is unmarshalled through
 * JAXB into an XSDFileCreator, and its result sets are written out as schema types. The flow runs
 * from main through generateCommandsXsd, which calls fileUnmarshal and unmarshal, then writes a
 * header, include lines (base.xsd first), one block per result set and a footer. Each block
 * declares a list type and a row type whose group references are either listed in the input or
 * derived from the result set's name. When derived names repeat, a collision policy decides how
 * they are written. The one unmarshaller built in the constructor is shared by every call.
 */
package com.brilevel.components.xsd.generator;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

public class CommandXsdGenerator
{
	/**
	 * Stays null if the constructor's JAXB setup fails; unmarshal then throws, and
	 * generateCommandsXsd catches and prints that exception.
	 */
	private Unmarshaller mUnmarshaller;

	/**
	 * Both base paths are relative, so input and output resolve against the process working
	 * directory.
	 */
	private static String kXmlReadFileBase = "src/main/java/com/brilevel/components/xsd/generator/";
	private static String kXsdWriteFileBase = "src/main/java/com/brilevel/components/xsd/";
	private static String kAnyGroupName = "anyGroup";

	/**
	 * Compared with ResultSet.getGroupCollisionPolicy(); the value -1 from there is treated as
	 * "not given" and falls back to ANY_POLICY.
	 */
	private static final int ANY_POLICY = 0;
	private static final int MAX_OCCURENCE_POLICY = 1;

	private static final ObjectFactory kObjectFactory = new ObjectFactory();

	/**
	 * Setup errors are printed, not rethrown, so a generator can be constructed even when it
	 * cannot unmarshal.
	 */
	public CommandXsdGenerator()
	{
		try
		{
			String context = "com.brilevel.components.xsd.generator";
			JAXBContext jc = JAXBContext.newInstance(context,
                getClass().getClassLoader());
			mUnmarshaller = jc.createUnmarshaller();
		}
		catch (Exception e)
		{
			StandardException.print(e);
		}

	}

	private static void writeIncludeFileCode(BufferedWriter bufferedWriter, String filename) throws Exception
	{
		bufferedWriter.write("    <xsd:include schemaLocation=\"" + filename + "\" />\n");
	}

	private static void writeXSDHeaderCode(BufferedWriter bufferedWriter) throws Exception
	{
		bufferedWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		bufferedWriter.write("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n");
		bufferedWriter.write("            xmlns:jxb=\"http://java.sun.com/xml/ns/jaxb\"\n");
		bufferedWriter.write("            jxb:version=\"2.0\">\n");
	}

	private static void writeXSDFooterCode(BufferedWriter bufferedWriter) throws Exception
	{
		bufferedWriter.write("</xsd:schema>\n");
	}

	private static void writeNewLine(BufferedWriter bufferedWriter) throws Exception
	{
		bufferedWriter.write("\n");
	}

	/**
	 * Needs a non-empty string; an empty one makes strArr[0] throw ArrayIndexOutOfBoundsException,
	 * which a doubled "_" in a result set name would produce through split.
	 */
	private static String toFirstCharUpperCaseString(String str)
	{
		char[] strArr = str.toCharArray();
		strArr[0] = Character.toUpperCase(strArr[0]);

		return new String(strArr);
	}

	private static String toFirstCharLowerCaseString(String str)
	{
		char[] strArr = str.toCharArray();
		strArr[0] = Character.toLowerCase(strArr[0]);

		return new String(strArr);
	}

	private static String createResultSetComplexTypeName(String resultSetName)
	{
		return createResultSetRowComplexTypeName(resultSetName) + "List";
	}

	/**
	 * Example: "resultSet_cdb_vrid_priority_cdb_db_cluster_member" loses "resultSet_", then every
	 * "cdb_", giving "vrid_priority_db_cluster_member", whose parts become
	 * "XSDVridPriorityDbClusterMember".
	 */
	private static String createResultSetRowComplexTypeName(String resultSetName)
	{
		String cleanedResultSetName = resultSetName.replaceFirst("resultSet_", "");
		cleanedResultSetName = cleanedResultSetName.replaceAll("cdb_", "");

		String[] nameParts = cleanedResultSetName.split("_");

		String complexTypeName = "XSD";
		for(int i=0; i<nameParts.length; i++)
		{
			complexTypeName += toFirstCharUpperCaseString(nameParts[i]);
		}
		return complexTypeName;
	}

	/**
	 * Example: "resultSet_cdb_vrid_priority_cdb_db_cluster_member" becomes
	 * "vrid_priority_cdb_db_cluster_member", splits on "_cdb_" into two parts, and yields
	 * "vridPriorityGroup" and "dbClusterMemberGroup", in order and with duplicates kept.
	 */
	private static List<String> createGroupNames(String resultSetName)
	{
		String cleanedResultSetName = resultSetName;
		cleanedResultSetName = cleanedResultSetName.replaceFirst("resultSet_cdb_", "");

		String[] nameParts = cleanedResultSetName.split("_cdb_");

		List<String> groupNames = new ArrayList<String>(nameParts.length);

		for(int i=0; i<nameParts.length; i++)
		{
			String[] words = nameParts[i].split("_");

			String groupName = "";
			for(int j=0; j<words.length; j++)
			{
				groupName += toFirstCharUpperCaseString(words[j]);
			}

			groupName += "Group";
			groupName = toFirstCharLowerCaseString(groupName);

			groupNames.add(groupName);
		}
		return groupNames;
	}

	private static void generateCodeFromResultSet(BufferedWriter bufferedWriter, ResultSet resultSet) throws Exception
	{
		String resultSetName = resultSet.getName();
		String commands = resultSet.getCommands();
		String description = resultSet.getDescription();

		if(commands != null)
		{
			bufferedWriter.write("    <!-- Command(s): " + commands + " -->\n");
		}

		if(description != null)
		{
			bufferedWriter.write("    <!-- Description: " + description + " -->\n");
		}

		String complexTypeName = createResultSetComplexTypeName(resultSetName);
		String rowTypeName = createResultSetRowComplexTypeName(resultSetName);
		bufferedWriter.write("    <xsd:element name=\"" + resultSetName + "\" type=\"" + complexTypeName + "\" />\n");

		bufferedWriter.write("    <xsd:complexType name=\"" + complexTypeName + "\">\n");
		bufferedWriter.write("        <xsd:sequence>\n");
		bufferedWriter.write("            <xsd:element name=\"" + "row" + "\" type=\"" + rowTypeName + "\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>\n");
		bufferedWriter.write("            <xsd:group ref=\"commonResultSetElements\"/>\n");
		bufferedWriter.write("        </xsd:sequence>\n");
		bufferedWriter.write("    </xsd:complexType>\n");

		bufferedWriter.write("    <xsd:complexType name=\"" + rowTypeName + "\">\n");
		bufferedWriter.write("        <xsd:sequence>\n");

		List<Group> groupsList = resultSet.getGroup();
		// Group references given in the input are used unchanged; only an absent or empty list
		// triggers derivation from the name.
		if(groupsList == null || groupsList.size() == 0)
		{
			groupsList = new ArrayList<Group>();

			// Get groups from the resultSet context

			List<String> groupNames = createGroupNames(resultSetName);

			// Check if resultSet is using repeating groups
			HashSet<String> hashSet = new HashSet<String>(groupNames);
			// A set smaller than the list means at least one group name appears more than once.
			if(hashSet.size() != groupNames.size())
			{
				// resultSet is using repeating groups

				// Get policy from autogen xml
				int groupCollisionPolicy = resultSet.getGroupCollisionPolicy();
				if(groupCollisionPolicy == -1)
				{
					System.out.println("WARNING: collision policy is not provided for " + resultSetName + ".  Trying ANY_POLICY.");
					groupCollisionPolicy = ANY_POLICY;
				}

				switch(groupCollisionPolicy)
				{
				// First occurrences are written with maxOccurs 1, and each consecutive run of
				// repeats becomes one anyGroup. Example: [a,b,a,b] gives a, b, anyGroup;
				// [a,b,a,c,b] throws, because c resets the run and the later b would start a
				// second one.
				case ANY_POLICY:
					boolean innerAnyGroupChanged = false;
					boolean repeatingGroupFound = false;
					for(int i=0; i<groupNames.size(); i++)
					{
						String groupName = groupNames.get(i);

						// indexOf returns the earliest position, so equality with i marks the
						// first occurrence of the name.
						if(groupNames.indexOf(groupName) == i)
						{
							// Dump non repeating group
							innerAnyGroupChanged = false;

							Group newGroup = kObjectFactory.createGroup();
							newGroup.setMaxOccurs(1);
							newGroup.setValue(groupName);
							groupsList.add(newGroup);
						}
						else
						{
							// Repeating group
							if(innerAnyGroupChanged == false && repeatingGroupFound)
							{
								// Policy is only valid if only one run of
								// repeating groups happens
								throw new Exception("ERROR: Repeating group problems with ANY_POLICY for " + resultSetName);
							}

							// A run of repeating groups is replaced by a single any group
							if(innerAnyGroupChanged == false)
							{
								Group newGroup = kObjectFactory.createGroup();
								newGroup.setValue(kAnyGroupName);
								groupsList.add(newGroup);
							}
							innerAnyGroupChanged = true;
							repeatingGroupFound = true;
						}
					}

					break;

				// Emits each distinct name once, in order of first appearance, with maxOccurs set
				// to its count. Example: [a,b,a] gives a with 2 and b with 1. removeAll drops
				// every copy, so the loop ends; it also empties groupNames.
				case MAX_OCCURENCE_POLICY:
					while(groupNames.size() > 0)
					{
						String currentGroupName = groupNames.get(0);

						HashSet<String> matchingNames = new HashSet<String>();
						matchingNames.add(currentGroupName);

						List<String> intersectList = new ArrayList<String>(groupNames);
						intersectList.retainAll(matchingNames);

						Group newGroup = kObjectFactory.createGroup();
						newGroup.setMaxOccurs(intersectList.size());
						newGroup.setValue(currentGroupName);

						groupsList.add(newGroup);

						groupNames.removeAll(matchingNames);
					}
					break;

				default:
					throw new Exception("ERROR: Unsupported collision policy found for " + resultSetName);
				}
			}
			else
			{
				// resultSet is NOT using repeating groups

				for (String name : groupNames)
				{
					Group newGroup = kObjectFactory.createGroup();
					newGroup.setValue(name);
					newGroup.setMaxOccurs(1);
					groupsList.add(newGroup);
				}
			}
		}

		// anyGroup is written with no occurrence attributes; other groups use getMaxOccurs, which
		// returns 1 when the input gave no maxOccurs attribute.
		for (Group group : groupsList)
		{
			String groupName = group.getValue();

			if(groupName.equals(kAnyGroupName))
			{
				bufferedWriter.write("            <xsd:group ref=\""+ kAnyGroupName + "\"/>\n");
			}
			else
			{
				int maxOccurrence = group.getMaxOccurs();
				bufferedWriter.write("            <xsd:group ref=\""+groupName+"\" minOccurs=\"1\" maxOccurs=\"" + maxOccurrence + "\"/>\n");
			}
		}

		bufferedWriter.write("        </xsd:sequence>\n");
		bufferedWriter.write("    </xsd:complexType>\n");

		writeNewLine(bufferedWriter);
	}

	// -------------------------------------------------------------------------
	// generateCommandsXsd
	// -------------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public void generateCommandsXsd(String inputFile)
	{
		try
		{
			// The input's root element must be xsd_file_creator; any other root makes the cast
			// fail inside this try.
			JAXBElement<XSDFileCreator> root = (JAXBElement<XSDFileCreator>) fileUnmarshal(inputFile);
			XSDFileCreator resultSetFileCreator = root.getValue();

			String outputFile = resultSetFileCreator.getFilename();
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(kXsdWriteFileBase + outputFile));
			// Closing in finally keeps the writer released even when a result set throws partway
			// through the file.
			try
			{


			writeXSDHeaderCode(bufferedWriter);
			writeNewLine(bufferedWriter);

			List<String> includeFileNames = resultSetFileCreator.getInclude();
			// base.xsd is always included before the input's own includes, and
			// commonResultSetElements referenced in each list type is expected to come from one of
			// them.
			writeIncludeFileCode(bufferedWriter, "base.xsd");
			for (String fileName : includeFileNames)
			{
				writeIncludeFileCode(bufferedWriter, fileName);
			}

			writeNewLine(bufferedWriter);

			List<ResultSet> autogenList = resultSetFileCreator.getResultset();
			for (ResultSet resultSet : autogenList)
			{
				generateCodeFromResultSet(bufferedWriter, resultSet);
			}

			writeXSDFooterCode(bufferedWriter);
			}
			finally
			{
				bufferedWriter.close();
			}
		}
		catch (Exception e)
		{
			// Every failure is printed and swallowed, so main goes on to the next input file.
			e.printStackTrace();
		}
	}

	public Object fileUnmarshal(String fileName) throws Exception
	{
		Object jaxbObject = null;

		InputStream inputStream = null;

		// The stream is opened outside the try; if opening throws, nothing needs closing and the
		// exception propagates to the caller.
		inputStream = ResourceManager.getFileInputStream(fileName);

		try
		{
			jaxbObject = unmarshal(inputStream);
		}
		finally
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
		}

		return jaxbObject;
	}

	/**
	 * Synchronized because the shared JAXB Unmarshaller is not thread-safe.
	 */
	public synchronized Object unmarshal(InputStream bais) throws Exception
	{
		Object jaxbObject = null;
		jaxbObject = mUnmarshaller.unmarshal(bais);
		return jaxbObject;
	}

	// -------------------------------------------------------------------------
	// main
	// -------------------------------------------------------------------------

	public static void main(String[] args)
	{
		// The four inputs are processed in order, each into the output file named inside it; a
		// failure affects only that input.
		CommandXsdGenerator generator = new CommandXsdGenerator();

		generator.generateCommandsXsd(kXmlReadFileBase + "common-commands.xml");
		generator.generateCommandsXsd(kXmlReadFileBase + "san-commands.xml");
		generator.generateCommandsXsd(kXmlReadFileBase + "nas-commands.xml");
		generator.generateCommandsXsd(kXmlReadFileBase + "iscsi-commands.xml");
	}
}
