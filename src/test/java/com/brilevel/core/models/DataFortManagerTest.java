package com.brilevel.core.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.prefs.Preferences;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brilevel.components.boxmanager.CustomType;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.impl.DefaultCommunicator;

/**
 * The appliance registry as the console uses it: appliances are built by DataFortFactory with a
 * known box type (no network), as buildFromPreferences does.
 */
public class DataFortManagerTest
{
  private DataFortManager mManager;
  private DataFort mNas;
  private DataFort mSan;
  private DataFort mLkm;
  private Preferences mPreferences;

  /** Records the calls of one listener. */
  static class Recorder implements DataFortManagerListener
  {
    int mSelectionChanges = 0;
    List<String> mEvents = new ArrayList<String>();

    public void selectionChanged()
    {
      mSelectionChanges++;
    }

    public void loginEvent(DataFort dataFort, String event)
    {
      mEvents.add(dataFort.getHostName() + " " + event);
    }
  }

  private static DataFort appliance(String host, String ip, int boxType)
  {
    return DataFortFactory.getDataFort(host, ip, boxType, SimpleAttribute.getKey(DataFort.kStateUnknown), false);
  }

  /** Group membership as the appliance keeps it in its "ekm.tags" property. */
  private static void setGroups(DataFort dataFort, String... paths) throws Exception
  {
    EKMObjectListProxy tags = new EKMObjectListProxy("1.0");
    for (String path : paths)
    {
      tags.addProperty("ekm.tags", path);
    }
    dataFort.setCustomGroups(tags.toString());
  }

  @BeforeClass
  public static void startProgram()
  {
    // as the console does at start, before any DataFort is built
    DFCommand.initialize();
  }

  @Before
  public void setUp() throws Exception
  {
    mPreferences = Preferences.userRoot().node("brilevel.test.DataFortManagerTest");
    DataFortManager.initialize(this);
    mManager = DataFortManager.getInstance();
    mNas = appliance("nas1", "127.0.0.2", DataFortFactory.kBoxTypeNas);
    mSan = appliance("san1", "127.0.0.3", DataFortFactory.kBoxTypeSan);
    mLkm = appliance("lkm1", "127.0.0.5", DataFortFactory.kBoxTypeLkm);
    mManager.addDataFort(mNas);
    mManager.addDataFort(mSan);
    mManager.addDataFort(mLkm);
    mManager.addDataFort(appliance("nas1", "127.0.0.2", DataFortFactory.kBoxTypeNas));
  }

  @After
  public void tearDown() throws Exception
  {
    mPreferences.removeNode();
    mPreferences.flush();
  }

  @Test
  public void findsAppliancesByHostIpExecutorAndType()
  {
    assertEquals(3, mManager.getDataForts().size());
    assertSame(mSan, mManager.find("127.0.0.3"));
    assertSame(mSan, mManager.find(null, "SAN1", false));
    assertNull(mManager.find("127.0.0.3", "nas1"));
    // a cluster member reported under another name is still found by its IP
    assertSame(mLkm, mManager.find("127.0.0.5", "lkm1.example", false));
    GenericExecutor executor = new GenericExecutor();
    executor.getSession().setHostName("lkm1");
    assertSame(mLkm, mManager.getDataFort(executor));
    assertEquals(Arrays.asList(mLkm, mNas),
        mManager.getDataForts(Arrays.asList("lkm1", "unknown", "127.0.0.2")));
    assertEquals(Arrays.asList(mNas), mManager.findAll(DataFortFactory.kBoxTypeNas));
    assertEquals(3, mManager.findAll(DataFortFactory.kBoxTypeAll).size());
    assertEquals(Arrays.asList(mLkm.getExecutor()), mManager.getExecutors(mManager.getExecutors(), DataFortFactory.kBoxTypeLkm));
    assertEquals(0, mManager.getBoxType(mManager.getDataForts()));
    assertEquals(DataFortFactory.kBoxTypeSan, mManager.getBoxType(Arrays.asList(mSan.getExecutor())));
    assertEquals("san1", mManager.getHostNameX("127.0.0.3"));
    assertNull(mManager.getHostNameX("127.0.0.9"));
    // the tree node of an appliance finds it again for its state icon
    NodeProxy node = mManager.getDataFortNodeProxy(mNas);
    assertEquals("nas1 [127.0.0.2]", node.getDetailedString());
    assertEquals("unknown", node.getIconName());
  }

