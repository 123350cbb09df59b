package com.brilevel.components.xsd.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brilevel.components.xsd.generated.ObjectFactory;
import com.brilevel.components.xsd.generated.XSDCollection;
import com.brilevel.components.xsd.generated.XSDCollectionList;
import com.brilevel.components.xsd.generated.XSDProductFlags;

/**
 * The three code generators, each run from its main in a copy of this project's source layout
 * holding the input files shipped beside them: what they write validates or compiles.
 */
public class GeneratorsTest
{
  private static final String kXsd = "src/main/java/com/brilevel/components/xsd/";
  private static final String kCommands = "src/main/java/com/brilevel/corex/models/commands/generated/";

  private Path mTree;

  @Before
  public void copyTheInputs() throws Exception
  {
    mTree = Files.createTempDirectory("generators");
    for (String input : new String[] { kXsd + "base.xsd", kXsd + "generator", kXsd + "generator/cmds" })
    {
      Path source = Paths.get(input);
      try (Stream<Path> files = Files.isDirectory(source) ? Files.list(source) : Stream.of(source))
      {
        for (Path file : files.filter(p -> p.toString().endsWith(".xml") || p.toString().endsWith(".xsd")).collect(Collectors.toList()))
        {
          Path copy = mTree.resolve(file.toString());
          Files.createDirectories(copy.getParent());
          Files.copy(file, copy);
        }
      }
    }
    Files.createDirectories(mTree.resolve(kXsd + "adapters/common"));
    Files.createDirectories(mTree.resolve(kCommands));
  }

  @After
  public void removeTheCopy() throws Exception
  {
    try (Stream<Path> files = Files.walk(mTree))
    {
      for (Path file : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
      {
        Files.delete(file);
      }
    }
  }

  /** This JVM's class path with absolute entries, for a program started in another folder. */
  private static String classPath()
  {
    return Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
        .map(entry -> new File(entry).getAbsolutePath()).collect(Collectors.joining(File.pathSeparator));
  }

  /** Runs the generator's main with the copy as working directory, as a developer runs it from the root. */
  private void run(Class<?> generator) throws Exception
  {
    Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
        classPath(), generator.getName()).directory(mTree.toFile()).redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(output, 0, process.waitFor());
    assertFalse(output, output.contains("Exception"));
  }

  private List<File> written(String folder, String suffix) throws IOException
  {
    try (Stream<Path> files = Files.list(mTree.resolve(folder)))
    {
      return files.filter(p -> p.toString().endsWith(suffix)).map(Path::toFile).sorted().collect(Collectors.toList());
    }
  }

  private void compile(List<File> sources) throws Exception
  {
    List<String> arguments = new ArrayList<String>(Arrays.asList("-nowarn", "-proc:none", "-d",
        Files.createDirectories(mTree.resolve("classes")).toString(), "-cp", classPath()));
    for (File source : sources)
    {
      arguments.add(source.getPath());
    }
    ByteArrayOutputStream messages = new ByteArrayOutputStream();
    int result = ToolProvider.getSystemJavaCompiler().run(null, messages, messages, arguments.toArray(new String[0]));
    assertEquals(messages.toString(), 0, result);
  }

  private String read(String file) throws IOException
  {
    return new String(Files.readAllBytes(mTree.resolve(file)), StandardCharsets.UTF_8);
  }

  @Test
  public void commandXsdGeneratorWritesSchemasTheRepliesValidateAgainst() throws Exception
  {
    run(CommandXsdGenerator.class);
    List<File> schemas = written(kXsd, "-commands.xsd");
    assertEquals(4, schemas.size());
    SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    for (File schema : schemas)
    {
      factory.newSchema(schema);
    }
    // the iSCSI result set names its group instead of deriving it from the name
    assertTrue(read(kXsd + "iscsi-commands.xsd").contains("<xsd:group ref=\"iscsiInitiatorGroup\" minOccurs=\"1\" maxOccurs=\"1\"/>"));

    // a host group list reply as the console's classes read it
    XSDCollection row = new XSDCollection();
    row.setCdbCollectionRid("0x0000000000000032");
    row.setCdbCollectionName("Default");
    row.setCdbCollectionType((short) 1);
    XSDCollectionList list = new XSDCollectionList();
    list.getRow().add(row);
    list.setNumRows("1");
    list.setProductFlags(new XSDProductFlags());
    StringWriter reply = new StringWriter();
    JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createResultSetCdbCollection(list), reply);
    Schema common = factory.newSchema(mTree.resolve(kXsd + "common-commands.xsd").toFile());
    common.newValidator().validate(new StreamSource(new StringReader(reply.toString())));
  }

  @Test
  public void commandsGeneratorWritesCommandsThatCompile() throws Exception
  {
    run(com.brilevel.components.xsd.generator.cmds.CommandsGenerator.class);
    List<File> commands = written(kCommands, "Command.java");
    assertEquals(16, commands.size());
    compile(commands);

    String list = read(kCommands + "HostGroupListCommand.java");
    assertTrue(list, list.contains("kName = \"host group list\""));
    assertTrue(list, list.contains("new XSDCommandObjectAdapterFormatter(kName), ApplianceCommand.TEXT_XML"));
    assertTrue(list, list.contains("\"Query offset: negative=>step backward\""));
    String remove = read(kCommands + "FccryptainerRemoveCommand.java");
    assertTrue(remove, remove.contains("GUIResponseFormatter.getInstance(), ApplianceCommand.TEXT_GUI"));
    assertTrue(remove, remove.contains("(ValueValidator)ValueValidatorFactory.k64BitHex, (String)\"cryptainer-id\""));
    assertTrue(remove, remove.contains("public void setForceOptionEnabled(boolean isEnabled)"));
  }

  @Test
  public void adapterGeneratorWritesAdaptersThatCompile() throws Exception
  {
    run(com.brilevel.components.xsd.adapters.AdapterGenerator.class);
    List<File> adapters = written(kXsd + "adapters/common", ".java");
    assertEquals(Arrays.asList("TrusteePeerAdapter.java", "TrusteePeerListAdapter.java"),
        adapters.stream().map(File::getName).collect(Collectors.toList()));
    compile(adapters);
  }
}
