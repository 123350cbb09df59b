/*
 * Runs a multi-step wizard inside a Swing panel: an ordered list of DivisionPanel steps is shown
 * one at a time under a navigation strip and an instruction area, with a progress/status line and
 * action buttons at the bottom. What each step can do is found by instanceof checks against
 * handler interfaces, and this class falls back to its own implementation of each interface when
 * the step lacks one. Showing a step goes through updateCurrentPanel, then the prepare, finish and
 * visit stages, each of which may run background and foreground work through DefaultSwingWorker
 * before validation enables the buttons. The Next action can run a step's work before it advances
 * or closes. Window showing and disposal are timed on a shared timer whose monitor also guards the
 * disposed flag and show timestamp, and pre-dispose and post-dispose hooks run after that.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.handlers.PanelActionComponentHandler;
import com.brilevel.coreuix.handlers.PanelBackActionHandler;
import com.brilevel.coreuix.handlers.PanelCancelActionHandler;
import com.brilevel.coreuix.handlers.PanelCloseActionHandler;
import com.brilevel.coreuix.handlers.PanelCompletionHandler;
import com.brilevel.coreuix.handlers.PanelFinishHandler;
import com.brilevel.coreuix.handlers.PanelInitialFocusHandler;
import com.brilevel.coreuix.handlers.PanelInstructionComponentHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelNextActionHandler;
import com.brilevel.coreuix.handlers.PanelOpenProgressHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelSetupHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelUpdateHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelVisitHandler;
import com.brilevel.coreuix.handlers.PanelWindowHandler;
import com.brilevel.coreuix.handlers.PanelWindowPostDisposeHandler;
import com.brilevel.coreuix.handlers.PanelWindowPreDisposeHandler;
import com.brilevel.coreuix.handlers.PanelWindowSizeHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.coreuix.handlers.PanelWorkProgressHandler;
import com.brilevel.corex.DefaultSwingWorker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

/**
 * Implements every handler interface it looks up, so each getCurrentPanel...Handler method can
 * return this instance as the default when the current step does not implement that interface. It
 * also serves as the ActionListener for the default buttons and as a WindowListener for closing.
 */