  @Test
  public void findsCustomGroupMembers() throws Exception
  {
    setGroups(mNas, "site:=:");
    setGroups(mSan, "site:=:rack:=:");
    setGroups(mLkm, "autologin:=:");
    assertEquals(Arrays.asList(mNas), mManager.findAll(new CustomType("site:=:"), false));
    assertEquals(Arrays.asList(mNas, mSan), mManager.findAll(new CustomType("site:=:"), true));
    // the console's start-up login picks the "autologin" group this way
    assertEquals(Arrays.asList(mLkm), mManager.findAll(new CustomType("autologin"), true));
  }

  @Test
  public void selectionNotifiesListenersButTheSource()
  {
    Recorder tree = new Recorder();
    Recorder console = new Recorder();
    mManager.addDataFortManagerListener(tree);
    mManager.addDataFortManagerListener(console);

    mManager.setSelectedDataForts(tree, Arrays.asList(mNas, mSan));
    assertEquals(0, tree.mSelectionChanges);
    assertEquals(1, console.mSelectionChanges);
    assertEquals(Arrays.asList(mNas.getExecutor(), mSan.getExecutor()), mManager.getSelectedExecutors(false));
    assertNull(mManager.getSelectedDataFort());
    // several appliances at once need the SecureView license, which neither holds
    assertTrue(mManager.getSelectedExecutors(true).isEmpty());

    mManager.clearSelected(tree);
    mManager.addSelectedDataFort(tree, mSan);
    assertSame(mSan, mManager.getSelectedDataFort());
    assertEquals(Arrays.asList(mSan.getExecutor()), mManager.getSelectedExecutors(true));
    assertEquals(3, console.mSelectionChanges);
    assertEquals(0, tree.mSelectionChanges);

    mManager.removeSelected(console);
    assertNull(mManager.find("127.0.0.3"));
    assertEquals(2, mManager.getDataForts().size());
    assertTrue(mManager.getSelectedDataForts().isEmpty());
    assertEquals(1, tree.mSelectionChanges);
    assertEquals(3, console.mSelectionChanges);
  }

  @Test
  public void logoutMarksAppliancesAndFiresLoginEvents()
  {
    Recorder console = new Recorder();
    mManager.addDataFortManagerListener(console);
    mManager.logout(Arrays.asList(mNas), null);
    assertEquals(SimpleAttribute.getKey(DataFort.kStateNoLogin), mNas.getState());
    assertFalse(mNas.getSession().isValid());
    assertEquals(Arrays.asList("nas1 kLoginStateChange", "nas1 kLoginEnd"), console.mEvents);
  }

  @Test
  public void preferencesKeepAppliancesAndGroupsAcrossStarts() throws Exception
  {
    setGroups(mLkm, "autologin:=:");
    mManager.setPreferences(mPreferences);

    DataFortManager.initialize(this);
    DataFortManager restarted = DataFortManager.getInstance();
    restarted.buildFromPreferences(mPreferences, 0, false);
    List<DataFort> dataForts = restarted.getDataForts();
    assertEquals(Arrays.asList(mNas, mSan, mLkm), dataForts);
    assertTrue(dataForts.get(2) instanceof DataFort_LKM);
    assertEquals(DataFortFactory.kBoxTypeSan, dataForts.get(1).getBoxType());
    assertEquals(SimpleAttribute.getKey(DataFort.kStateUnknown), dataForts.get(0).getState());
    assertEquals(Arrays.asList(dataForts.get(2)), restarted.findAll(new CustomType("autologin"), true));

    // a removed appliance is not restored at the next start
    restarted.setSelectedDataForts(null, Arrays.asList(dataForts.get(0)));
    restarted.removeSelected(null);
    restarted.setPreferences(mPreferences);
    DataFortManager.initialize(this);
    DataFortManager.getInstance().buildFromPreferences(mPreferences, 0, false);
    assertEquals(Arrays.asList(mSan, mLkm), DataFortManager.getInstance().getDataForts());
    DataFortManager.initialize(this);
    DataFortManager.getInstance().buildFromPreferences(mPreferences, DataFortFactory.kBoxTypeLkm, false);
    assertEquals(Arrays.asList(mLkm), DataFortManager.getInstance().getDataForts());
  }

  /** A host that the appliance's certificate does not name is put to the user, who may refuse it. */
  @Test
  public void communicatorAsksBeforeTrustingAnotherHost() throws Exception
  {
    new DefaultCommunicator();
    FutureTask<Boolean> verified = new FutureTask<Boolean>(
        () -> HttpsURLConnection.getDefaultHostnameVerifier().verify("nas1.example", null));
    new Thread(verified).start();
    CardRig.waitFor("the question", () -> verified.isDone() || CardRig.answer("Trust host: nas1.example?", "No"));
    assertFalse(verified.get());
  }
}
