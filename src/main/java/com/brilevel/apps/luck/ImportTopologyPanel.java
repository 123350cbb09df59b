/*
 * Rebuilds the upgrade LKM's topology from files saved in the data directory.
 * panelWorkInBackground first maps saved trustee ids to their labels. It then re-adds each saved
 * LKM server with its type, trustee and key sharing group, sets the server's saved certificate,
 * and finally records the import step as done. Entries for the partner LKM are skipped in both
 * passes. saveCertificates is the writing side: it fetches each listed server's certificate from a
 * live LKM and stores it as a text file in the data directory.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.LkmServerAddCommand;
import com.brilevel.corex.models.commands.generated.LkmServerCertificateGetCommand;
import com.brilevel.corex.models.commands.generated.LkmServerCertificateSetCommand;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeyMapCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class ImportTopologyPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public ImportTopologyPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	/**
	 * Trustee labels are mapped before any server is added. If either pass throws,
	 * setPreferenceStep is never reached and the step stays unrecorded.
	 */
	public Object panelWorkInBackground() throws Exception
	{
		List trusteeInfoList = Upgrade40.readTrusteeTopologyInfo(Upgrade40.mUpgradeLKM.getExecutor(),
																Upgrade40.kDataDirectory);
		importTrusteeInfo(Upgrade40.mUpgradeLKM.getExecutor(), trusteeInfoList);

		importLKMServerAndCertificateList(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory);

		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kImportTopologyStep);
		return null;
	}

	public void importLKMServerAndCertificateList(GenericExecutor executor, String dataDir) throws Exception {
		// The server list comes from a saved file, not from the LKM: the list command's response
		// formatter parses the file into the same proxy type that a live call yields. The finally
		// block closes the stream even if parsing fails.
		FileInputStream serverListInputStream = ResourceManager.getFileInputStream(new File(dataDir, Upgrade40.kServerListFilename));
		EKMObjectListProxy serverList;
		try {
			serverList = (EKMObjectListProxy) ExecutorUtil.getCommandsFactory(executor).createLkmServerListCommand().getResponseFormatter().getResponse(serverListInputStream).getObject();
		} finally {
			serverListInputStream.close();
		}

		List list = serverList.getEKMObjectList().getEkmobject();
		for(int i = 0; i < list.size(); i++)
		{
			Ekmobjecttype ekmObject = (Ekmobjecttype) list.get(i);
			String serverName = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMServer));
			// The partner is matched by IP here, while importTrusteeInfo matches it by host name.
			if (DString.isEmpty(serverName) || serverName.equals(Upgrade40.mPartnerLKM.getIP())) {
				// Skip empty entries and the partner LKM.
				continue;
			}

			String type = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMType));
			String trustee = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMTrustee));
			String keySharingGroup = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(PackageKeys.kLKMKeySharingGroup));

			// A fresh add command is built for each server and carries the peer plus its saved
			// type, trustee and key sharing group. If getResponse throws, the remaining servers
			// are not added.
			LkmServerAddCommand addCommand = ExecutorUtil.getCommandsFactory(executor).createLkmServerAddCommand();
			addCommand.setPeerArgumentValue(serverName);
			addCommand.setTypeOptionValue(type);
			addCommand.setTrusteeOptionValue(trustee);
			addCommand.setKeySharingGroupOptionValue(keySharingGroup);
			ExecutorUtil.getResponse(executor, addCommand);

			// The certificate is read from the per-server file named by getCertificateFilename and
			// parsed by the certificate-get command's formatter. It is then set on the peer that
			// was just added.
			FileInputStream certificateInputStream = ResourceManager.getFileInputStream(new File(dataDir, Upgrade40.getCertificateFilename(serverName)));
			LkmServerCertificateGetCommand certificateGetCommand = ExecutorUtil.getCommandsFactory(executor).createLkmServerCertificateGetCommand();
			String certificate;
			try {
				certificate = (String) certificateGetCommand.getResponseFormatter().getResponse(certificateInputStream).getObject();
			} finally {
				certificateInputStream.close();
			}
			LkmServerCertificateSetCommand certificateSetCommand = ExecutorUtil.getCommandsFactory(executor).createLkmServerCertificateSetCommand();
			certificateSetCommand.setPeerArgumentValue(serverName);
			certificateSetCommand.setCertificateArgumentValue(certificate);
			ExecutorUtil.getResponse(executor, certificateSetCommand);
		}
	}

	/**
	 * Fetches each non-empty server's certificate through the given executor and writes it to the
	 * data directory as the prefix, then the server name, then .txt. Unlike the import, this
	 * method does not skip partner entries.
	 */
	public void saveCertificates(GenericExecutor executor, String dataDir, EKMObjectListProxy serverList) throws Exception
	{
		List list = serverList.getEKMObjectList().getEkmobject();
		for(int i = 0; i < list.size(); i++)
		{
			Ekmobjecttype ekmObject = (Ekmobjecttype) list.get(i);
			String serverName = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMServer));

			if(!DString.isEmpty(serverName)){
				LkmServerCertificateGetCommand certificateGetCommand = ExecutorUtil.getCommandsFactory(executor).createLkmServerCertificateGetCommand();
				certificateGetCommand.setPeerArgumentValue(serverName);
				InputStream certificateInputStream = ExecutorUtil.communicateCommand(executor, certificateGetCommand);

				File certificateFile = new File(dataDir, Upgrade40.kCertificateFilenamePrefix  + serverName + ".txt");
				ResourceManager.writeStreamToFile(certificateInputStream, certificateFile);
			}
		}
	}

	public void importTrusteeInfo(GenericExecutor executor, List<Pair<String, String>> trusteeInfoList) throws Exception
	{
		// One command object is reused for every pair: the label and id are overwritten before
		// each send, so each pair gets its own request.
		TrusteeLinkkeyMapCommand command = ExecutorUtil.getCommandsFactory(executor).createTrusteeLinkkeyMapCommand();

		Iterator iter = trusteeInfoList.iterator();
		while(iter.hasNext())
		{
			Pair trusteeInfo = (Pair) iter.next();
			// Each pair holds the trustee id first and its label second. For example, a pair whose
			// label equals the partner's host name is skipped, and so is a pair with an empty
			// label.
			String label = (String) trusteeInfo.getSecond();

			if (DString.isEmpty(label) ||
				Upgrade40.mPartnerLKM.getHostName().equals(label))
			{
				continue;
			}

			command.setLabelArgumentValue(label);
			command.setIdArgumentValue((String) trusteeInfo.getFirst());
			ExecutorUtil.getResponse(executor, command);
		}
	}

	public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
	{
		return PanelWorkHandler.PostWorkActionType.NEXT;
	}

	public void doPostWorkCustomizedAction()
	{
	}

	public String getWorkProgressMessage()
	{
		return "Importing topology";
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Import Topology");
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}

	public String getInstructionTitle()
	{
		return "Get the saved Topology and Import to LKM";
	}
}