public class UniversalPanel extends JPanel implements ActionListener, WindowListener, PanelInstructionComponentHandler,
		PanelActionComponentHandler, PanelTitleHandler, PanelNextActionHandler, PanelBackActionHandler,
		PanelCancelActionHandler, PanelCloseActionHandler, PanelWindowSizeHandler, PanelUpdateHandler, PanelWindowHandler {
	/**
	 * The buttons an action panel can report. The default getActionTypeFromEvent returns one of
	 * these, or null when the event came from another source.
	 */
	public enum ActionType {
		NEXT, BACK, CANCEL,
	}

	/**
	 * The reason for closing. disposeWindow passes it on to the step's pre-dispose and
	 * post-dispose handlers.
	 */
	public enum WindowDisposeType {
		FINISH, CANCEL, CLOSE, ERROR
	}

	/**
	 * Created in addComponents and shared by the progress calls: startProgress, stopProgress,
	 * setProgressText, setStatusText and setErrorText.
	 */
	private ProgressAndStatusPanel mProgressAndStatusPanel;
	private NavigationPanel mNavigationPanel;

	/**
	 * Replaced by the current step's instruction component each time updateCurrentPanel runs.
	 */
	private JComponent mInstructionComponent;
	/**
	 * Lives inside the bottom panel and holds whichever action panel the current step built. It is
	 * emptied and refilled on each step change.
	 */
	private JPanel mActionPanelHolder;
	/**
	 * The action panel of the current step. The default button methods cast it to ButtonsPanel.
	 */
	private JPanel mActionPanel;
	private BottomPanel mBottomPanel;

	/**
	 * Step order is list order, and mCurrentCoreIndex indexes into this list. An index outside the
	 * list makes getDivisionPanel return null, and the active-index searches rely on that.
	 */
	private List<DivisionPanel> mDivisionPanels = Collections.synchronizedList(new ArrayList<DivisionPanel>());
	private int mCurrentCoreIndex = 0;

	/**
	 * Opaque value held through setObject and getObject. No method in this class reads it.
	 */
	private Object mObject;
	/**
	 * When true, cancel and window close ask for confirmation before disposing.
	 */
	private boolean mAskClose = false;
	/**
	 * When true, addDivisionPanel runs the load chain for each step as it is added, not only when
	 * the step is first shown.
	 */
	private boolean mDoPreparePanelOnAdd;

	/**
	 * initComponents must run first because it creates the holder panels that addComponents fills
	 * and that setNavigationVisible hides. Nothing is shown until a caller selects a step, for
	 * example through setCurrentDivisionPanel or updatePanel.
	 */
	public UniversalPanel(boolean doPreparePanelOnAdd, boolean showNavigator) {
		initComponents();
		addComponents();
		setNavigationVisible(showNavigator);

		mDoPreparePanelOnAdd = doPreparePanelOnAdd;
	}

	/**
	 * Appends a step and registers it with the navigation panel. With prepare-on-add, the prepare,
	 * finish and visit stages run in background mode, so nothing is put in the content area and
	 * only the navigation completion mark is set. That marks the step visited, so when it is shown
	 * later the prepare and finish stages are skipped.
	 */
	public void addDivisionPanel(DivisionPanel divisionPanel) {
		mDivisionPanels.add(divisionPanel);
		// The back-reference is set before any preparation so that the step's handlers can already
		// reach this panel.
		divisionPanel.setUniversalPanel(this);
		if (mNavigationPanel != null) {
			mNavigationPanel.addPanel(divisionPanel);
		}

		if (mDoPreparePanelOnAdd) {
			prepareDivisionPanel(divisionPanel, false);
		}

	}

	/**
	 * Removes the step from the list and from the navigation panel. mCurrentCoreIndex is left
	 * unchanged.
	 */
	public void removeDivisionPanel(DivisionPanel divisionPanel) {
		mDivisionPanels.remove(divisionPanel);
		if (mNavigationPanel != null) {
			mNavigationPanel.removePanel(divisionPanel);
		}
	}

	/**
	 * Rebuilds everything around the step at mCurrentCoreIndex: the instruction area, the window
	 * title and the action panel. It then clears the content area and starts the asynchronous load
	 * chain that puts the step back into view.
	 */
	public void updateCurrentPanel() {
		// Updating Title & Instruction
		mInstructionComponent = getCurrentPanelInstructionComponentHandler().getInstructionComponent();
		// Only the default InstructionPanel gets the step's title and text filled in. A custom
		// instruction component supplied by the step is shown as it is.
		if (mInstructionComponent instanceof InstructionPanel) {
			InstructionPanel instructionPanel = (InstructionPanel) mInstructionComponent;
			DivisionPanel currentDivisionPanel = getCurrentDivisionPanel();
			if (currentDivisionPanel instanceof PanelInstructionTitleHandler)
				instructionPanel.setInstructionTitle(((PanelInstructionTitleHandler) currentDivisionPanel).getInstructionTitle());
			if (currentDivisionPanel instanceof PanelInstructionTextHandler)
				instructionPanel.setInstructionText(((PanelInstructionTextHandler) currentDivisionPanel).getInstructionText());

			// The height is reset to 100 on every update and raised to 180 only for instruction
			// text longer than 512 characters. For example, 600 characters gives 180 and 400
			// characters stays at 100.
			mTitleInstructionsHolder.setPreferredSize(new Dimension(100, 100));
			String instructionText = instructionPanel.getInstructionText();
			if (!DString.isEmpty(instructionText)) {
				if (instructionText.length() > 512)
					mTitleInstructionsHolder.setPreferredSize(new Dimension(100, 180));
			}
		}
		// Replacing the layout with BorderLayout discards the placeholder GroupLayout from
		// initComponents, so the instruction component fills the holder.
		mTitleInstructionsHolder.removeAll();
		mTitleInstructionsHolder.setLayout(new BorderLayout());
		mTitleInstructionsHolder.add(mInstructionComponent, BorderLayout.CENTER);
		mTitleInstructionsHolder.revalidate();

		// Update the Title on JFrame/JDialog
		mTitleInstructionsHolder.repaint();
		// Comes from the step's own title handler, or else from the default getTitle, which gives
		// "Step n of m".
		String title = getCurrentPanelTitleHandler().getTitle();
		setTitle(title);

		// Update Action Panel
		mActionPanel = getCurrentPanelActionComponentHandler().createActionPanel(this);
		mActionPanelHolder.removeAll();

		// Next stays disabled until doPostVisitValidation runs at the end of the load chain, so
		// the user cannot advance while the step is still loading. The call must come after
		// mActionPanel is replaced, because setActionEnabled acts on the current action panel.
		setActionEnabled(ActionType.NEXT, false);
		mActionPanelHolder.add(mActionPanel);
		mActionPanelHolder.revalidate();

		// Update main content panel
		mContentPanelScrollPane.getViewport().removeAll();
		mContentPanelScrollPane.getViewport().revalidate();

		prepareDivisionPanel(getCurrentDivisionPanel(), true);
	}

	/**
	 * Returns true when the step does not implement PanelOpenProgressHandler. In that case this
	 * class drives the three-step progress indicator while the step opens.
	 */
	private static boolean isShowDivisionPanelOpenProgress(DivisionPanel divisionPanel) {
		// If the Panel Implements this interface, it controls it's own progress sign and we don't do one
		return (divisionPanel instanceof PanelOpenProgressHandler) == false;
	}

	/**
	 * Stage 1 of the load chain. isCurrentUpdateMode is true when the step is being displayed and
	 * false when it is only preloaded on add. On the first visit this stage runs prepare and then
	 * finish. On later visits it goes straight to the visit stage.
	 */
	protected void prepareDivisionPanel(final DivisionPanel divisionPanel, final boolean isCurrentUpdateMode) {

		// The subclass hook runs in both modes. The step's own PanelSetupHandler pre-setup runs
		// only when the step is displayed.
		doPreSetupProcessing(divisionPanel, isCurrentUpdateMode);

		if (isCurrentUpdateMode)
			doPreSetupHandling(divisionPanel);

		// Three progress steps match the prepare, finish and visit stages. The prepare and finish
		// stages report values 1 and 2, and the visit stage stops the progress.
		if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel)) {
			startProgress(3);
		}

		// The visited flag is set before the background work starts, so a second call made while
		// that work is still running takes the revisit path.
		if (divisionPanel.isVisited() == false) {
			divisionPanel.setVisited(true);
			if (divisionPanel instanceof PanelPrepareHandler) {
				if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
					setProgressText("Preaparing panel...");

				// Step 1: Prepare the panel if it implements PanelPrepareHandler
				final PanelPrepareHandler prepareHandler = (PanelPrepareHandler) divisionPanel;
				// panelPrepareInBackground runs on a worker thread and its result is passed to the
				// foreground part. A result that is itself a Throwable ends the chain there,
				// without showing the step.
				final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
					@Override
					protected Object doBackgroundWork() throws Exception {
						return prepareHandler.panelPrepareInBackground();
					}

					@Override
					protected void handleBackgroundThrowable(Throwable th) {
						handleThrowable(th);
					}

					@Override
					protected void doForegroundWork(Object result) {
						if (result instanceof Throwable == false) {
							try {
								// When the foreground part throws, processThrowable stops the
								// progress and shows the message, and the return ends the chain.
								// The finish and visit stages then do not run and Next stays
								// disabled.
								prepareHandler.panelPrepareInForeground(result, UniversalPanel.this);
							} catch (Exception th) {
								processThrowable(th);
								return;
							}

							// Only show the panel when it is the one being displayed
							if (isCurrentUpdateMode) {
								// A step with no child components is not added, and the scroll
								// pane is hidden.
								if (divisionPanel.getComponentCount() > 0) {
									mContentPanelScrollPane.getViewport().add(divisionPanel);
									mContentPanelScrollPane.getViewport().revalidate();
								}
								mContentPanelScrollPane.setVisible(divisionPanel.getComponentCount() > 0);
							}

							if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
								mProgressAndStatusPanel.setProgressValue(1, "");
							finishDivisionPanel(divisionPanel, isCurrentUpdateMode);
						}
					}
				};
				defaultSwingWorker.execute();
			} else {
				// Add Division Panel to main content panel if it is the one being displayed
				if (isCurrentUpdateMode) {
					// Steps without a prepare handler are shown at once. A step with no children
					// keeps the pane visible but loses its border.
					mContentPanelScrollPane.getViewport().add(divisionPanel);
					mContentPanelScrollPane.getViewport().revalidate();
					mContentPanelScrollPane.setVisible(true);

					if (divisionPanel.getComponentCount() == 0)
						mContentPanelScrollPane.setBorder(BorderFactory.createEmptyBorder());
				}
				finishDivisionPanel(divisionPanel, isCurrentUpdateMode);
			}
		} else {
			// Add Division Panel to main content panel if it is the one being displayed
			if (isCurrentUpdateMode) {
				// On a revisit the etched border is set again, because an earlier empty step may
				// have removed it.
				mContentPanelScrollPane.getViewport().add(divisionPanel);
				mContentPanelScrollPane.getViewport().revalidate();
				mContentPanelScrollPane.setVisible(true);
				mContentPanelScrollPane.setBorder(BorderFactory.createEtchedBorder());
			}
			visitDivisionPanel(divisionPanel, isCurrentUpdateMode);
		}
	}

	/**
	 * Stage 2 of the load chain, reached only on a step's first visit. When the step has no
	 * PanelFinishHandler it goes straight on to the visit stage.
	 */
	protected void finishDivisionPanel(final DivisionPanel divisionPanel, final boolean isCurrentUpdateMode) {
		if (divisionPanel instanceof PanelFinishHandler) {
			if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
				setProgressText("Finalizing panel...");
			// Step 2: Finish the panel if it implements PanelFinishHandler
			final PanelFinishHandler finishHandler = (PanelFinishHandler) divisionPanel;
			final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
				@Override
				protected Object doBackgroundWork() throws Exception {
					return finishHandler.panelFinishInBackground();
				}

				@Override
				protected void handleBackgroundThrowable(Throwable th) {
					handleThrowable(th);
				}

				@Override
				protected void doForegroundWork(Object result) {
					if (result instanceof Throwable == false) {
						try {
							finishHandler.panelFinishInForeground(result, UniversalPanel.this);
						} catch (Exception th) {
							processThrowable(th);
							return;
						}

						// Revalidated because the foreground finish work may have changed the
						// step's components.
						divisionPanel.revalidate();

						if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
							mProgressAndStatusPanel.setProgressValue(2, "");
						visitDivisionPanel(divisionPanel, isCurrentUpdateMode);
					}
				}
			};
			defaultSwingWorker.execute();
		} else {
			visitDivisionPanel(divisionPanel, isCurrentUpdateMode);
		}
	}

	/**
	 * Stage 3 of the load chain, run on every display of a step. It ends with validation when the
	 * step is displayed, or with a navigation completion mark when it is preloaded, and then with
	 * focus setup and the optional auto-next.
	 */
	protected void visitDivisionPanel(final DivisionPanel divisionPanel, final boolean isCurrentUpdateMode) {
		// The step is highlighted in the navigation panel only when it is the one displayed.
		if (isCurrentUpdateMode)
			mNavigationPanel.selectPanel(divisionPanel);

		if (divisionPanel instanceof PanelVisitHandler) {
			if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
				setProgressText("Finalizing panel...");
			// Step 3: Visit the panel if it implements PanelVisitHandler
			final PanelVisitHandler visitHandler = (PanelVisitHandler) divisionPanel;
			final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
				@Override
				protected Object doBackgroundWork() throws Exception {
					return visitHandler.panelVisitInBackground();
				}

				@Override
				protected void handleBackgroundThrowable(Throwable th) {
					handleThrowable(th);
				}

				@Override
				protected void doForegroundWork(Object result) {
					if (result instanceof Throwable == false) {
						try {
							visitHandler.panelVisitInForeground(result, UniversalPanel.this);
						} catch (Exception th) {
							processThrowable(th);
							return;
						}

						// A displayed step gets full validation, which enables the buttons. A
						// preloaded step only updates its completion mark in the navigation panel.
						if (isCurrentUpdateMode)
							doPostVisitValidation(divisionPanel);
						else {
							boolean isPanelCompleted = true;
							if (divisionPanel instanceof PanelCompletionHandler)
								isPanelCompleted = ((PanelCompletionHandler) divisionPanel).isPanelCompleted();
							setNavigationPanelComplete(divisionPanel, isPanelCompleted);
						}

						// Stopping the progress also enables the navigation panel again.
						if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
							stopProgress();

						if (isCurrentUpdateMode)
							doPostSetupHandling(divisionPanel);

						divisionPanel.revalidate();
						doPostSetupProcessing(divisionPanel, isCurrentUpdateMode);
						if (isCurrentUpdateMode) {
							// An auto-next step moves on by itself as soon as it has loaded,
							// through the same handler the Next button uses.
							if (divisionPanel.isAutoNextActionPanel())
								getCurrentPanelNextActionHandler().nextActionPerformed();
						}
					}
				}
			};
			defaultSwingWorker.execute();
		} else {
			if (isCurrentUpdateMode)
				doPostVisitValidation(divisionPanel);
			else {
				boolean isPanelCompleted = true;
				if (divisionPanel instanceof PanelCompletionHandler)
					isPanelCompleted = ((PanelCompletionHandler) divisionPanel).isPanelCompleted();

				setNavigationPanelComplete(divisionPanel, isPanelCompleted);
			}

			if (isCurrentUpdateMode && isShowDivisionPanelOpenProgress(divisionPanel))
				stopProgress();

			if (isCurrentUpdateMode)
				doPostSetupHandling(divisionPanel);

			doPostSetupProcessing(divisionPanel, isCurrentUpdateMode);
			if (isCurrentUpdateMode) {
				if (divisionPanel.isAutoNextActionPanel())
					getCurrentPanelNextActionHandler().nextActionPerformed();
			}
		}
	}

	/**
	 * Empty hook for subclasses. It runs at the start of every prepareDivisionPanel call, in both
	 * modes.
	 */
	protected void doPreSetupProcessing(DivisionPanel divisionPanel, boolean isCurrentUpdateMode) {
	}

	/**
	 * Empty hook for subclasses. It runs as the last stage action, after visit, in both modes.
	 */
	protected void doPostSetupProcessing(DivisionPanel divisionPanel, boolean isCurrentUpdateMode) {
	}

	/**
	 * Makes the current default button respond to Enter in the enclosing root pane. When the
	 * action panel is not yet inside a root pane, nothing happens.
	 */
	private void setDefaultActionButton() {
		JRootPane rootPane = (JRootPane) CISwingUtilities.findParent(getCurrentActionPanel(), JRootPane.class);
		if (rootPane != null)
			rootPane.setDefaultButton(getCurrentPanelActionComponentHandler().getDefaultButton());
	}

	/**
	 * Lets a displayed step run its own setup before its load chain starts.
	 */
	protected void doPreSetupHandling(DivisionPanel divisionPanel) {
		if (divisionPanel instanceof PanelSetupHandler)
			((PanelSetupHandler) divisionPanel).doPreSetupHandling();
	}

	/**
	 * Runs once after 700 ms on a java.util.Timer thread, not on the Swing event thread.
	 * Cancelling the timer inside run ends that timer's thread after the single run. Focus goes to
	 * the step's initial component, or to Next when the step has none.
	 */
	protected void doPostSetupHandling(final DivisionPanel divisionPanel) {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				if (divisionPanel instanceof PanelInitialFocusHandler) {
					Component component = ((PanelInitialFocusHandler) divisionPanel).getInitialFocusComponent();
					if (component != null)
						component.requestFocusInWindow();
					else
						getCurrentPanelActionComponentHandler().setFocusOnAction(ActionType.NEXT);
				} else
					getCurrentPanelActionComponentHandler().setFocusOnAction(ActionType.NEXT);

				if (divisionPanel instanceof PanelSetupHandler)
					((PanelSetupHandler) divisionPanel).doPostSetupHandling();
			}
		}, 700);
	}

	/**
	 * Enables Next when the step is enabled and valid. Enables Back when the step is enabled and
	 * the previous active step is enabled. With no previous active step, getDivisionPanel(-1)
	 * returns null and that check counts as true. Steps that implement neither
	 * PanelValidationHandler nor PanelCompletionHandler count as valid and complete.
	 */
	protected void doPostVisitValidation(DivisionPanel divisionPanel) {
		// See if we're supposed to allow navigating to previous panel
		boolean isPrevPanelActiveAndEnabled = true;
		DivisionPanel prevDivisionPanel = getDivisionPanel(getPreviousActiveIndex());
		if (null != prevDivisionPanel)
			isPrevPanelActiveAndEnabled = prevDivisionPanel.isPanelEnabled();

		boolean isPanelEnabled = divisionPanel.isPanelEnabled();
		boolean isPanelValid = true;
		if (divisionPanel instanceof PanelValidationHandler) {
			isPanelValid = ((PanelValidationHandler) divisionPanel).isPanelValid();
		}

		boolean isPanelCompleted = true;
		if (divisionPanel instanceof PanelCompletionHandler)
			isPanelCompleted = ((PanelCompletionHandler) divisionPanel).isPanelCompleted();
		setNavigationPanelComplete(divisionPanel, isPanelCompleted);
		setActionEnabled(ActionType.NEXT, isPanelEnabled && isPanelValid);
		setActionEnabled(ActionType.BACK, isPanelEnabled && isPrevPanelActiveAndEnabled);
		setDefaultActionButton();
	}

	/**
	 * The navigation panel gets this as its owner. The bottom panel combines the progress/status
	 * panel with the action holder, and the holder is refilled for each step.
	 */
	protected void addComponents() {
		mNavigationPanel = new NavigationPanel(this);
		mNavigationHolder.setLayout(new BorderLayout());
		mNavigationHolder.add(mNavigationPanel);

		mProgressAndStatusPanel = new ProgressAndStatusPanel();
		mActionPanelHolder = new JPanel(new BorderLayout());
		mBottomPanel = new BottomPanel(mProgressAndStatusPanel, mActionPanelHolder);
		mBottomPanelHolder.setLayout(new BorderLayout());
		mBottomPanelHolder.add(mBottomPanel);
	}

	public void setNavigationVisible(boolean showNavigator) {
		mNavigationHolder.setVisible(showNavigator);
	}

	public void setNavigationPanelEnabled(boolean enable) {
		mNavigationPanel.setNavigationPanelEnabled(enable);
	}

	public void setNavigationPanelScrollBar() {
		mNavigationPanel.setNavigationPanelScrollBar();
	}

	/**
	 * Turns off the navigation panel while work runs so the user cannot jump to another step.
	 * stopProgress reverses this.
	 */
	public void startProgress(int numSteps) {
		setNavigationPanelEnabled(false);
		mProgressAndStatusPanel.start(numSteps);
	}

	public void stopProgress() {
		mProgressAndStatusPanel.stop(false);
		setNavigationPanelEnabled(true);
	}

	public void setProgressText(String progressText) {
		mProgressAndStatusPanel.setProgressText(progressText);
	}

	public void setStatusText(String statusText) {
		mProgressAndStatusPanel.setStatusText(statusText);
	}

	public void setErrorText(String errorText) {
		mProgressAndStatusPanel.setErrorText(errorText);
	}

	public ProgressAndStatusPanel getProgressAndStatusPanel() {
		return mProgressAndStatusPanel;
	}

	/**
	 * Returns null for -1 and for any index past the end. The active-index loops use this to stop.
	 */
	public DivisionPanel getDivisionPanel(int index) {
		if (index >= 0 && index < mDivisionPanels.size()) {
			return mDivisionPanels.get(index);
		}
		return null;
	}

	/**
	 * Matches with equals and returns -1 when no step matches.
	 */
	protected int getDivisionPanelIndex(DivisionPanel divisionPanel) {
		for (int i = 0; i < mDivisionPanels.size(); i++) {
			if (mDivisionPanels.get(i).equals(divisionPanel))
				return i;
		}
		return -1;
	}

	/**
	 * Returns the first step whose associated object equals the argument. Steps with a null object
	 * are skipped, and null is returned when nothing matches.
	 */
	public DivisionPanel getDivisionPanel(Object object) {
		for (DivisionPanel divisionPanel : mDivisionPanels) {
			Object panelObject = divisionPanel.getObject();
			if (panelObject != null && panelObject.equals(object)) {
				return divisionPanel;
			}
		}
		return null;
	}

	public DivisionPanel getCurrentDivisionPanel() {
		return getDivisionPanel(mCurrentCoreIndex);
	}

	/**
	 * Only stores the index, without a range check. Callers call updateCurrentPanel to show the
	 * step.
	 */
	public void setCurrentDivisionPanelIndex(int currentVisibleCoreIndex) {
		mCurrentCoreIndex = currentVisibleCoreIndex;
	}

	/**
	 * Moves to the next active step. With none left the window is closed as FINISH. For example,
	 * with three active steps and the current index at 2, the search returns -1 and the wizard
	 * finishes.
	 */
	public void goToNextPanel() {
		int newIndex = getNextActiveIndex();
		if (newIndex != -1) {
			setCurrentDivisionPanelIndex(newIndex);
			updateCurrentPanel();
		} else {
			disposeWindow(WindowDisposeType.FINISH);
		}
	}

	/**
	 * With no earlier active step, nothing changes.
	 */
	public void goToPreviousPanel() {
		int newIndex = getPreviousActiveIndex();
		if (newIndex != -1) {
			setCurrentDivisionPanelIndex(newIndex);
			updateCurrentPanel();
		}
	}

	/**
	 * A step that is not in the list is ignored.
	 */
	public void setCurrentDivisionPanel(DivisionPanel divisionPanel) {
		int index = mDivisionPanels.indexOf(divisionPanel);
		if (index != -1) {
			setCurrentDivisionPanelIndex(index);
			updateCurrentPanel();
		}
	}

	public void setAllPanelEnabled(boolean enabled) {
		for (DivisionPanel divisionPanel : mDivisionPanels) {
			setPanelEnabled(divisionPanel, enabled);
		}
	}

	public void setPanelEnabled(DivisionPanel divisionPanel, boolean enabled) {
		divisionPanel.setPanelEnabled(enabled);
	}

	public void setNavigationPanelComplete(DivisionPanel divisionPanel, boolean complete) {
		mNavigationPanel.setNavigationPanelComplete(divisionPanel, complete);
	}

	public JComponent getCurrentInstructionComponent() {
		return mInstructionComponent;
	}

	public JPanel getCurrentActionPanel() {
		return mActionPanel;

	}

	/**
	 * Reads the title of the enclosing JDialog or JFrame. Returns null when the panel is not
	 * inside one of those.
	 */
	public String getCurrentTitle() {
		String title = null;
		Window wnd = getWindow();
		if (wnd instanceof JDialog) {
			title = ((JDialog) wnd).getTitle();
		}
		else if (wnd instanceof JFrame) {
			title = ((JFrame) wnd).getTitle();
		}
		return title;
	}

	/**
	 * This and the following lookups share one rule: use the current step when it implements the
	 * interface, otherwise use this panel's default implementation.
	 */
	private PanelInstructionComponentHandler getCurrentPanelInstructionComponentHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelInstructionComponentHandler panelInstructionComponentHandler = this;
		if (divisionPanel instanceof PanelInstructionComponentHandler)
			panelInstructionComponentHandler = (PanelInstructionComponentHandler)divisionPanel; 
		return panelInstructionComponentHandler;
	}

	private PanelActionComponentHandler getCurrentPanelActionComponentHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelActionComponentHandler panelActionComponentHandler = this;
		if (divisionPanel instanceof PanelActionComponentHandler)
			panelActionComponentHandler = (PanelActionComponentHandler)divisionPanel; 
		return panelActionComponentHandler;
	}

	private PanelTitleHandler getCurrentPanelTitleHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelTitleHandler panelTitleHandler = this;
		if (divisionPanel instanceof PanelTitleHandler)
			panelTitleHandler = (PanelTitleHandler)divisionPanel; 
		return panelTitleHandler;
	}

	/**
	 * Consulted both by the Next button and by auto-next steps at the end of the visit stage.
	 */
	private PanelNextActionHandler getCurrentPanelNextActionHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelNextActionHandler panelNextActionHandler = this;
		if (divisionPanel instanceof PanelNextActionHandler)
			panelNextActionHandler = (PanelNextActionHandler)divisionPanel; 
		return panelNextActionHandler;
	}

	private PanelBackActionHandler getCurrentPanelBackActionHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelBackActionHandler panelBackActionHandler = this;
		if (divisionPanel instanceof PanelBackActionHandler)
			panelBackActionHandler = (PanelBackActionHandler)divisionPanel; 
		return panelBackActionHandler;
	}

	private PanelCancelActionHandler getCurrentPanelCancelActionHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelCancelActionHandler panelCancelActionHandler = this;
		if (divisionPanel instanceof PanelCancelActionHandler)
			panelCancelActionHandler = (PanelCancelActionHandler)divisionPanel; 
		return panelCancelActionHandler;
	}

	private PanelCloseActionHandler getCurrentPanelCloseActionHandler() {
		DivisionPanel divisionPanel = getCurrentDivisionPanel();
		PanelCloseActionHandler panelCloseActionHandler = this;
		if (divisionPanel instanceof PanelCloseActionHandler)
			panelCloseActionHandler = (PanelCloseActionHandler)divisionPanel; 
		return panelCloseActionHandler;
	}

	/**
	 * The current action handler turns the event into an ActionType, and the matching step
	 * handler, or the default, runs it. Events that map to null are ignored.
	 */
	@Override
    public void actionPerformed(ActionEvent e) {
		ActionType actionType = getCurrentPanelActionComponentHandler().getActionTypeFromEvent(e);
		if (actionType == ActionType.NEXT) {
			getCurrentPanelNextActionHandler().nextActionPerformed();
		} else if (actionType == ActionType.BACK) {
			getCurrentPanelBackActionHandler().backActionPerformed();
		} else if (actionType == ActionType.CANCEL) {
			getCurrentPanelCancelActionHandler().cancelActionPerformed();
		}
	}

	/**
	 * The default instruction component. updateCurrentPanel fills it from the step's title and
	 * text handlers.
	 */
	public JComponent getInstructionComponent() {
		return new InstructionPanel();
	}

	/**
	 * A wizard with a single step labels Next as "Apply". Otherwise the last active step labels it
	 * "Finish". The single-step check comes first, so a one-step wizard shows Apply even though
	 * that step is also the last.
	 */
	public JPanel createActionPanel(ActionListener actionListener) {
		ButtonsPanel buttonsPanel = new ButtonsPanel(true, !isCurrentPanelFirstActive());
		if (getNumDivisionPanels() == 1) {
			buttonsPanel.mNextButton.setText("Apply");
		} else if (isCurrentPanelLastActive()) {
			buttonsPanel.mNextButton.setText("Finish");
		}
		buttonsPanel.mCancelButton.addActionListener(actionListener);
		buttonsPanel.mBackButton.addActionListener(actionListener);
		buttonsPanel.mNextButton.addActionListener(actionListener);
		return buttonsPanel;
	}

	/**
	 * This and the other default button methods cast the current action panel to ButtonsPanel.
	 * They therefore fit only a step whose action panel comes from the default createActionPanel.
	 */
	public ActionType getActionTypeFromEvent(ActionEvent e) {
		ButtonsPanel buttonsPanel = (ButtonsPanel)getCurrentActionPanel();
	    if (e.getSource() == buttonsPanel.mNextButton) {
	    	return ActionType.NEXT;
	    } else if (e.getSource() == buttonsPanel.mCancelButton) {
	    	return ActionType.CANCEL;
	    } else if (e.getSource() == buttonsPanel.mBackButton) {
	    	return ActionType.BACK;
	    }
	    return null;
	}

	public void setFocusOnAction(ActionType actionType) {
		ButtonsPanel buttonsPanel = (ButtonsPanel)getCurrentActionPanel();
		JButton button = null;
		if (actionType == ActionType.NEXT){
			button = buttonsPanel.mNextButton;
		} else if (actionType == ActionType.CANCEL) {
			button = buttonsPanel.mCancelButton;
		} else if (actionType == ActionType.BACK) {
			button = buttonsPanel.mBackButton;
		}
		if (button != null) {
			button.requestFocusInWindow();
		}
	}

	public boolean isActionEnabledFromActionType(ActionType actionType) {
		ButtonsPanel buttonsPanel = (ButtonsPanel)getCurrentActionPanel();
		JButton button = null;
		if (actionType == ActionType.NEXT){
			button = buttonsPanel.mNextButton;
		} else if (actionType == ActionType.CANCEL) {
			button = buttonsPanel.mCancelButton;
		} else if (actionType == ActionType.BACK) {
			button = buttonsPanel.mBackButton;
		}
		return button.isEnabled();
	}

	public void setActionEnabledFromActionType(ActionType actionType, boolean enabled) {
		ButtonsPanel buttonsPanel = (ButtonsPanel)getCurrentActionPanel();
		JButton button = null;
		if (actionType == ActionType.NEXT){
			button = buttonsPanel.mNextButton;
		} else if (actionType == ActionType.CANCEL) {
			button = buttonsPanel.mCancelButton;
		} else if (actionType == ActionType.BACK) {
			button = buttonsPanel.mBackButton;
		}
		if (button != null) {
			button.setEnabled(enabled);
		}
	}

	/**
	 * The Next button is the default button, so Enter triggers Next.
	 */
	public JButton getDefaultButton() {
		ButtonsPanel buttonsPanel = (ButtonsPanel)getCurrentActionPanel();
		return buttonsPanel.mNextButton;
	}

	/**
	 * Routed through the current step's action handler, so steps with custom action panels can map
	 * the ActionType to their own controls.
	 */
	public void setActionEnabled(ActionType actionType, boolean enabled) {
		getCurrentPanelActionComponentHandler().setActionEnabledFromActionType(actionType, enabled);
	}

	public boolean isActionEnabled(ActionType actionType) {
		return getCurrentPanelActionComponentHandler().isActionEnabledFromActionType(actionType);
	}

	/**
	 * The step number is 1-based and counts every step, active or not. For example, index 1 in a
	 * list of 4 gives "Step 2 of 4".
	 */
	public String getTitle() {
		return "Step " + (mCurrentCoreIndex + 1) + " of " + mDivisionPanels.size();
	}

    /**
     * For a step with work, Next and Back and the step itself are disabled and their earlier
     * states remembered, and then the work runs in the background. On failure the remembered
     * states come back. On success the completion mark is set, the foreground work runs, and the
     * post-work action decides what happens next. A step without work simply advances.
     */
    public void nextActionPerformed() {
    	final DivisionPanel divisionPanel = getCurrentDivisionPanel();
    	if (divisionPanel instanceof PanelWorkHandler) {
    		setActionEnabled(ActionType.NEXT, false);
    		// Back's state is captured before it is disabled so that a failure can restore it
    		// exactly.
    		final boolean isPreviousActionEnabled = isActionEnabled(ActionType.BACK);
    		setActionEnabled(ActionType.BACK, false);
    		final boolean isDivisionPanelEnabled = divisionPanel.isPanelEnabled();
    		setPanelEnabled(divisionPanel, false);

    		final PanelWorkHandler workHandler = (PanelWorkHandler)divisionPanel; 
    		String progressText = workHandler.getWorkProgressMessage();
    		// Steps implementing PanelWorkProgressHandler handle their own progress display, so
    		// the single-step progress is started only for the others.
    		if (!(divisionPanel instanceof PanelWorkProgressHandler)) {
    			startProgress(1);
    			if (!DString.isEmpty(progressText))
    				setProgressText(progressText);
    		}
    		final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
    			@Override
    			protected Object doBackgroundWork() throws Exception {
    				return workHandler.panelWorkInBackground();
    			}
    			
    			@Override
    			protected void handleBackgroundThrowable(Throwable th) {
    				// On a background failure Next is always re-enabled, while Back and the step's
    				// enabled state go back to what they were before the work.
    				divisionPanel.setPanelEnabled(isDivisionPanelEnabled);
    				setActionEnabled(ActionType.NEXT, true);
    				setActionEnabled(ActionType.BACK, isPreviousActionEnabled);
    				handleThrowable(th);
    			}
    			
    			@Override
    			protected void doForegroundWork(Object result) {
    				if (!(result instanceof Throwable)) {
						boolean isPanelCompleted = true;
						if (divisionPanel instanceof PanelCompletionHandler)
							isPanelCompleted = ((PanelCompletionHandler) divisionPanel).isPanelCompleted();
						setNavigationPanelComplete(divisionPanel, isPanelCompleted);

    					if (!(divisionPanel instanceof PanelWorkProgressHandler))
    						stopProgress();
    					try {
    						workHandler.panelWorkInForeground(result);
    					} catch (Exception e) {
    						divisionPanel.setPanelEnabled(isDivisionPanelEnabled);
    						setActionEnabled(ActionType.NEXT, true);
    						setActionEnabled(ActionType.BACK, isPreviousActionEnabled);
    						processThrowable(e);
    						return;
    					}
    					divisionPanel.setPanelEnabled(isDivisionPanelEnabled);
        				// DISPOSE closes the window as FINISH, and NEXT advances, which may also
        				// finish on the last step. CUSTOM hands control to the step. Any other
        				// value leaves the current step shown.
        				if (workHandler.getPostWorkActionType() == PanelWorkHandler.PostWorkActionType.DISPOSE) {
        					disposeWindow(WindowDisposeType.FINISH);
        				} else if (workHandler.getPostWorkActionType() == PanelWorkHandler.PostWorkActionType.NEXT) {
        					goToNextPanel();
        				} else if (workHandler.getPostWorkActionType() == PanelWorkHandler.PostWorkActionType.CUSTOM) {
        					workHandler.doPostWorkCustomizedAction();
        				}
    				}
    			}
    		};
    		defaultSwingWorker.execute();
    	} else {
    		// Without a PanelWorkHandler, Next simply advances.
    		goToNextPanel();
    	}
    }

    public void backActionPerformed() {
        goToPreviousPanel();
    }

    public void cancelActionPerformed() {
    	askAndDisposeWindow(WindowDisposeType.CANCEL);
    }

    public void closeActionPerformed() {
    	askAndDisposeWindow(WindowDisposeType.CLOSE);
    }

    /**
     * Asks for confirmation only when mAskClose is set. A negative answer leaves the window open.
     */
    private void askAndDisposeWindow(WindowDisposeType disposeType) {
    	if (!mAskClose || Feedback.question(this, "Exit Application?")) {
    		disposeWindow(disposeType);
    	}
    }

    /**
     * A daemon timer for delayed showing and disposal. Its monitor also guards mIsWindowDisposed
     * and mWindowShowTimeStamp between the timer thread and the callers of disposeWindow.
     */
    Timer mShowTimer = new Timer(true);
    /**
     * Starts as true, so a disposeWindow call made before showWindow does nothing.
     */
    private boolean mIsWindowDisposed = true;
    /**
     * Stays at -1 until the timer task has queued the window to become visible. disposeWindow uses
     * it to pick delayed or immediate disposal.
     */
    private long mWindowShowTimeStamp = -1; // marks the time window was made visible
    private static long kTimeToWaitBeforeVisible = 1000; // 1 sec
    private static long kMinTimeToStayAfterVisible = 2000; // 2 sec

    /**
     * Makes the window visible only after one second. If disposeWindow runs first, the flag is
     * true by the time the task runs and the window is never shown. The timestamp is taken when
     * the show is queued on the event thread, under the timer's monitor.
     */
    public void showWindow() {
    	mIsWindowDisposed = false;
        mShowTimer.schedule(new TimerTask() {

			@Override
            public void run() {
				synchronized (mShowTimer) {
	                if (mIsWindowDisposed == false) {
	                    SwingUtilities.invokeLater(new Runnable() {
	                        public void run() {
	                            getWindow().setVisible(true);
	                        }
	                    });
	                    mWindowShowTimeStamp = System.currentTimeMillis();
	                }
				}
            }

        }, kTimeToWaitBeforeVisible);
    }

    /**
     * If the window has been shown, it stays up for at least two seconds in total. Shown at t=0
     * and disposed at t=500 ms, it waits 1500 ms; disposed at t=2500 ms, it waits 0. If it was
     * never shown, disposal runs at once on the caller's thread. Setting the flag first makes
     * repeated calls no-ops.
     */
    public void disposeWindow(final WindowDisposeType disposeType) {
		synchronized (mShowTimer) {
			if (mIsWindowDisposed == false) {
				if (mWindowShowTimeStamp != -1) {
					long currentTimestamp = System.currentTimeMillis();
					long timeToWaitBeforeDispose = 0;
					if (currentTimestamp - mWindowShowTimeStamp < kMinTimeToStayAfterVisible) {
						timeToWaitBeforeDispose = kMinTimeToStayAfterVisible - (currentTimestamp - mWindowShowTimeStamp);
					}
					mIsWindowDisposed = true;
					mShowTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							// The delayed dispose is passed to the Swing event thread so the
							// handlers and the window dispose run there.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									handlePreDisposeAndContinue(disposeType);
								}
							});
						}
					}, timeToWaitBeforeDispose);
				} else {
					mIsWindowDisposed = true;
					handlePreDisposeAndContinue(disposeType);
				}
			}
		}
    }

    /**
     * Runs the step's pre-dispose hooks before the window goes away. Failures in them are only
     * printed, so closing continues into handlePostDisposeAndContinue in every case except a
     * background failure, which leaves the window in place.
     */
    private void handlePreDisposeAndContinue(final WindowDisposeType disposeType) {
		final DivisionPanel divisionPanel = getCurrentDivisionPanel();
		if (getCurrentDivisionPanel() instanceof PanelWindowPreDisposeHandler) {
			final PanelWindowPreDisposeHandler windowDisposeHandler = (PanelWindowPreDisposeHandler)divisionPanel; 
    		final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
    			@Override
    			protected Object doBackgroundWork() throws Exception {
    				return windowDisposeHandler.panelPreDisposeWorkInBackground(disposeType);
    			}

				@Override
	            protected void handleBackgroundThrowable(Throwable th) {
	        		th.printStackTrace();
				}

    			@Override
    			protected void doForegroundWork(Object result) {
					try {
						windowDisposeHandler.panelPreDisposeWorkInForeground(result, disposeType);
					} catch (Exception e) {
		        		e.printStackTrace();
					}
					handlePostDisposeAndContinue(disposeType);
    			}
    		};
    		defaultSwingWorker.execute();
    	} else {
			handlePostDisposeAndContinue(disposeType);
    	}
    }

    /**
     * The window is disposed first, and any post-dispose hooks of the current step then run with
     * the window already gone.
     */
    private void handlePostDisposeAndContinue(final WindowDisposeType disposeType) {
		disposeWindowRightNow();
		final DivisionPanel divisionPanel = getCurrentDivisionPanel();
		if (getCurrentDivisionPanel() instanceof PanelWindowPostDisposeHandler) {
			final PanelWindowPostDisposeHandler windowDisposeHandler = (PanelWindowPostDisposeHandler)divisionPanel; 
    		final DefaultSwingWorker defaultSwingWorker = new DefaultSwingWorker() {
    			@Override
    			protected Object doBackgroundWork() throws Exception {
    				return windowDisposeHandler.panelPostDisposeWorkInBackground(disposeType);
    			}

				@Override
	            protected void handleBackgroundThrowable(Throwable th) {
	        		th.printStackTrace();
				}

    			@Override
    			protected void doForegroundWork(Object result) {
					try {
						windowDisposeHandler.panelPostDisposeWorkInForeground(result, disposeType);
					} catch (Exception e) {
		        		e.printStackTrace();
					}
    			}
    		};
    		defaultSwingWorker.execute();
    	}
    }

    public void disposeWindowRightNow() {
    	getWindow().dispose();
    }

    /**
     * Windows other than JDialog and JFrame are left unchanged.
     */
    public void setTitle(String title) {
		Window wnd = getWindow();
		if (wnd instanceof JDialog) {
			((JDialog) wnd).setTitle(title);
		}
		if (wnd instanceof JFrame) {
			((JFrame) wnd).setTitle(title);
		}
    }

    /**
     * The nearest ancestor that is a Window, found through CISwingUtilities.
     */
    public Window getWindow() {
    	return (Window)CISwingUtilities.findParent(this, Window.class);
    }

    /**
     * True when no active step follows the current one. createActionPanel uses it to label Next as
     * Finish.
     */
    public boolean isCurrentPanelLastActive() {
        return getNextActiveIndex() == -1;
    }

    /**
     * True when no active step comes before the current one. createActionPanel uses it when
     * building the Back button.
     */
    public boolean isCurrentPanelFirstActive() {
        return getPreviousActiveIndex() == -1;
    }

	public int getNumDivisionPanels() {
		return mDivisionPanels.size();
	}

	/**
	 * Searches onward from the current step.
	 */
	protected int getNextActiveIndex() {
		return getNextActiveIndex(mCurrentCoreIndex);
	}

	/**
	 * Moves forward past inactive steps until it finds an active one or runs off the end, which
	 * gives -1. With steps [A active, B inactive, C active] and a start of 0, it checks 1, skips
	 * it, and returns 2. Starting at 2, index 3 gives null and the result is -1.
	 */
	protected int getNextActiveIndex(int startIndex) {
		int indexToCheck = startIndex;
		do {
			indexToCheck++;
		} while (getDivisionPanel(indexToCheck) != null && !getDivisionPanel(indexToCheck).isActive());
		if (getDivisionPanel(indexToCheck) == null)
			indexToCheck = -1;
		return indexToCheck;
	}

	/**
	 * The same search as getNextActiveIndex, run backward from the current step. Running past
	 * index 0 reaches -1, where getDivisionPanel returns null, so the result is -1.
	 */
	private int getPreviousActiveIndex() {
		int indexToCheck = mCurrentCoreIndex;
		do {
			indexToCheck--;
		} while (getDivisionPanel(indexToCheck) != null && !getDivisionPanel(indexToCheck).isActive());
		if (getDivisionPanel(indexToCheck) == null)
			indexToCheck = -1;
		return indexToCheck;
	}

    /**
     * Stops the progress, which also enables the navigation panel again, and shows the message
     * ResourceManager gives for the throwable in the status line.
     */
    private void processThrowable(Throwable th) {
 		th.printStackTrace();
        stopProgress();
        setStatusText(ResourceManager.getErrorMessage(th));
    }

    @Override
	public void windowOpened(WindowEvent e) {
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Closing from the window frame goes through the current step's close handler. With the
		// default handler and mAskClose set, the user is asked first.
		getCurrentPanelCloseActionHandler().closeActionPerformed();
	}

	@Override
	public void windowClosed(WindowEvent e) {
	}

	@Override
	public void windowIconified(WindowEvent e) {
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
	}

	@Override
	public void windowActivated(WindowEvent e) {
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
	}

	/**
	 * This can be invoked if something else is to insert or delete panels
	 * or change properties of a panel.  In this case the view needs to be revalidated.
	 */
	public void updatePanel() {
		// The navigation holder is revalidated before the current step is rebuilt, so changes to
		// the step list show in both.
		mNavigationHolder.revalidate();
		updateCurrentPanel();
	}

	/**
	 * With a single step, the size is built from its parts: the action panel height plus 200, plus
	 * the instruction and bottom heights, plus a 50 margin, with the width being the widest part
	 * plus 10. The result is then clamped between kMinimumSize and kStandardWideSize. For example,
	 * parts of 300x40, 400x100 and 500x60 give 510 wide and 40+200+100+60+50 = 450 high before
	 * clamping. With several steps, kStandardSize is used.
	 */
	@Override
	public Dimension getWindowSize() {
		if (getNumDivisionPanels() == 1) {
			Dimension dimension = mActionPanel.getPreferredSize();
			dimension.height += 200;
			dimension.width = Math.max(dimension.width, mTitleInstructionsHolder.getPreferredSize().width);
			dimension.height += mTitleInstructionsHolder.getPreferredSize().height;
			dimension.width = Math.max(dimension.width, mBottomPanel.getPreferredSize().width);
			dimension.height += mBottomPanel.getPreferredSize().height;

			dimension.width += 10;
			dimension.height += 50;

			if (dimension.width < ResourceManager.kMinimumSize.width) {
				dimension.width = ResourceManager.kMinimumSize.width;
			} else if (dimension.width > ResourceManager.kStandardWideSize.width) {
				dimension.width = ResourceManager.kStandardWideSize.width;
			}
			if (dimension.height < ResourceManager.kMinimumSize.height) {
				dimension.height = ResourceManager.kMinimumSize.height;
			} else if (dimension.height > ResourceManager.kStandardWideSize.height) {
				dimension.height = ResourceManager.kStandardWideSize.height;
			}

			return dimension;
		} else {
			return ResourceManager.kStandardSize;
		}
	}

	@Override
	public Dimension getMinimumWindowSize() {
		return ResourceManager.kMinimumSize;
	}

	@Override
	public Dimension getMaximumWindowSize() {
		// Returns null. This panel gives no maximum size.
		return null;
	}

