package com.brilevel.components.xsd.generator;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.brilevel.components.xsd.generator
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	private final static QName _XsdFileCreator_QNAME = new QName("", "xsd_file_creator");
	private final static QName _StringDb_QNAME = new QName("", "string-db");
	private final static QName _CommandTree_QNAME = new QName("", "command-tree");
	private final static QName _ArgArgInst_QNAME = new QName("", "arg-inst");
	private final static QName _OptOptInst_QNAME = new QName("", "opt-inst");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.brilevel.components.xsd.generator
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link XSDFileCreator }
	 * 
	 */
	public XSDFileCreator createXSDFileCreator()
	{
		return new XSDFileCreator();
	}

	/**
	 * Create an instance of {@link Action }
	 * 
	 */
	public Action createAction()
	{
		return new Action();
	}

	/**
	 * Create an instance of {@link Cmd }
	 * 
	 */
	public Cmd createCmd()
	{
		return new Cmd();
	}

	/**
	 * Create an instance of {@link Opt }
	 * 
	 */
	public Opt createOpt()
	{
		return new Opt();
	}

	/**
	 * Create an instance of {@link StringDB }
	 * 
	 */
	public StringDB createStringDB()
	{
		return new StringDB();
	}

	/**
	 * Create an instance of {@link ArgInst }
	 * 
	 */
	public ArgInst createArgInst()
	{
		return new ArgInst();
	}

	/**
	 * Create an instance of {@link Opts }
	 * 
	 */
	public Opts createOpts()
	{
		return new Opts();
	}

	/**
	 * Create an instance of {@link CommandTree }
	 * 
	 */
	public CommandTree createCommandTree()
	{
		return new CommandTree();
	}

	/**
	 * Create an instance of {@link Arg }
	 * 
	 */
	public Arg createArg()
	{
		return new Arg();
	}

	/**
	 * Create an instance of {@link ResultSet }
	 * 
	 */
	public ResultSet createResultSet()
	{
		return new ResultSet();
	}

	/**
	 * Create an instance of {@link Args }
	 * 
	 */
	public Args createArgs()
	{
		return new Args();
	}

	/**
	 * Create an instance of {@link Group }
	 * 
	 */
	public Group createGroup()
	{
		// maxOccurs starts null, so a new Group reports 1 until setMaxOccurs is called.
		return new Group();
	}

	/**
	 * Create an instance of {@link OptInst }
	 * 
	 */
	public OptInst createOptInst()
	{
		return new OptInst();
	}

	/**
	 * Create an instance of {@link Str }
	 * 
	 */
	public Str createStr()
	{
		return new Str();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link XSDFileCreator }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "xsd_file_creator")
	public JAXBElement<XSDFileCreator> createXsdFileCreator(XSDFileCreator value)
	{
		// Declares xsd_file_creator as a global element bound to XSDFileCreator. Without this
		// declaration the unmarshaller would not accept it as a document root.
		return new JAXBElement<XSDFileCreator>(_XsdFileCreator_QNAME,
                XSDFileCreator.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StringDB }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "string-db")
	public JAXBElement<StringDB> createStringDb(StringDB value)
	{
		// string-db and command-tree are likewise global elements and can appear as document
		// roots.
		return new JAXBElement<StringDB>(_StringDb_QNAME, StringDB.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CommandTree }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "command-tree")
	public JAXBElement<CommandTree> createCommandTree(CommandTree value)
	{
		return new JAXBElement<CommandTree>(_CommandTree_QNAME, CommandTree.class,
                null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ArgInst }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "arg-inst", scope = Arg.class)
	public JAXBElement<ArgInst> createArgArgInst(ArgInst value)
	{
		// scope = Arg.class means arg-inst is recognized as this element only inside Arg.
		return new JAXBElement<ArgInst>(_ArgArgInst_QNAME, ArgInst.class, Arg.class,
                value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link OptInst }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "opt-inst", scope = Opt.class)
	public JAXBElement<OptInst> createOptOptInst(OptInst value)
	{
		// scope = Opt.class means opt-inst is recognized as this element only inside Opt.
		return new JAXBElement<OptInst>(_OptOptInst_QNAME, OptInst.class, Opt.class,
                value);
	}

}