/**
 * Errors are only printed. Exceptions also stop the progress and show their message in the
 * status line.
 */
private void handleThrowable(Throwable th) {
	if (th instanceof Exception) {
		processThrowable(th);
	} else {
		th.printStackTrace();
	}
}

public Object getObject() {
	return mObject;
}

public void setObject(Object object) {
	this.mObject = object;
}

/**
 * Read by askAndDisposeWindow on cancel and close.
 */
public void setAskClose(boolean askClose) {
	this.mAskClose = askClose;
}

public boolean isAskClose() {
	return mAskClose;
}

/**
 * The raw stored index. It may point past the list after removals.
 */
protected int getCurrentCoreIndex() {
	return mCurrentCoreIndex;
}

/**
 * Delegated unchanged to the bottom panel.
 */
public void setInBoldVisible(boolean inBoldVisible) {
	mBottomPanel.setInBoldVisible(inBoldVisible);
}

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        mNavigationHolder = new javax.swing.JPanel();
        mTitleInstructionsHolder = new javax.swing.JPanel();
        mContentPanelScrollPane = new javax.swing.JScrollPane();
        mBottomPanelHolder = new javax.swing.JPanel();

        javax.swing.GroupLayout mNavigationHolderLayout = new javax.swing.GroupLayout(mNavigationHolder);
        mNavigationHolder.setLayout(mNavigationHolderLayout);
        mNavigationHolderLayout.setHorizontalGroup(
            mNavigationHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 697, Short.MAX_VALUE)
        );
        mNavigationHolderLayout.setVerticalGroup(
            mNavigationHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout mTitleInstructionsHolderLayout = new javax.swing.GroupLayout(mTitleInstructionsHolder);
        mTitleInstructionsHolder.setLayout(mTitleInstructionsHolderLayout);
        mTitleInstructionsHolderLayout.setHorizontalGroup(
            mTitleInstructionsHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 697, Short.MAX_VALUE)
        );
        // The instruction holder starts at a preferred height of 100, the same value
        // updateCurrentPanel sets before it checks the instruction length.
        mTitleInstructionsHolderLayout.setVerticalGroup(
            mTitleInstructionsHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // The etched border set here is the one a revisit restores. The small preferred height is
        // replaced by the vertical group below, where the content pane gets the 179 preferred
        // height and is allowed to grow.
        mContentPanelScrollPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        mContentPanelScrollPane.setMaximumSize(new java.awt.Dimension(32767, 40));
        mContentPanelScrollPane.setPreferredSize(new java.awt.Dimension(100, 40));

        javax.swing.GroupLayout mBottomPanelHolderLayout = new javax.swing.GroupLayout(mBottomPanelHolder);
        mBottomPanelHolder.setLayout(mBottomPanelHolderLayout);
        mBottomPanelHolderLayout.setHorizontalGroup(
            mBottomPanelHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 697, Short.MAX_VALUE)
        );
        mBottomPanelHolderLayout.setVerticalGroup(
            mBottomPanelHolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Stacks the four holders from top to bottom: navigation, instructions, content and
        // bottom. In the vertical group the other three holders are pinned to their preferred
        // heights, so only the content scroll pane takes up extra height. In the horizontal group
        // all four widen with the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(mBottomPanelHolder, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(mContentPanelScrollPane, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE)
                    .addComponent(mTitleInstructionsHolder, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(mNavigationHolder, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mNavigationHolder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mTitleInstructionsHolder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mContentPanelScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mBottomPanelHolder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }


    /**
     * Assigned in initComponents, which the constructor calls before any other method uses these
     * fields.
     */
    private javax.swing.JPanel mBottomPanelHolder;
    private javax.swing.JScrollPane mContentPanelScrollPane;
    private javax.swing.JPanel mNavigationHolder;
    private javax.swing.JPanel mTitleInstructionsHolder;
}
